/*
 * Property record for String values; the accessor names add "get" or "set" to the key, and the
 * bodies call getProperty or setProperty with the key.
 */
package de.zenrizo.tools.properties;

public class StringProperty
extends PropertiesRecord
{

	StringProperty (String key, String defaultValue)
	throws InvalidKeySyntaxException
	{
		super ();
		setKey (key);
		m_DefaultString = defaultValue;
		m_Type = String.class;
	}

	public String getGetterType()
	{
		return m_Type.getName();
	}

	public String getSetterType()
	{
		return m_Type.getName();
	}

	public String getGetterBody()
	{
		return "return getProperty(\""+m_Key+"\");";
	}

	public String getSetterBody()
	{
		return "setProperty(\""+m_Key+"\", value);";
	}

	public String getGetterName()
	{
		// The key is used unchanged, e.g. key "Name" gives getName and setName.
		return "get"+m_Key;
	}

	public String getSetterName()
	{
		return "set"+m_Key;
	}

}
