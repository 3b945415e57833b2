/*
 * A package-private storage modifier whose constructor sets the keyword text to "static".
 */
package de.zenrizo.tools.java.keywords;


class StorageStatic extends Storage {

    StorageStatic() {
        super();
        this.m_Value = "static";
    }
}
