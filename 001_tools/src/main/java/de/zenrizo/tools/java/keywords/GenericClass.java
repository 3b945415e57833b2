/*
 * A general keyword whose package-private constructor sets the keyword text to "class".
 */
package de.zenrizo.tools.java.keywords;

public class GenericClass extends Generic {

    GenericClass() {
        super();
        this.m_Value = "class";
    }
}
