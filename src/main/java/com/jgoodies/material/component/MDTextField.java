/*
 * Wraps a JGTextField as a Material form field, reading and writing its text and editable state
 * directly on the wrapped control. The base class's hooks are filled in here: one sets up the
 * prompt, one sets its text, and one decides emptiness. A change of editability is fired as a
 * bound property change. The nested Builder creates the field around a supplied control.
 */
package com.jgoodies.material.component;

import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGTextField;

import java.awt.Font;

/**
 * A Material Design text field.
 *
 */
public final class MDTextField extends MDFormField<JGTextField> {

  /**
   * Property name passed to firePropertyChange by setEditable.
   */
  public static final String PROPERTY_EDITABLE = "editable";


  public MDTextField(JGTextField textField) {
    super(textField);
  }

  /**
   * Returns the same object as getControl, typed as a JGTextField.
   */
  @Override
  public JGTextField getTextField() {
    return super.getControl();
  }

  public String getText() {
    return getControl().getText();
  }

  public void setText(String text) {
    getControl().setText(text);
  }

  public boolean isEditable() {
    return getControl().isEditable();
  }

  public void setEditable(boolean editable) {
    // The old value is read before the change and the new value is read back from the control
    // afterwards, so the event carries the state the control actually ends up in.
    boolean oldValue = isEditable();
    getControl().setEditable(editable);
    firePropertyChange(PROPERTY_EDITABLE, oldValue, isEditable());
  }

  @Override
  protected boolean lookupEmpty() {
    return Strings.isEmpty(getText());
  }

  @Override
  protected void configureControl(JGTextField textField) {
    // The prompt stays visible while the field has focus and is drawn in plain style.
    textField.setPromptVisibleWhenFocused(true);
    textField.setPromptStyle(Font.PLAIN);
  }

  @Override
  protected void setPrompt(String prompt) {
    getControl().setPrompt(prompt);
  }


  // Builder ********************************************************************

  /**
   * Builds and configures MaterialDesign text fields.
   */
  public static class Builder extends MDFormField.AbstractBuilder<JGTextField, MDTextField, Builder> {

    public Builder(JGTextField textField) {
      super(new MDTextField(textField));
    }


    /**
     * Each override just delegates to the inherited method and returns its result as this Builder,
     * so calls stay chainable.
     */
    @Override
    public Builder alignRight() {
      return super.alignRight();
    }

    @Override
    public Builder columns(int columns) {
      return super.columns(columns);
    }

    @Override
    public Builder text(String initialText) {
      return super.text(initialText);
    }
  }
}
