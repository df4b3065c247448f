/*
 * Tests formats that wrap a standard number or date format and map blank text to a fixed empty
 * value: 0.0 for numbers, null for dates. Non-blank text is parsed and formatted by the wrapped
 * US-locale format.
 */
package com.jgoodies.common.format;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class EmptyFormatTest {

  @Test
  void blankTextsParseToTheEmptyValue() throws ParseException {
    NumberFormat numbers = new EmptyNumberFormat(NumberFormat.getNumberInstance(Locale.US), 0.0);
    assertEquals(0.0, numbers.parseObject("  "));
    // NumberFormat parses an integral value to a Long, so "1,234" is compared with 1234L.
    assertEquals(1234L, numbers.parseObject("1,234"));
    assertEquals("1,234.5", numbers.format(1234.5));

    DateFormat dates = new EmptyDateFormat(DateFormat.getDateInstance(DateFormat.SHORT, Locale.US));
    assertNull(dates.parseObject(""));
    // Parsing and then formatting gives back the same short date text.
    assertEquals("1/2/24", dates.format(dates.parseObject("1/2/24")));
  }

}
