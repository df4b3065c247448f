package com.jgoodies.validation.util;

import com.jgoodies.common.bean.Bean;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;

/**
 * A ValidationResultModel that holds its result; starts with the empty result.
 */
public final class DefaultValidationResultModel extends Bean implements ValidationResultModel {

  /**
   * Starts with EMPTY so that getResult never answers null, even before the first setResult.
   */
  private ValidationResult result = ValidationResult.EMPTY;


  @Override
  public ValidationResult getResult() {
    return result;
  }


  /**
   * @param newResult the new result; {@code null} stands for the empty result
   */
  @Override
  public void setResult(ValidationResult newResult) {
    ValidationResult oldResult = result;
    result = newResult == null ? ValidationResult.EMPTY : newResult;
    // Fired after the field is set, so listeners that call getResult see the new result.
    firePropertyChange(PROPERTY_RESULT, oldResult, result);
  }

}
