package com.jgoodies.validation;

/**
 * A validation message: its severity, text, and an optional key that
 * associates it with, for example, a bean property or a component.
 */
public final class ValidationMessage {

  private final Severity severity;
  private final String text;
  private final Object key;


  /**
   * Package-private, so outside code creates messages through ValidationResult's add methods.
   */
  ValidationMessage(Severity severity, String text, Object key) {
    this.severity = severity;
    this.text = text;
    this.key = key;
  }


  public Severity severity() {
    return severity;
  }


  /**
   * @return the text to present to the user
   */
  public String formattedText() {
    return text;
  }


  /**
   * @return the key, or {@code null} if the message is not associated with anything
   */
  public Object key() {
    return key;
  }


  @Override
  public String toString() {
    // ValidationResult.toString lists messages in this form, for example [ERROR: Name is
    // required].
    return severity + ": " + text;
  }

}
