/*
 * Builds the source text of one class from parts added piece by piece: package, imports,
 * superclass and interface names, static blocks, constructors and methods. The add methods only
 * collect strings or element objects in lists, and nothing is rendered until toString or toFile,
 * which both run toWriter over the same state. toWriter emits the package and imports, then the
 * class header, then static blocks, constructors and methods in that fixed order, each re-indented
 * with addIdent. Constructor and Method use addIdent and NL from here for their own bodies, so
 * member bodies end up two tabs deep.
 */
package de.zenrizo.tools.java;

import de.zenrizo.tools.java.keywords.ClassModifier;
import de.zenrizo.tools.java.keywords.Generic;
import de.zenrizo.tools.java.keywords.Visability;

import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Die Klasse JavaClass repräsentiert den Quelltext einer Java-Klasse. <br>
 * <br>
 * Mit Hilfe dieser Klasse kann der Quelltext einer Java-Klasse dynamisch
 * erzeugt, als String geliefert oder in eine Datei geschrieben werden.
 * <p>
 */

public abstract class JavaClass implements JavaElement {

    /**
     * Syntax fragments used while assembling source text; NL is the line break and ID the one-tab
     * indent step.
     */
    public static final String SP = " ";
    public static final String CM = ",";
    public static final String BO = "{";
    public static final String BC = "}";
    public static final String SC = ";";
    public static final String NL = "\n";
    public static final String ID = "\t";

    protected String m_ClassName;
    protected String m_PackageName;
    protected Visability m_Visability;
    protected ClassModifier m_Modifier;
    /**
     * Each list keeps insertion order, which becomes output order; m_Constructors holds
     * Constructor objects, m_Methods holds Method objects, and the others hold strings.
     */
    protected ArrayList m_Imports = new ArrayList();
    protected ArrayList m_Superclasses = new ArrayList();
    protected ArrayList m_Interfaces = new ArrayList();
    protected ArrayList m_Statics = new ArrayList();
    protected ArrayList m_Constructors = new ArrayList();
    protected ArrayList m_Methods = new ArrayList();

    public JavaClass() throws SyntaxErrorException {
        this("");
    }

    /**
     * Gives a class with no package line, PROTECTED visibility and no modifier.
     */
    public JavaClass(String classname) throws SyntaxErrorException {
        m_PackageName = "";

        if (classname == null || classname.equals("")) {
            throw new SyntaxErrorException();
        }
        m_ClassName = classname;
        m_Visability = Visability.PROTECTED;
        m_Modifier = ClassModifier.NONE;
    }

    /**
     * A null package, visibility or modifier falls back to empty, PROTECTED or NONE; only the
     * class name is mandatory.
     */
    public JavaClass(String classname, String packagename, Visability visability, ClassModifier modifier)
            throws SyntaxErrorException {
        m_PackageName = packagename;
        if (m_PackageName == null) {
            m_PackageName = "";
        }
        if (classname == null || classname.equals("")) {
            throw new SyntaxErrorException();
        }
        m_ClassName = classname;
        if (visability == null) {
            m_Visability = Visability.PROTECTED;
        } else {
            m_Visability = visability;
        }
        if (modifier == null) {
            m_Modifier = ClassModifier.NONE;
        } else {
            m_Modifier = modifier;
        }
    }

    /**
     * Null or empty names are skipped without error, while duplicates are kept and emitted twice.
     */
    public void addImport(String qualifiedName) {
        if ((qualifiedName != null) && !qualifiedName.equals("")) {
            m_Imports.add(qualifiedName);
        }
    }

    /**
     * Several calls produce one comma-separated extends list on its own line after the class name.
     */
    public void extendSuperclass(String classname) {
        if ((classname != null) && !classname.equals("")) {
            m_Superclasses.add(classname);
        }
    }

    public void implementInterface(String classname) {
        if ((classname != null) && !classname.equals("")) {
            m_Interfaces.add(classname);
        }
    }

    /**
     * The body must not be null, since addIdent reads its length. The block is stored finished,
     * e.g. body "x=1;" gives "static {\n\n\tx=1;\n};", and it is indented one more level when
     * written.
     */
    public void addStaticBlock(String body) {

        String block = "static" + JavaClass.SP + JavaClass.BO + JavaClass.NL;
        block = block + addIdent(body) + JavaClass.NL;
        block = block + JavaClass.BC + JavaClass.SC;
        m_Statics.add(block);
    }

    public void addMethod(Method method) {
        m_Methods.add(method);
    }

    public String toString() {
        StringWriter writer = new StringWriter();

        toWriter(writer);
        return (writer.getBuffer().toString());
    }

