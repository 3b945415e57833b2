/*
 * A method modifier whose package-private constructor sets the keyword text to "abstract".
 */
package de.zenrizo.tools.java.keywords;


public class MethodModifierAbstract extends MethodModifier {

    MethodModifierAbstract() {
        super();
        this.m_Value = "abstract";
    }
}
