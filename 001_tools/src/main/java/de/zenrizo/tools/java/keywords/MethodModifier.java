/*
 * Shared method modifier constants, each a single instance of a subclass whose constructor sets
 * its keyword text. The three combined constants, SYNCABSTRACT, SYNCFINAL and SYNCSTATIC, carry
 * both words in one value, such as "static synchronized", so a caller passes one constant rather
 * than two.
 */
package de.zenrizo.tools.java.keywords;

import de.zenrizo.tools.java.Keyword;

public abstract class MethodModifier extends Keyword {

    public static final MethodModifier NONE 			= new MethodModifierNone();
    public static final MethodModifier SYNCHRONIZED 	= new MethodModifierSync();
    public static final MethodModifier ABSTRACT 		= new MethodModifierAbstract();
    public static final MethodModifier SYNCABSTRACT		= new MethodModifierSyncAbstract();
    public static final MethodModifier FINAL		 	= new MethodModifierFinal();
    public static final MethodModifier SYNCFINAL		 	= new MethodModifierSyncFinal();
    public static final MethodModifier STATIC		 	= new MethodModifierStatic();
    public static final MethodModifier SYNCSTATIC		 	= new MethodModifierSyncStatic();

}
