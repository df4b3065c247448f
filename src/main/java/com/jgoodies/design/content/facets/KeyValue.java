/*
 * Models a read-only key-value entry with a label, a text and a ValueState, plus fluent builders
 * that fill one. DefaultKeyValue is a bean firing "label", "text" or "state" property changes, and
 * keeps the state non-null by starting at NONE and rejecting null. AbstractBuilder sets these
 * properties on a single DefaultKeyValue. Builder returns it, while Adder passes it to a callback
 * and returns that callback's result so nested building can resume in the enclosing builder.
 */
package com.jgoodies.design.content.facets;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.display.Displayable;
import com.jgoodies.common.jsdl.internal.CommonFormats;
import com.jgoodies.design.basics.ValueState;

import java.util.function.Function;

/**
 * Presents the key and a value of an arbitrary domain element
 * on a facet that can appear in a facet bar.
 * The value is read-only.
 */
public interface KeyValue {

  public static final String PROPERTY_LABEL = "label";
  public static final String PROPERTY_TEXT  = "text";
  public static final String PROPERTY_STATE = "state";

  /**
   * Returns the key of the entry.
   * @return a label mainly represented by the value and may be used as label
   *    to display the entry
   */
  String getLabel();

  /**
   * Returns the value of the entry.
   * @return the text mainly represented by the value
   */
  String getText();

  /**
   * Returns the state of the entry.
   *
   * @return a value state, never null
   */
  ValueState getState();

  // -------------------------------------------------------------------------

  final class DefaultKeyValue
      extends Bean
      implements KeyValue {

    private String     label;
    private String     text;
    /**
     * Starts at NONE so getState never returns null, even before setState is called.
     */
    private ValueState state = ValueState.NONE;

    @Override
    public String getLabel() {
      return label;
    }

    public void setLabel(String newValue) {
      String oldValue = this.label;
      this.label = newValue;
      firePropertyChange(PROPERTY_LABEL, oldValue, newValue);
    }

    @Override
    public String getText() {
      return text;
    }

    public void setText(String newValue) {
      String oldValue = this.text;
      this.text = newValue;
      firePropertyChange(PROPERTY_TEXT, oldValue, newValue);
    }

    @Override
    public ValueState getState() {
      return state;
    }

    public void setState(ValueState newValue) {
      // Rejecting null keeps the never-null contract of getState; the check runs before any
      // change, so a failed call leaves the old state and fires nothing.
      Preconditions.checkNotNull(newValue, "The %s must not be null.", "state");
      ValueState oldValue = this.state;
      this.state = newValue;
      firePropertyChange(PROPERTY_STATE, oldValue, newValue);
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DefaultKeyValue [");
      builder.append("label=");
      builder.append(label);
      builder.append(", text=");
      builder.append(text);
      builder.append(", state=");
      builder.append(state);
      builder.append("]");
      return builder.toString();
    }

  }

  // -------------------------------------------------------------------------

  abstract class AbstractBuilder
      <B extends AbstractBuilder<?>> {

    /**
     * One entry per builder, returned by each build call, so later calls keep modifying it.
     */
    private final DefaultKeyValue target;

    public AbstractBuilder() {
      target = new DefaultKeyValue();
    }

    // Commands ---------------------------------------------------------------

    @SuppressWarnings("unchecked")
    public B label(String format, Object... args) {
      target.setLabel(Strings.get(format, args));
      return (B) this;
    }

    public B label(Displayable displayable) {
      // The display string is passed as the format with no arguments, so it goes through
      // Strings.get like a plain label.
      return label(displayable.getDisplayString());
    }

    @SuppressWarnings("unchecked")
    public B text(String format, Object... args) {
      target.setText(Strings.get(format, args));
      return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B text(Displayable displayable) {
      // Unlike label(Displayable), the display string is stored as is, without passing through
      // Strings.get.
      target.setText(displayable.getDisplayString());
      return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B number(String value, String unit) {
      // The text becomes the number formatted with its unit by CommonFormats; the value argument
      // here is already a string.
      target.setText(CommonFormats.formatNumber(value, unit));
      return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B number(long value, String unit) {
      // Same as the string overload, but takes a long value.
      target.setText(CommonFormats.formatNumber(value, unit));
      return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B state(ValueState value) {
      // A null value makes setState throw, leaving the builder's entry unchanged.
      target.setState(value);
      return (B) this;
    }

    // Protected Interface ----------------------------------------------------

    protected KeyValue build() {
      return target;
    }

  }

  // -------------------------------------------------------------------------

  final class Builder
      extends AbstractBuilder<Builder> {

    @Override
    public KeyValue build() {
      return super.build();
    }

  }

  // -------------------------------------------------------------------------

  final class Adder<B>
      extends AbstractBuilder<Adder<B>> {

    private final Function<KeyValue, B> addFunction;


    public Adder(Function<KeyValue, B> addFunction) {
      this.addFunction = addFunction;
    }

    public B endKeyValueFacet() {
      // Builds the entry and returns whatever the enclosing builder's callback returns.
      return addFunction.apply(build());
    }

  }

}
