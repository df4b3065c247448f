package com.jgoodies.application.handler;

import com.jgoodies.common.base.Preconditions;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Holds an Action and sets it to AbstractButtons, JComboBoxes and JTextFields.
 */
public class BasicActionBuilder {

  private final Action action;

  /**
   * Constructs a BasicActionBuilder.
   * @param action the action to be handled
   * @throws NullPointerException if the action is {@code null}
   */
  public BasicActionBuilder(Action action) {
    // Failing fast here keeps every setTo call from installing a null Action.
    this.action = Preconditions.checkNotNull(action, "The %s must not be null.", "Action");
  }

  /**
   * @return the Action
   */
  public Action create() {
    // Returns the held Action itself, not a copy.
    return getAction();
  }

  // Action receivers

  /**
   * Sets the given AbstractButton's Action.
   *
   * @param button the target AbstractButton
   * @return this builder
   */
  public BasicActionBuilder setTo(AbstractButton button) {
    // setAction replaces any Action previously set on the button; a null button throws
    // NullPointerException.
    button.setAction(action);
    return this;
  }

  /**
   * Sets the given JComboBox's Action.
   *
   * @param comboBox the target JComboBox
   * @return this builder
   */
  public BasicActionBuilder setTo(JComboBox<?> comboBox) {
    comboBox.setAction(action);
    return this;
  }

  /**
   * Sets the given JTextField's Action.
   *
   * @param textField the target JTextField
   * @return this builder
   */
  public BasicActionBuilder setTo(JTextField textField) {
    textField.setAction(action);
    return this;
  }

  /**
   * Final so subclasses can read the Action but not redirect which one is installed.
   */
  protected final Action getAction() {
    return action;
  }

}
