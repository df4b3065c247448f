package com.jgoodies.validation;

import java.beans.PropertyChangeListener;

/**
 * Holds a ValidationResult and reports its changes
 * as changes of the property {@link #PROPERTY_RESULT}.
 */
public interface ValidationResultModel {

  String PROPERTY_RESULT = "result";


  /**
   * @return the current result, never {@code null}
   */
  ValidationResult getResult();


  /**
   * Listeners registered under PROPERTY_RESULT hear each call, with the old and new result as the
   * event values.
   */
  void setResult(ValidationResult newResult);


  void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);


  void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);

}
