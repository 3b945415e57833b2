/*
 * Models one method of a generated class and renders it as source text. Either constructor fixes
 * visibility, modifier, result type and name. Parameters, throws types and a body are then
 * collected, and toString joins them into a declaration that JavaClass.toWriter indents into the
 * class. The result type is kept as the text written into the signature. Being abstract, the class
 * is instantiated only through subclasses.
 */
package de.zenrizo.tools.java;

import de.zenrizo.tools.java.keywords.Generic;
import de.zenrizo.tools.java.keywords.MethodModifier;
import de.zenrizo.tools.java.keywords.Visability;

import java.util.ArrayList;

public abstract class Method implements JavaElement {
    protected Visability m_Visability = Visability.DEFAULT;

    protected MethodModifier m_Modifier = MethodModifier.NONE;

    protected Class m_ResultType = Void.class;
    protected String m_NativeResultType = null;

    protected String m_MethodName = null;

    protected ArrayList m_Parameters = new ArrayList();

    protected ArrayList m_Exceptions = new ArrayList();

    protected String m_Body = "";

    /**
     * Null visibility or modifier keeps DEFAULT or NONE. A null result type or Void.class renders
     * as "void"; any other class uses Class.getName(), e.g. Integer.class gives
     * "java.lang.Integer" and int.class gives "int".
     */
    public Method(Visability visability, MethodModifier modifier, Class resultType, String methodname)
            throws SyntaxErrorException {
        if ((methodname == null) || methodname.equals("")) {
            throw new SyntaxErrorException();
        }
        m_MethodName = methodname;
        if (visability != null) {
            m_Visability = visability;
        }
        if (modifier != null) {
            m_Modifier = modifier;
        }
        m_NativeResultType = "void";
        if (resultType != null) {
            m_ResultType = resultType;
            if (!m_ResultType.equals(Void.class)) {
                m_NativeResultType = m_ResultType.getName();
            }
        }
    }

    /**
     * Uses the result type text verbatim, e.g. "int[]"; unlike the Class form, this constructor
     * rejects null or empty instead of falling back to void.
     */
    public Method(Visability visability, MethodModifier modifier, String nativeResultType, String methodname)
            throws SyntaxErrorException {
        if ((methodname == null) || methodname.equals("")) {
            throw new SyntaxErrorException();
        }
        if ((nativeResultType == null) || nativeResultType.equals("")) {
            throw new SyntaxErrorException();
        }
        m_NativeResultType = nativeResultType;
        m_MethodName = methodname;
        if (visability != null) {
            m_Visability = visability;
        }
        if (modifier != null) {
            m_Modifier = modifier;
        }
    }

    /**
     * Parameter validates type and name and throws before anything is added; call order is
     * signature order.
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
     * Replaces any earlier body, while null is ignored; the body is stored pre-indented by
     * addIdent.
     */
    public void addBody(String body) {
        if (body != null) {
            m_Body = JavaClass.addIdent(body);
        }
    }

    /**
     * Example: DEFAULT visibility, modifier NONE, result "int", name sum, parameters int a and int
     * b, and body "return a+b;" give "int sum(int a, int b){\n\n\treturn a+b;\n}\n".
     */
    public String toString() {
        String result = "";

        if (!m_Visability.equals(Visability.DEFAULT)) {
            result += m_Visability.value() + " ";
        }
        if (!m_Modifier.equals(MethodModifier.NONE)) {
            result += m_Modifier.value() + " ";
        }
        result += m_NativeResultType + " ";
        result += (m_MethodName + "(");
        for (int i = 0; i < m_Parameters.size(); i++) {
            if (i > 0) {
                result += ", ";
            }
            result += m_Parameters.get(i).toString();
        }
        result += ")";
        // The THROWS value is written only before the first name; names follow ")" directly and
        // are joined by ", ".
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
     * Validates like Constructor's Parameter: both type and name must be non-empty, and toString
     * renders them as "type name".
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
