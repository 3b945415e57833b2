/*
 * A method modifier that sets both words in one text, "abstract synchronized".
 */
package de.zenrizo.tools.java.keywords;

public class MethodModifierSyncAbstract extends MethodModifier {

    MethodModifierSyncAbstract() {
        super();
        this.m_Value =  "abstract synchronized";
    }
}
