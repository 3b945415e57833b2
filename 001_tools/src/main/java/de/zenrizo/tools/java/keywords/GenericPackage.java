/*
 * A general keyword whose package-private constructor sets the keyword text to "package".
 */
package de.zenrizo.tools.java.keywords;

public class GenericPackage extends Generic {

    GenericPackage() {
        super();
        this.m_Value = "package";
    }
}
