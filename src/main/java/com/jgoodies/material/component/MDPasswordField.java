package com.jgoodies.material.component;

import com.jgoodies.components.JGPasswordField;

import java.awt.Font;

/**
 * A Material Design password field.
 *
 */
public final class MDPasswordField extends MDFormField<JGPasswordField> {

  public MDPasswordField(JGPasswordField passwordField) {
    super(passwordField);
  }

  /**
   * Returns the field's characters, not a string, so the caller can clear the array after use.
   */
  public char[] getPassword() {
    return getControl().getPassword();
  }

  @Override
  protected boolean lookupEmpty() {
    // The field counts as empty when the password has no characters; whitespace alone counts as
    // content.
    return getControl().getPassword().length == 0;
  }

  @Override
  protected void configureControl(JGPasswordField passwordField) {
    // The prompt stays visible while the field has focus and hides only once characters are
    // entered, in the plain font style.
    passwordField.setPromptVisibleWhenFocused(true);
    passwordField.setPromptStyle(Font.PLAIN);
  }

  @Override
  protected void setPrompt(String prompt) {
    getControl().setPrompt(prompt);
  }

  // Builder ********************************************************************

  /**
   * Builds and configures MaterialDesign password fields.
   */
  public static class Builder extends AbstractBuilder<JGPasswordField, MDPasswordField, Builder> {

    public Builder(JGPasswordField passwordField) {
      super(new MDPasswordField(passwordField));
    }


    /**
     * Sets the initial password.
     * @param initialPassword the password to be set used to initialize the text field
     * @return this builder
     */
    public Builder password(String initialPassword) {
      // The initial password is set as text on the wrapped control, so it goes through a string.
      target.getControl().setText(initialPassword);
      return this;
    }
  }
}
