package de.zenrizo.tools.java;

/**
 * Die Schnittstelle JavaElement deklariert die Operation
 * <code>toString()</code>, damit Elemente einer Java-Klasse in einen String
 * transformiert werden können.
 * <p>
 */

public interface JavaElement {

    /**
     * Liefert die Java-Syntax des Objekts in einem String.
     *
     * @return Die Java_Syntax des Objekts.
     */

    public String toString();

}
