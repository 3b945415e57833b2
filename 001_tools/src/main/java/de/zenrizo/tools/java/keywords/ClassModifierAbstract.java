/*
 * A class modifier whose package-private constructor sets the keyword text to "abstract".
 */
package de.zenrizo.tools.java.keywords;

public class ClassModifierAbstract extends ClassModifier {

    ClassModifierAbstract() {
        super();
        this.m_Value = "abstract";
    }
}
