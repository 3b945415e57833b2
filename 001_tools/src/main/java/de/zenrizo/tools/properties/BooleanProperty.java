/*
 * Describes a Boolean property for code generation: the constructor checks the key through the
 * superclass and keeps the default as text, and the accessor methods return Java source fragments
 * that turn the stored string into a Boolean and back.
 */
package de.zenrizo.tools.properties;

public class BooleanProperty extends PropertiesRecord {

  BooleanProperty(String key, Boolean value)
  throws PropertiesRecord.InvalidKeySyntaxException{
    super();
    super.setKey(key);
    m_DefaultString = value.toString();
    m_Type = Boolean.class;
  }

  public String getGetterBody(){
    // For key Debug this yields return Boolean.valueOf(getProperty("Debug")); so any stored text
    // other than true, in any case, reads back as false.
    return "return Boolean.valueOf(getProperty(\"" +
        m_Key + "\"));";
  }

  public String getSetterBody(){
    return "setProperty(\"" + m_Key + "\", value.toString());";
  }

  public String getGetterType() {
    return m_Type.getName();
  }

  public String getSetterType() {
    return m_Type.getName();
  }

  public String getGetterName() {
    return "get" + m_Key;
  }

  public String getSetterName() {
    return "set" + m_Key;
  }
}
