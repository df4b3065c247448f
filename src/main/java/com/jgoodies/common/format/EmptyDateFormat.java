package com.jgoodies.common.format;

import com.jgoodies.common.base.Strings;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * A DateFormat that accepts empty texts: it parses a blank string
 * to {@code null}. Everything else is done by the wrapped format.
 * <p>
 * Useful for formatted text fields the user may clear.
 */
public final class EmptyDateFormat extends DateFormat {

  private final DateFormat delegate;


  /**
   * @param delegate formats and parses the non-empty texts
   */
  public EmptyDateFormat(DateFormat delegate) {
    this.delegate = delegate;
    // DateFormat's own methods, such as hashCode and setLenient, need these.
    this.calendar = delegate.getCalendar();
    this.numberFormat = delegate.getNumberFormat();
  }


  @Override
  public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
    return delegate.format(date, toAppendTo, fieldPosition);
  }


  @Override
  public Object parseObject(String source) throws ParseException {
    // Only this entry point maps blank text to null. parse(String) and parse(String,
    // ParsePosition) reach the delegate unchanged, so there a blank text fails with a
    // ParseException.
    return Strings.isBlank(source) ? null : delegate.parseObject(source);
  }


  @Override
  public Date parse(String source, ParsePosition pos) {
    return delegate.parse(source, pos);
  }

}
