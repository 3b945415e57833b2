/*
 * Generates a class that extends java.util.Properties and has one public constructor. The
 * constructor's body starts by creating the defaults, and importTemplate then adds one getDefault
 * line per record to that body, together with a getter and a setter for each record.
 */
package de.zenrizo.tools.properties;

import de.zenrizo.tools.java.Constructor;
import de.zenrizo.tools.java.JavaClass;
import de.zenrizo.tools.java.SyntaxErrorException;
import de.zenrizo.tools.java.keywords.ClassModifier;
import de.zenrizo.tools.java.keywords.Visability;

public class PropertiesClass extends JavaClass  {

    private Constructor m_Constructor = null;


    /**
     * This text is never reset, so a second importTemplate call passes the earlier records' lines
     * to addBody again.
     */
    private String m_ConstructorCode = "";

    public PropertiesClass(String name, String pkg) throws SyntaxErrorException {
        super(name,pkg,Visability.PUBLIC,ClassModifier.NONE);


        extendSuperclass(java.util.Properties.class.getName());

        m_Constructor = addConstructor(Visability.PUBLIC);
        m_ConstructorCode = "defaults = new java.util.Properties();\n"; 
    }

    public void importTemplate(FacadeTemplate template) {
      PropertiesRecord record;

      // Resetting the cursor first means every record is read, even if the template was iterated
      // before.
      template.elements();
      while (template.hasMoreElements()) {
        record = template.next();

	// The default line is appended before the getter and setter are added. If either of them
	// throws SyntaxErrorException, the record keeps its default line but loses the methods not yet
	// added.
	try {
	    m_ConstructorCode += record.getDefault() + "\n";
	    addMethod( record.getGetter() );
	    addMethod( record.getSetter() );

	} catch (SyntaxErrorException ex) {
	  ex.printStackTrace();
	}

      }

      m_Constructor.addBody(m_ConstructorCode);
    }

}
