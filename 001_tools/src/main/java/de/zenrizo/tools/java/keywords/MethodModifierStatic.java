/*
 * A method modifier whose package-private constructor sets the keyword text to "static".
 */
package de.zenrizo.tools.java.keywords;

public class MethodModifierStatic extends MethodModifier {

    MethodModifierStatic() {
        super();
        this.m_Value = "static";
    }
}
