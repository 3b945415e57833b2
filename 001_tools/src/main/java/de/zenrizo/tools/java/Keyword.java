package de.zenrizo.tools.java;

/**
 * Die Klasse Keyword is die abstrakte Basisklasse für alle Klassen, die
 * Java-Schlüsselwörter repräsentieren.
 * <p>
 */

public abstract class Keyword {

    /**
     * Subclasses assign the keyword text; an unassigned keyword renders as the empty string.
     */
    protected String m_Value = "";

    /**
     * Liefert die String-Repräsentation des Schlüsselwortes.
     * <p>
     *
     * @return Die String-Repräsentation.
     */
    public String value() {
        return m_Value;
    }
}
