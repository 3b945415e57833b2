/*
 * A package-private visibility whose constructor sets the keyword text to "private".
 */
package de.zenrizo.tools.java.keywords;

class VisabilityPrivate extends Visability {

    VisabilityPrivate() {
        super();
        this.m_Value = "private";
    }
}
