package com.jgoodies.validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the messages of a validation. The result's severity
 * is the highest severity of its messages, or OK if it has none.
 */
public final class ValidationResult {

  /**
   * An unmodifiable result without messages.
   */
  public static final ValidationResult EMPTY = new ValidationResult(Collections.emptyList());

  /**
   * Changed in place by the add methods. EMPTY holds an immutable list that every user shares, so
   * never add to it.
   */
  private final List<ValidationMessage> messages;


  public ValidationResult() {
    this(new ArrayList<>());
  }


  /**
   * Keeps the given list without copying, which lets EMPTY wrap an immutable list.
   */
  private ValidationResult(List<ValidationMessage> messages) {
    this.messages = messages;
  }


  // Adding Messages ********************************************************

  public ValidationResult addError(String text) {
    return addError(text, null);
  }


  /**
   * @param key associates the message, for example, with a property or component
   */
  public ValidationResult addError(String text, Object key) {
    return add(Severity.ERROR, text, key);
  }


  public ValidationResult addWarning(String text) {
    return addWarning(text, null);
  }


  public ValidationResult addWarning(String text, Object key) {
    return add(Severity.WARNING, text, key);
  }


  public ValidationResult addInfo(String text, Object key) {
    return add(Severity.INFO, text, key);
  }


  private ValidationResult add(Severity severity, String text, Object key) {
    // Throws UnsupportedOperationException for EMPTY.
    messages.add(new ValidationMessage(severity, text, key));
    // Returns this so calls chain, as in new ValidationResult().addError(a).addWarning(b).
    return this;
  }


  // Reading Messages *******************************************************

  /**
   * @return an unmodifiable view of the messages in the order added
   */
  public List<ValidationMessage> getMessages() {
    // A view, not a copy: later adds show through it.
    return Collections.unmodifiableList(messages);
  }


  /**
   * @return the highest severity of the messages, or OK if there's none
   */
  public Severity getSeverity() {
    // OK is the lowest level, so a result without messages reports OK.
    Severity severity = Severity.OK;
    for (ValidationMessage message : messages) {
      // Severity's declaration order ranks the levels: for WARNING, then ERROR, then INFO the
      // result is ERROR.
      if (message.severity().compareTo(severity) > 0) {
        severity = message.severity();
      }
    }
    return severity;
  }


  public boolean isEmpty() {
    return messages.isEmpty();
  }


  public boolean hasErrors() {
    // ERROR is the highest level, so a single error makes the maximum ERROR.
    return getSeverity() == Severity.ERROR;
  }


  /**
   * @return {@code true} if there's a warning, whether or not there are errors
   */
  public boolean hasWarnings() {
    // getSeverity can't answer this, because it yields ERROR when errors and warnings are both
    // present.
    return messages.stream().anyMatch(message -> message.severity() == Severity.WARNING);
  }


  @Override
  public String toString() {
    return messages.toString();
  }

}
