/*
 * Method subclass that fixes setters as public with no modifier; the caller supplies the return
 * type and the name.
 */
package de.zenrizo.tools.properties;

import de.zenrizo.tools.java.Method;
import de.zenrizo.tools.java.SyntaxErrorException;
import de.zenrizo.tools.java.keywords.MethodModifier;
import de.zenrizo.tools.java.keywords.Visability;

public class SetterMethod
extends Method
{
	SetterMethod (String name, Class type)
	throws SyntaxErrorException
	{
		super (Visability.PUBLIC, MethodModifier.NONE, type, name);
	}
}
