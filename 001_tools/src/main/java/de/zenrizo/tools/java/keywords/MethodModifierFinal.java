/*
 * A method modifier whose package-private constructor sets the keyword text to "final".
 */
package de.zenrizo.tools.java.keywords;


public class MethodModifierFinal extends MethodModifier {

    MethodModifierFinal() {
        super();
        this.m_Value =  "final";
    }
}
