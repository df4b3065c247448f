package com.jgoodies.common.format;

import com.jgoodies.common.base.Strings;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

/**
 * A NumberFormat that accepts empty texts: it parses a blank string
 * to the empty value given in the constructor, and formats {@code null}
 * as an empty string. Everything else is done by the wrapped format.
 * <p>
 * Useful for formatted text fields the user may clear.
 */
public final class EmptyNumberFormat extends NumberFormat {

  private final NumberFormat delegate;
  private final Number emptyValue;


  /**
   * @param delegate   formats and parses the non-empty texts
   * @param emptyValue the value a blank text is parsed to
   */
  public EmptyNumberFormat(NumberFormat delegate, Number emptyValue) {
    this.delegate = delegate;
    // A null emptyValue is accepted, and then a blank text parses to null.
    this.emptyValue = emptyValue;
  }


  @Override
  public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
    // Null appends nothing and returns the buffer unchanged, so null formats as an empty string.
    // Everything else goes to the delegate.
    return obj == null ? toAppendTo : delegate.format(obj, toAppendTo, pos);
  }


  @Override
  public StringBuffer format(double number, StringBuffer toAppendTo, FieldPosition pos) {
    return delegate.format(number, toAppendTo, pos);
  }


  @Override
  public StringBuffer format(long number, StringBuffer toAppendTo, FieldPosition pos) {
    return delegate.format(number, toAppendTo, pos);
  }


  @Override
  public Object parseObject(String source) throws ParseException {
    // Only this entry point maps blank text to emptyValue. parse(String) and parse(String,
    // ParsePosition) reach the delegate unchanged.
    return Strings.isBlank(source) ? emptyValue : delegate.parseObject(source);
  }


  @Override
  public Number parse(String source, ParsePosition parsePosition) {
    return delegate.parse(source, parsePosition);
  }

}
