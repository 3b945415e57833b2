/*
 * A package-private visibility whose constructor sets the keyword text to "public".
 */
package de.zenrizo.tools.java.keywords;

class VisabilityPublic extends Visability {

    VisabilityPublic() {
        super();
        this.m_Value =  "public";
    }
}
