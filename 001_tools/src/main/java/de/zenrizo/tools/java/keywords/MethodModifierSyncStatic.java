/*
 * A method modifier that sets both words in one text, "static synchronized".
 */
package de.zenrizo.tools.java.keywords;

public class MethodModifierSyncStatic extends MethodModifier {

    MethodModifierSyncStatic() {
        super();
        this.m_Value =  "static synchronized";
    }
}
