/*
 * A package-private visibility whose constructor sets the keyword text to "protected".
 */
package de.zenrizo.tools.java.keywords;

class VisabilityProtected extends Visability {

    VisabilityProtected() {
        super();
        this.m_Value = "protected";
    }
}
