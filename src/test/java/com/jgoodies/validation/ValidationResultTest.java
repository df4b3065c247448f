/*
 * Tests that a ValidationResult's severity is the highest of its messages, OK while it is empty,
 * and that the shared EMPTY result refuses changes. A second test checks that
 * DefaultValidationResultModel starts with EMPTY and fires a "result" change for each new result,
 * passing null on as EMPTY.
 */
package com.jgoodies.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.validation.util.DefaultValidationResultModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValidationResultTest {

  @Test
  void severityIsTheHighestOfTheMessages() {
    ValidationResult result = new ValidationResult();
    assertEquals(Severity.OK, result.getSeverity());
    assertTrue(result.isEmpty());

    // The add methods return the result, so calls chain; an info plus a warning give WARNING.
    result.addInfo("info", "key").addWarning("warning");
    assertEquals(Severity.WARNING, result.getSeverity());
    assertTrue(result.hasWarnings());
    assertFalse(result.hasErrors());

    result.addError("error", "key");
    assertEquals(Severity.ERROR, result.getSeverity());
    assertTrue(result.hasErrors());
    assertTrue(result.hasWarnings(), "Errors don't hide warnings");
    // Messages keep insertion order, so index 2 is the error, added with the key "key".
    assertEquals("key", result.getMessages().get(2).key());

    // EMPTY is a shared instance, so adding to it throws instead of changing it.
    assertThrows(UnsupportedOperationException.class, () -> ValidationResult.EMPTY.addError("error"));
  }


  @Test
  void resultModelReportsNewResults() {
    DefaultValidationResultModel model = new DefaultValidationResultModel();
    List<Object> results = new ArrayList<>();
    model.addPropertyChangeListener(ValidationResultModel.PROPERTY_RESULT, evt -> results.add(evt.getNewValue()));
    ValidationResult errors = new ValidationResult().addError("error");

    assertSame(ValidationResult.EMPTY, model.getResult());
    model.setResult(errors);
    model.setResult(null);

    // setResult(null) is reported as EMPTY, so listeners get EMPTY as the new value rather than
    // null.
    assertEquals(List.of(errors, ValidationResult.EMPTY), results);
  }

}