    /**
     * Only writes; flushing and closing the FileWriter stay with the caller.
     */
    public void toFile(FileWriter writer) {
        toWriter(writer);
    }

    /**
     * Passes the current class name. If Constructor rejects it, null is returned and nothing is
     * added. The returned object is the instance kept in the list, so parameters and a body added
     * to it later still appear in the output.
     */
    public Constructor addConstructor(Visability visability) {

        Constructor constr = null;

        try {
            constr = new Constructor(visability, m_ClassName);
            m_Constructors.add(constr);
        } catch (SyntaxErrorException e) {
            constr = null;
        }
        return constr;
    }

    /**
     * A write failure is printed and ends output at that point; the caller gets no exception, so a
     * file can be left partial.
     */
    private void toWriter(Writer writer) {
        try {
            // With an empty package, neither the package line nor the blank line after it is
            // written.
            if (m_PackageName != null && !m_PackageName.equals("")) {

                writer.write(Generic.PACKAGE.value() + " " + m_PackageName + ";" + JavaClass.NL);
                writer.write(JavaClass.NL);
            }
            for (int i = 0; i < m_Imports.size(); i++) {
                writer.write(Generic.IMPORT.value() + " ");
                writer.write((String) m_Imports.get(i));
                writer.write(";" + JavaClass.NL);
            }
            writer.write(JavaClass.NL);

            writer.write(m_Visability.value());
            writer.write(JavaClass.SP);
            if (!m_Modifier.equals(ClassModifier.NONE)) {
                writer.write(m_Modifier.value());
                writer.write(JavaClass.SP);
            }
            writer.write(Generic.CLASS.value());
            writer.write(JavaClass.SP);
            writer.write(m_ClassName);
            if (m_Superclasses.size() > 0) {
                writer.write(JavaClass.NL);
                writer.write(Generic.EXTENDS.value());
                for (int i = 0; i < m_Superclasses.size(); i++) {
                    if (i != 0) {
                        writer.write(JavaClass.CM);
                    }
                    writer.write(JavaClass.SP);
                    writer.write((String) m_Superclasses.get(i));
                }
            }
            if (m_Interfaces.size() > 0) {
                writer.write(JavaClass.NL);
                writer.write(Generic.IMPLEMENTS.value());
                for (int i = 0; i < m_Interfaces.size(); i++) {
                    if (i != 0) {
                        writer.write(JavaClass.CM);
                    }
                    writer.write(JavaClass.SP);
                    writer.write((String) m_Interfaces.get(i));
                }
            }
            // No line break follows the brace, because each member's addIdent output starts with a
            // line break. The NL after each member puts the closing brace on its own line.
            writer.write(JavaClass.SP + JavaClass.BO);

            for (int i = 0; i < m_Statics.size(); i++) {
                writer.write(addIdent((String) m_Statics.get(i)));
                writer.write(JavaClass.NL);
            }

            for (int i = 0; i < m_Constructors.size(); i++) {
                // Re-indenting nests the member's already indented body one level further. For
                // example, "Foo(){\n\n\ta=1;\n}\n" becomes "\n\tFoo(){\n\t\ta=1;\n\t}".
                writer.write(addIdent(m_Constructors.get(i).toString()));
                writer.write(JavaClass.NL);
            }

            for (int i = 0; i < m_Methods.size(); i++) {
                writer.write(addIdent(m_Methods.get(i).toString()));
                writer.write(JavaClass.NL);
            }

            writer.write(JavaClass.BC);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns one tab per level, e.g. 2 gives "\t\t"; zero or a negative level gives an empty
     * string.
     */
    public static String getIdent(int level) {
        StringBuffer ident = new StringBuffer();

        for (int i = 0; i < level; i++) {
            ident.append(JavaClass.ID);
        }
        return ident.toString();
    }

    /**
     * Stellt jeder nicht leeren Zeile einen Zeilenumbruch und einen Tabulator
     * voran; leere Zeilen entfallen dabei.
     */
    public static String addIdent(String text) {
        // Capacity is the input length plus a tenth, as room for the added breaks and tabs; the
        // buffer grows if more is needed. StringTokenizer returns no empty tokens, which is how
        // blank lines disappear, and a null text throws here at length().
        StringBuffer result = new StringBuffer(text.length() + (text.length() / 10));
        StringTokenizer tokens = new StringTokenizer(text, "\n");

        while (tokens.hasMoreTokens()) {
            result.append("\n\t" + tokens.nextToken());
        }
        return result.toString();
    }

}
