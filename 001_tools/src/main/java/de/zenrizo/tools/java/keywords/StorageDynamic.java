/*
 * A package-private storage modifier whose constructor sets an empty keyword text.
 */
package de.zenrizo.tools.java.keywords;


class StorageDynamic extends Storage {

    StorageDynamic() {
        super();
        this.m_Value =  "";
    }
}
