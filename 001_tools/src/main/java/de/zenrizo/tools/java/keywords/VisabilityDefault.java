/*
 * A package-private visibility whose constructor sets an empty keyword text.
 */
package de.zenrizo.tools.java.keywords;


class VisabilityDefault extends Visability {

    VisabilityDefault() {
        super();
        this.m_Value = "";
    }

}
