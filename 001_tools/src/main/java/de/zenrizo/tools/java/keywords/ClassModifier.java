/*
 * Holds one shared instance each for the class modifiers NONE, ABSTRACT and FINAL, so callers
 * reuse these constants.
 */
package de.zenrizo.tools.java.keywords;

import de.zenrizo.tools.java.Keyword;

public abstract class ClassModifier extends Keyword {

    public static final ClassModifier NONE 		= new ClassModifierNone();
    public static final ClassModifier ABSTRACT 	= new ClassModifierAbstract();
    public static final ClassModifier FINAL	 	= new ClassModifierFinal();

}
