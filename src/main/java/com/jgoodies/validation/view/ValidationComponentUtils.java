package com.jgoodies.validation.view;

import javax.swing.JComponent;

/**
 * Associates components with the keys of the validation messages
 * that concern them. The keys are stored as a client property.
 *
 * @see IconFeedbackPanel
 */
public final class ValidationComponentUtils {

  /**
   * getMessageKeys casts whatever is stored under this key to Object[].
   */
  private static final Object KEY_MESSAGE_KEYS = "validation.messageKeys";


  private ValidationComponentUtils() {
    // Holds static methods only.
  }


  /**
   * Sets the single message key of the component; {@code null} removes its keys.
   */
  public static void setMessageKey(JComponent component, Object messageKey) {
    // Wraps the key in a one-element array, the form that getMessageKeys returns and
    // IconFeedbackPanel matches. Putting null removes the client property.
    component.putClientProperty(KEY_MESSAGE_KEYS, messageKey == null ? null : new Object[] {messageKey});
  }


  /**
   * @return the component's message keys, or {@code null} if it has none
   */
  public static Object[] getMessageKeys(JComponent component) {
    return (Object[]) component.getClientProperty(KEY_MESSAGE_KEYS);
  }

}
