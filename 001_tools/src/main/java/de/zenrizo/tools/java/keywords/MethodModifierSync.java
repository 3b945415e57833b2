/*
 * A method modifier whose package-private constructor sets the keyword text to "synchronized".
 */
package de.zenrizo.tools.java.keywords;

public class MethodModifierSync extends MethodModifier {

    MethodModifierSync() {
        super();
        this.m_Value = "synchronized";
    }
}
