/*
 * Builds a public method with no modifier by passing the given type and the property key, in that
 * order, to the Method constructor, which may throw SyntaxErrorException.
 */
package de.zenrizo.tools.properties;

import de.zenrizo.tools.java.Method;
import de.zenrizo.tools.java.SyntaxErrorException;
import de.zenrizo.tools.java.keywords.MethodModifier;
import de.zenrizo.tools.java.keywords.Visability;

public class GetterMethod extends Method {

    GetterMethod(String propertyKey, String type)
    throws SyntaxErrorException {
        super(Visability.PUBLIC,MethodModifier.NONE,type,propertyKey);
    }
}
