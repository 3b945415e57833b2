/*
 * A general keyword whose package-private constructor sets the keyword text to "throws".
 */
package de.zenrizo.tools.java.keywords;

public class GenericThrows extends Generic {

    GenericThrows() {
        super();
        this.m_Value = "throws";
    }
}
