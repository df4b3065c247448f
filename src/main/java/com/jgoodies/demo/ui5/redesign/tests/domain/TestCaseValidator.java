/*
 * Checks an emission test before it is accepted: a blank name is an error, while a missing cycle
 * or environment is only a warning. Each message is keyed by the matching EmissionTest property,
 * so views can attach it to its field.
 */
package com.jgoodies.demo.ui5.redesign.tests.domain;

import com.jgoodies.common.base.Strings;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

final class TestCaseValidator implements Validator<EmissionTest> {

    @Override
    public ValidationResult validate(EmissionTest testCase) {
        ValidationResult result = new ValidationResult();

        if (Strings.isBlank(testCase.getName())) {
            result.addError("Geben Sie einen Namen an.", EmissionTest.PROPERTY_NAME);
        }
        if (testCase.getCycle() == null) {
            result.addWarning("Wählen Sie einen Testzyklus.", EmissionTest.PROPERTY_CYCLE);
        }
        if (testCase.getEnvironment() == null) {
            result.addWarning("Wählen Sie eine Testumgebung.", EmissionTest.PROPERTY_ENVIRONMENT);
        }

        return result;
    }

}
