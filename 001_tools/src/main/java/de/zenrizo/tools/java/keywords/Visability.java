/*
 * Visibility constants DEFAULT, PRIVATE, PROTECTED and PUBLIC. Their subclasses are
 * package-private, and DEFAULT carries an empty text.
 */
package de.zenrizo.tools.java.keywords;

import de.zenrizo.tools.java.Keyword;

public abstract class  Visability extends Keyword{

    public static final Visability DEFAULT   	= new VisabilityDefault();
    public static final Visability PRIVATE 	= new VisabilityPrivate();
    public static final Visability PROTECTED 	= new VisabilityProtected();
    public static final Visability PUBLIC 	= new VisabilityPublic();

}
