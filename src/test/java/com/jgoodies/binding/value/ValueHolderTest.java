/*
 * Checks which setValue calls make a ValueHolder report a change, comparing by equality by default
 * and by identity when asked.
 */
package com.jgoodies.binding.value;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValueHolderTest {

  @Test
  void reportsChangesOfTheValueOnly() {
    ValueHolder holder = new ValueHolder("a");
    List<PropertyChangeEvent> events = new ArrayList<>();
    holder.addValueChangeListener(events::add);

    holder.setValue("b");
    // An equal but distinct string causes no event.
    holder.setValue(new String("b"));
    // Null differs from b, so it is reported.
    holder.setValue(null);

    assertEquals(2, events.size(), "An equal value is no change");
    PropertyChangeEvent first = events.get(0);
    assertSame(holder, first.getSource());
    assertEquals(ValueModel.PROPERTY_VALUE, first.getPropertyName());
    assertEquals("a", first.getOldValue());
    assertEquals("b", first.getNewValue());
    assertEquals(null, events.get(1).getNewValue());
  }


  @Test
  void identityCheckReportsEveryOtherObject() {
    // true turns on the identity check.
    ValueHolder holder = new ValueHolder("b", true);
    List<PropertyChangeEvent> events = new ArrayList<>();
    holder.addValueChangeListener(events::add);

    holder.setValue(holder.getValue());
    // A distinct string equal to b is reported, as identity is compared.
    holder.setValue(new String("b"));

    assertEquals(1, events.size());
  }

}
