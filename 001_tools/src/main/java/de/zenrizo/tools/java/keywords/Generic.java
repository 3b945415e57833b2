/*
 * Shared instances for the keywords package, import, class, extends, implements and throws.
 * Outside this package these constants stand in for the subclasses, whose constructors are
 * package-private.
 */
package de.zenrizo.tools.java.keywords;

import de.zenrizo.tools.java.Keyword;

public abstract class Generic extends Keyword {

    public static final Generic PACKAGE		= new GenericPackage();
    public static final Generic IMPORT		= new GenericImport();
    public static final Generic CLASS		= new GenericClass();
    public static final Generic EXTENDS		= new GenericExtends();
    public static final Generic IMPLEMENTS	= new GenericImplements();
    public static final Generic THROWS		= new GenericThrows();

}
