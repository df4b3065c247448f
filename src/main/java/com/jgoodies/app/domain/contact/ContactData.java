package com.jgoodies.app.domain.contact;

/**
 * A labeled piece of contact information, for example a phone number,
 * an email address or a web address. Whether it is an email or web address
 * is derived from the value.
 */
public final class ContactData {

  private final String label;
  private final String value;


  /**
   * @param label  describes the value, for example "_Mobile"
   * @param value  the phone number, email address, web address or other text
   */
  public ContactData(String label, String value) {
    this.label = label;
    this.value = value;
  }


  public String getLabel() {
    return label;
  }


  public String getValue() {
    return value;
  }


  /**
   * @return {@code true} if the value looks like an email address,
   *     that is a name, an '@' and a domain without blanks
   */
  public boolean isEmail() {
    return value != null && value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
  }


  /**
   * @return {@code true} if the value is an http(s) address or starts with "www."
   */
  public boolean isWeb() {
    return value != null
        && (value.startsWith("http://") || value.startsWith("https://") || value.startsWith("www."));
  }

}
