package com.jgoodies.material.component;

import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGFormattedTextField;

/**
 * A Material Design formatted text field that supports labels, prefix/suffix, supporting text,
 * error text, dense layout, disabled state and much more.
 *
 * @param <T> the formatter value type
 */
public final class MDFormattedTextField<T> extends MDFormField<JGFormattedTextField> {

  /**
   * Builds {@code MDFormattedTextField} instances via a fluent API.
   *
   * @param <T> the formatter value type
   */
  public static class Builder<T> extends
      AbstractBuilder<JGFormattedTextField, MDFormattedTextField<T>, Builder<T>> {

    /**
     * Constructs a {@code Builder} for the given formatted text field.
     *
     * @param field the formatted text field that will be wrapped as Material Design form field
     */
    public Builder(JGFormattedTextField field) {
      // As with the combo builder, the field is fully constructed and laid out once before builder
      // options are applied.
      super(new MDFormattedTextField<>(field));
    }


    // Convenience Methods
    // *********************************************************************************************

    @Override
    public Builder<T> alignRight() {
      return (Builder<T>) super.alignRight();
    }

  }


  /**
   * Constructs an {@code MDFormattedTextField} for the given formatted text field.
   *
   * @param field the formatted text field that will be wrapped as Material Design form field
   */
  public MDFormattedTextField(JGFormattedTextField field) {
    super(field);
  }


  /**
   * Returns the current value of the wrapped formatted text field.
   *
   * @return the current text field value
   */
  public T getValue() {
    // Unchecked cast; the runtime type depends on the formatter installed on the field.
    return (T) getControl().getValue();
  }


  /**
   * Sets the value of the wrapped formatted text field.
   *
   * @param value the value object to format and set as text
   */
  public void setValue(T value) {
    getControl().setValue(value);
  }


  // Implementing the MDFormField
  // ************************************************************************************************

  @Override
  protected boolean lookupEmpty() {
    // Emptiness is based on the text, so unparsable text still counts as non-empty.
    return Strings.isEmpty(getControl().getText());
  }


  @Override
  protected void configureControl(JGFormattedTextField field) {
    // Keeps the prompt visible while focused, since it shows the placeholder when the label has
    // floated.
    field.setPromptVisibleWhenFocused(true);
    field.setPromptStyle(0);
  }


  @Override
  protected void setPrompt(String prompt) {
    getControl().setPrompt(prompt);
  }

}
