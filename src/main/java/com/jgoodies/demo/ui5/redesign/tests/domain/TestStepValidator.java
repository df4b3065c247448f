/*
 * Checks a single test step and reports a blank action as an error under PROPERTY_ACTION;
 * precondition and postcondition may be empty.
 */
package com.jgoodies.demo.ui5.redesign.tests.domain;

import com.jgoodies.common.base.Strings;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

public final class TestStepValidator implements Validator<TestStep> {

    @Override
    public ValidationResult validate(TestStep testCase) {
        ValidationResult result = new ValidationResult();

        if (Strings.isBlank(testCase.getAction())) {
            result.addError("Beschreiben Sie die Aktion.", TestStep.PROPERTY_ACTION);
        }

        return result;
    }

}
