/*
 * Checks LazyValue: get returns null before any supplier is set, a supplier runs only on the first
 * get and its result is cached, a new supplier is run again, and a plain value counts as evaluated
 * at once.
 */
package com.jgoodies.navigation.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class LazyValueTest {

  @Test
  void computesOnceOnDemandAndAgainAfterANewSupplier() {
    LazyValue<String> value = new LazyValue<>();
    assertNull(value.get());

    AtomicInteger calls = new AtomicInteger();
    value.set(() -> "v" + calls.incrementAndGet());
    assertFalse(value.isEvaluated());
    assertEquals(0, calls.get());
    assertEquals("v1", value.get());
    assertEquals("v1", value.get());
    assertEquals(1, calls.get());
    assertTrue(value.isEvaluated());

    value.set(() -> "w" + calls.incrementAndGet());
    // calls is already 1 from the first supplier, so the new supplier's first get yields "w2".
    assertEquals("w2", value.get());

    value.set("plain");
    assertTrue(value.isEvaluated());
    assertEquals("plain", value.get());
  }

}
