/*
 * Tests the argument and state checks and the string helpers of this package. Each check either
 * returns the value it was given or throws a specific exception. A check formats its message
 * template only when format arguments are passed. The string helpers are tested on null, blank and
 * whitespace-edged input.
 */
package com.jgoodies.common.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class PreconditionsTest {

  @Test
  void messagesAreFormattedOnlyWithArguments() {
    // With an argument, %s is replaced, so the message reads "The model must not be null."
    NullPointerException npe = assertThrows(NullPointerException.class,
        () -> Preconditions.checkNotNull(null, "The %s must not be null.", "model"));
    assertEquals("The model must not be null.", npe.getMessage());

    // Without arguments the template is used verbatim, with %s still in it.
    npe = assertThrows(NullPointerException.class,
        () -> Preconditions.checkNotNull(null, "The %s must not be null."));
    assertEquals("The %s must not be null.", npe.getMessage());

    // "100% wrong" would fail as a format string, but no arguments are given, so it passes through
    // unformatted.
    IllegalStateException ise = assertThrows(IllegalStateException.class,
        () -> Preconditions.checkState(false, "100% wrong"));
    assertEquals("100% wrong", ise.getMessage());
  }


  @Test
  void checksReturnTheValidValue() {
    // The checks return their argument itself, not a copy, so a call can stand inline, for example
    // in a field assignment.
    assertSame("x", Preconditions.checkNotBlank("x", "The %s must not be blank.", "text"));
    List<String> list = List.of("a");
    assertSame(list, Preconditions.checkNotNullOrEmpty(list, "The %s must not be empty.", "list"));

    // Null and blank are told apart by exception type: null gives NullPointerException, and
    // whitespace-only text gives IllegalArgumentException.
    assertThrows(NullPointerException.class, () -> Preconditions.checkNotBlank(null, "blank"));
    assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotBlank(" \t", "blank"));
    // Empty arrays and empty collections are both rejected with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotNullOrEmpty(new String[0], "empty"));
    assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotNullOrEmpty(List.of(), "empty"));
    assertThrows(IllegalArgumentException.class, () -> Preconditions.checkArgument(false, "arg"));
  }


  @Test
  void stringsHelpers() {
    // Unlike the check messages, Strings.get formats even without arguments, so "%%" becomes a
    // single percent sign; "%s" with 3 gives "3 items", and a null template yields null.
    assertEquals("3 items", Strings.get("%s items", 3));
    assertEquals("100%", Strings.get("100%%"));
    assertEquals(null, Strings.get(null));

    // isBlank counts null and whitespace, newlines included, as blank, whereas isEmpty treats a
    // single space as content.
    assertTrue(Strings.isBlank(null));
    assertTrue(Strings.isBlank(" \n"));
    assertFalse(Strings.isEmpty(" "));
    // isTrimmed looks only at the ends: an inner space is fine, but a leading space or a trailing
    // tab makes it false.
    assertTrue(Strings.isTrimmed("a b"));
    assertFalse(Strings.isTrimmed(" ab"));
    assertFalse(Strings.isTrimmed("ab\t"));

    // The prefix match ignores case; a string shorter than the prefix, or null, gives false rather
    // than throwing.
    assertTrue(Strings.startsWithIgnoreCase("Hamburg", "ham"));
    assertFalse(Strings.startsWithIgnoreCase("Ha", "ham"));
    assertFalse(Strings.startsWithIgnoreCase(null, "ham"));
  }

}
