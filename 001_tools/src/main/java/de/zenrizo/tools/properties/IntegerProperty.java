/*
 * Describes an integer property. It stores the key, the default as text and Integer as its type,
 * and it builds getter and setter names and one-line bodies from the key.
 */
package de.zenrizo.tools.properties;

public class IntegerProperty extends PropertiesRecord {

  IntegerProperty(String key, Integer value)
  throws PropertiesRecord.InvalidKeySyntaxException{
    super();
    super.setKey(key);
    m_DefaultString = value.toString();
    m_Type = Integer.class;
  }

  /**
   * For m_Key Port this yields return new Integer(Integer.parseInt(getProperty("Port"))); and the
   * generated getter throws NumberFormatException if the stored text is not an int.
   */
  public String getGetterBody(){
    return "return new Integer(Integer.parseInt(getProperty(\"" +
        m_Key + "\")));";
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

  /**
   * For m_Key Port the getter is named getPort and the setter setPort, with no change to the key's
   * case.
   */
  public String getGetterName() {
    return "get" + m_Key;
  }

  public String getSetterName() {
    return "set" + m_Key;
  }
}
