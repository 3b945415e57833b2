package de.zenrizo.tools.properties;

public class IntegerProperty extends PropertiesRecord {

  static Class integerClass;

  IntegerProperty(String key, Integer value)
  throws PropertiesRecord.InvalidKeySyntaxException{
    super();
    super.setKey(key);
    m_DefaultString = value.toString();
    // The Integer class is looked up once and cached; getter and setter types both come from its
    // name.
    m_Type = (integerClass==null)
                    ? (integerClass = classForName("java.lang.Integer"))
                    : integerClass;
  }

  public String getGetterBody(){
    // The generated getter throws NumberFormatException when the stored text is not an integer.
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

  public String getGetterName() {
    return "get" + m_Key;
  }

  public String getSetterName() {
    return "set" + m_Key;
  }

  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
