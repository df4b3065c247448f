/*
 * Tests integer fields from the component factory: digits commit as an Integer, and blank text
 * commits as the field's empty value, which is 0 when one is given and null when none is.
 */
package com.jgoodies.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.text.ParseException;

import org.junit.jupiter.api.Test;

class JGComponentFactoryTest {

  private final JGComponentFactory factory = new JGComponentFactory();


  @Test
  void integerFieldsParseIntegersAndEmptyText() throws ParseException {
    JGFormattedTextField field = factory.createIntegerField(0);
    // setText alone leaves the value unchanged; commitEdit parses the text into the value.
    field.setText("42");
    field.commitEdit();
    assertEquals(Integer.valueOf(42), field.getValue());

    field.setText("");
    field.commitEdit();
    assertEquals(Integer.valueOf(0), field.getValue(), "Empty text is the empty value.");

    JGFormattedTextField nullable = factory.createIntegerField();
    nullable.setText(" ");
    nullable.commitEdit();
    assertNull(nullable.getValue());
  }

}
