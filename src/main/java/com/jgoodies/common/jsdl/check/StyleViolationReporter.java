package com.jgoodies.common.jsdl.check;

/**
 * Reports style violations.
 *
 */
@Deprecated
public interface StyleViolationReporter {


  // Interface ****************************************************************

  void report(
    SeverityLevel severity,
    StyleCheck check,
    String message);


}
