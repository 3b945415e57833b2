/*
 * Storage modifier constants; FINAL_STATIC holds two words in one value, and DYNAMIC holds an
 * empty value.
 */
package de.zenrizo.tools.java.keywords;

import de.zenrizo.tools.java.Keyword;

public abstract class Storage extends Keyword {

    public static final Storage DYNAMIC 		  = new StorageDynamic();
    public static final Storage FINAL 		  = new StorageFinal();
    public static final Storage STATIC 		  = new StorageStatic();
    public static final Storage FINAL_STATIC = new StorageFinalStatic();

}
