package de.zenrizo.tools.java;

/**
 * Ein Exemplar der Klasse SyntaxErrorException wird bei Fehlern in der
 * Java-Syntax geworfen.
 *
 */

public class SyntaxErrorException extends Exception {
    /**
     * Fixed so that serialized instances stay compatible between builds.
     */
    private static final long serialVersionUID = 3834024749536719157L;
}
