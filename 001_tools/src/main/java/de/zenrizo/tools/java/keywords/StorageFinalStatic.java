/*
 * A package-private storage modifier whose constructor sets one text, "final static".
 */
package de.zenrizo.tools.java.keywords;

class StorageFinalStatic extends Storage {

    StorageFinalStatic() {
        super();
        this.m_Value = "final static";
    }
}
