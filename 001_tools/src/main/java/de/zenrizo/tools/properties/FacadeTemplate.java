/*
 * Loads a properties file and turns each entry into a typed record. A value that parses as an int
 * becomes an IntegerProperty, "true" or "false" in any case becomes a BooleanProperty, and
 * anything else becomes a StringProperty, while PACKAGE_KEY only sets the package name. Records
 * sit in m_Entries in whatever order Properties.keys() yields. Callers read them through one
 * shared cursor: elements() resets it, hasMoreElements() tests it and next() advances it.
 */
package de.zenrizo.tools.properties;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

public class FacadeTemplate {

    /**
     * The value under this key becomes the package name rather than a record; an empty value
     * leaves m_PackageName null.
     */
    static final String PACKAGE_KEY = "de.zenrizo.tools.properties.PropertiesC.packageName";

    File m_UserInput = null;

    URL  m_Location = null;

    String m_PackageName = null;

    Properties m_Template = new java.util.Properties();
    ArrayList  m_Entries  = new java.util.ArrayList();

    /**
     * Index of the record that next() last returned; -1 means the cursor is before the first
     * record.
     */
    int m_CurrentElement = -1;

    FacadeTemplate(String file_name) throws IOException,MalformedURLException {
        super();
        m_UserInput = new File(file_name);
        
        // A missing or unreadable file leaves the template empty without an exception, so there
        // are no records and the package name stays null.
        if (m_UserInput.exists() && m_UserInput.canRead() ) {
          m_Location  = m_UserInput.toURL();
          InputStream in = m_Location.openStream();
          try {
            m_Template.load(in);
          } finally {
            in.close();
          }
        }

        generateValueTable();
    }

    /**
     * Unlike the name-based constructor, this one opens the file without checking it, so a missing
     * file throws IOException.
     */
    FacadeTemplate(File file) throws IOException,MalformedURLException {
        super();
        m_UserInput = file;
        m_Location  = m_UserInput.toURL();
        InputStream in = m_Location.openStream();
        try {
            m_Template.load(in);
        } finally {
            in.close();
        }

        generateValueTable();
    }

    public String getPackageName(){
      return m_PackageName;
    }

    public void elements(){
      m_CurrentElement = -1;
    }

    public boolean hasMoreElements(){
      if ( (m_CurrentElement + 1) < m_Entries.size() )
        return true;
      else
        return false;
    }

    /**
     * Calling this past the last record makes ArrayList.get throw IndexOutOfBoundsException, so
     * test hasMoreElements() first.
     */
    public PropertiesRecord next(){
      m_CurrentElement++;
      return (PropertiesRecord) m_Entries.get(m_CurrentElement);
    }

    private void generateValueTable() {
        PropertiesRecord item = null;

        Enumeration keys = m_Template.keys();

	    while (keys.hasMoreElements()) {
	try {
		String key = (String) keys.nextElement();
		String prop = m_Template.getProperty(key);

		if (key.equals(PACKAGE_KEY)) {
		  if (prop!=null && !prop.equals(""))
		    m_PackageName = prop;
		} else {
		  Integer numberValue = null;
		    try {
		      numberValue = new Integer(Integer.parseInt(prop));
		    }
		    catch (NumberFormatException ex) {
		    }

		    // For the value 42 the parse succeeds and an IntegerProperty is made. The values 4.2
		    // and 99999999999, which overflows int, fail parseInt and fall through to the boolean
		    // and string checks.
		    if ( numberValue != null) { 
		      item = new IntegerProperty(key, getInteger(prop));
		      m_Entries.add(item);
		    } else if (prop.toUpperCase().equals("TRUE") ||
		               prop.toUpperCase().equals("FALSE")
		    ) {
		      item = new BooleanProperty(key, getBoolean(prop));
		      m_Entries.add(item);
		    } else {
		      item = new StringProperty(key, prop);
		      m_Entries.add(item);
		    }
		}
	} catch (PropertiesRecord.InvalidKeySyntaxException ex) {
	    // Only the bad key is skipped; the other keys still become records.
	    System.out.println(ex.getMessage());
	}
	    }
    }


    private static Boolean getBoolean(String value) {
      return Boolean.valueOf(value);
    }


    /**
     * Returns 0 when the text does not parse as an int.
     */
    private static Integer getInteger(String value) {
      Integer numberValue = null;

      try {
        numberValue = new Integer(Integer.parseInt(value));
      }
      catch (NumberFormatException ex) {
        numberValue = new Integer(0);
      }

      return numberValue;
    }
}
