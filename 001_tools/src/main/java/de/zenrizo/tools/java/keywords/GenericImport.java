/*
 * A general keyword whose package-private constructor sets the keyword text to "import".
 */
package de.zenrizo.tools.java.keywords;

public class GenericImport extends Generic {

    GenericImport() {
        super();
        this.m_Value = "import";
    }
}
