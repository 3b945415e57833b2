/*
 * A method modifier whose package-private constructor sets the keyword text to an empty string.
 */
package de.zenrizo.tools.java.keywords;


public class MethodModifierNone extends MethodModifier {

    MethodModifierNone() {
        super();
        this.m_Value = "";
    }
}
