/*
 * Models one constructor of a generated class and renders it as source text.
 * JavaClass.addConstructor creates it with the owning class name; callers then add parameters,
 * throws types and a body in any order, and toString joins them into the declaration.
 */
package de.zenrizo.tools.java;

import de.zenrizo.tools.java.keywords.Generic;
import de.zenrizo.tools.java.keywords.Visability;

import java.util.ArrayList;

/**
 * Die Klasse Constructor repräsentiert einen Konstruktor einer Java-Klasse.
 * <p>
 */

public class Constructor implements JavaElement {

    /**
     * Stays DEFAULT when null is passed to the constructor, and DEFAULT is left out of the
     * rendered signature.
     */
    protected Visability m_Visability = Visability.DEFAULT;

    protected String m_ClassName = "";
    protected Class m_ResultType = Void.class;

    protected ArrayList m_Parameters = new ArrayList();
    protected ArrayList m_Exceptions = new ArrayList();
    protected String m_Body = "";

    /**
     * Protected, so instances come from JavaClass.addConstructor or other code in this package; a
     * null or empty class name is rejected.
     */
    protected Constructor(Visability visability, String classname) throws SyntaxErrorException {
        if (classname == null || classname.equals("")) {
            throw new SyntaxErrorException();
        }
        m_ClassName = classname;
        if (visability != null) {
            m_Visability = visability;
        }
    }

    /**
     * Parameter throws on a null or empty type or name before anything is added, so the list stays
     * unchanged; call order is signature order and duplicates are not checked.
     */
    public void addParameter(String parameterType, String parameterName) throws SyntaxErrorException {
        m_Parameters.add(new Parameter(parameterType, parameterName));
    }

    public void addThrowsDeclaration(Class exceptionType) throws SyntaxErrorException {
        if (exceptionType == null) {
            throw new SyntaxErrorException();
        }
        m_Exceptions.add(exceptionType);
    }

    /**
     * Each call replaces the stored body, while null keeps the old one. The text is stored already
     * indented, e.g. "a=1;\n\nb=2;" becomes "\n\ta=1;\n\tb=2;".
     */
    public void addBody(String body) {
        if (body != null) {
            m_Body = JavaClass.addIdent(body);
        }
    }

    public String toString() {
        String result = "";

        if (!m_Visability.equals(Visability.DEFAULT)) {
            result += m_Visability.value() + " ";
        }
        // Example: parameters int x and String s give "Foo(int x, String s)". Throws names follow
        // the closing parenthesis directly, joined by ", " and written with Class.getName().
        result += (m_ClassName + "(");
        for (int i = 0; i < m_Parameters.size(); i++) {
            if (i > 0) {
                result += ", ";
            }
            result += m_Parameters.get(i).toString();
        }
        result += ")";
        for (int i = 0; i < m_Exceptions.size(); i++) {
            if (i == 0) {
                result += Generic.THROWS.value() + " ";
            }
            if (i > 0) {
                result += ", ";
            }
            result += ((Class) m_Exceptions.get(i)).getName();
        }
        result += "{" + JavaClass.NL;
        result += m_Body + JavaClass.NL;
        result += "}" + JavaClass.NL;

        return result;
    }

    /**
     * Eine innere Klasse, die der Klasse Constructor helfen soll, ihre
     * Parameterliste zu verwalten.
     */

    class Parameter {

        String m_Type = null;
        String m_Name = null;

        Parameter(String type, String name) throws SyntaxErrorException {
            if ((type == null) || type.equals("")) {
                throw new SyntaxErrorException();
            }
            if ((name == null) || name.equals("")) {
                throw new SyntaxErrorException();
            }
            m_Type = type;
            m_Name = name;
        }

        public String toString() {
            return (m_Type + " " + m_Name);
        }
    }

}
