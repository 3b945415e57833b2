/*
 * Base for one property entry: it holds the key, default text and value type, and subclasses
 * supply the accessor names, types and bodies. From these pieces the base builds the getter and
 * setter Method objects and the line that registers the default value.
 */
package de.zenrizo.tools.properties;

import de.zenrizo.tools.java.Method;
import de.zenrizo.tools.java.SyntaxErrorException;

public abstract class PropertiesRecord
{
	/**
	 * Package-private so subclasses in this package set them directly in their constructors.
	 */
	String m_Key = null;
	String m_Name = null;
	String m_DefaultString = null;
	Class m_Type = null;
	String m_Getter = null;
	String m_Setter = null;

	public static final String NOT_ACCEPTED_KEY_CHARS = "!\"\u00A7$%&/()=?{}[]\\`´@\u20AC\u00DC\u00FC*+~\u00F6\u00D6\u00E4\u00C4#'\u00B5,;:-<>|";

	PropertiesRecord ()
	{}

	/**
	 * The key must not be null, or indexOf throws NullPointerException. When several rejected
	 * characters occur, the one reported is the first in the list order, not the first in the key.
	 */
	protected void setKey (String key)
	throws InvalidKeySyntaxException
	{
		for (int i=0; i<NOT_ACCEPTED_KEY_CHARS.length(); i++)
		{
			if (key.indexOf(NOT_ACCEPTED_KEY_CHARS.charAt(i))!=-1)
			{ // invalid char found
				throw new InvalidKeySyntaxException (this, NOT_ACCEPTED_KEY_CHARS.charAt(i));
			}
		}
		m_Key = key;
	}


	public Method getGetter ()
	throws SyntaxErrorException
	{
		Method m = new GetterMethod (getGetterName(), getGetterType());
		m.addBody (getGetterBody());
		return m;
	}

	public Method getSetter ()
	throws SyntaxErrorException
	{
		// The setter returns Void.class, and its single parameter is named "value", which subclass
		// setter bodies refer to.
		Method m = new SetterMethod (getSetterName(), Void.class);
		m.addParameter (getSetterType(), "value");
		m.addBody (getSetterBody());
		return m;
	}

	/**
	 * m_DefaultString must be non-null, or the replace calls throw NullPointerException.
	 */
	public String getDefault ()
	{
		// For example, key "Name" with default "x" gives defaults.setProperty("Name", "x");
		// Backslash, quote and line breaks of the default are escaped for the string literal.
		return "defaults.setProperty(\""+m_Key+"\", "+'\"'+m_DefaultString.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")+"\");";
	}


	public abstract String getGetterType ();
	public abstract String getGetterName ();
	public abstract String getGetterBody ();
	public abstract String getSetterType ();
	public abstract String getSetterName ();
	public abstract String getSetterBody ();

	public static class InvalidKeySyntaxException
	extends Exception
	{
		private static final long serialVersionUID = 3617571587578998840L;

		char m_InvalidChar;

		InvalidKeySyntaxException (PropertiesRecord p, char c)
		{
			m_InvalidChar = c;
		}
		public String getMessage ()
		{
			return "char "+m_InvalidChar+" not supported in key name";
		}

	}

}
