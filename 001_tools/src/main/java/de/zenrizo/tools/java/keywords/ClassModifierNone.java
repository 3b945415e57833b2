/*
 * A class modifier whose package-private constructor sets the keyword text to an empty string.
 */
package de.zenrizo.tools.java.keywords;

public class ClassModifierNone extends ClassModifier {

    ClassModifierNone() {
    	super();
        this.m_Value = "";
    }
}
