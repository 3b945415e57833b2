/*
 * A general keyword whose package-private constructor sets the keyword text to "implements".
 */
package de.zenrizo.tools.java.keywords;

public class GenericImplements extends Generic {

    GenericImplements() {
        super();
        this.m_Value = "implements";
    }
}
