/*
 * A package-private storage modifier whose constructor sets the keyword text to "final".
 */
package de.zenrizo.tools.java.keywords;


class StorageFinal extends Storage {

    StorageFinal() {
        super();
        this.m_Value = "final";
    }
}
