/*
 * A general keyword whose package-private constructor sets the keyword text to "extends".
 */
package de.zenrizo.tools.java.keywords;

public class GenericExtends extends Generic {

    GenericExtends() {
        super();
        this.m_Value = "extends";
    }
}
