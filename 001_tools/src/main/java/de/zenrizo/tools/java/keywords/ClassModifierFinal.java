/*
 * A class modifier whose package-private constructor sets the keyword text to "final".
 */
package de.zenrizo.tools.java.keywords;

public class ClassModifierFinal extends ClassModifier {

    ClassModifierFinal() {
    	super();
        this.m_Value =  "final";
    }
}
