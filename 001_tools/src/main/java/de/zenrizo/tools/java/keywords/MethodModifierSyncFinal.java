/*
 * A method modifier that sets both words in one text, "final synchronized".
 */
package de.zenrizo.tools.java.keywords;

public class MethodModifierSyncFinal extends MethodModifier {

    MethodModifierSyncFinal() {
        super();
        this.m_Value = "final synchronized";
    }
}
