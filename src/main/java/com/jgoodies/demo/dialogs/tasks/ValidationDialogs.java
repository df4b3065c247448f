/*
 * Demonstrates save-time validation dialogs: six buttons, arranged as three columns of errors,
 * mixed and warnings under header labels, open a ValidationPane. Each handler builds a new
 * ValidationResult from resource strings and calls showSaveErrorOrConfirmation. The top button row
 * passes an object name, and the bottom row passes null there. Only the bottom errors-only variant
 * adds DemoLinkRenderer, which reacts to an activated message by showing an information dialog
 * while one style check is switched off.
 */
package com.jgoodies.demo.dialogs.tasks;

import com.jgoodies.application.Action;
import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.jsdl.check.StyleCheckConfiguration;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.basics.validation.ValidationPane;
import com.jgoodies.dialogs.core.internal.JSDLCoreStyleChecks;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

@Example(
    name = "Validation"
)
public final class ValidationDialogs extends SamplePanel {

    /**
     * Loaded once per class; the keys error.1 to error.3 and warning.1 to warning.3 have to exist
     * in this map.
     */
    private static final ResourceMap RESOURCES = Application.getResourceMap(ValidationDialogs.class);

    @Override
    public JComponent buildPanel() {
        // Row 1 holds centered column headers, row 3 the variants that name the object, and row 5
        // the unnamed ones.
        return new FormBuilder()
        .columns("[95dlu, pref], 1dlu, [95dlu, pref], 1dlu, [95dlu, pref]")
        .rows("f:p, 7dlu, f:p, 7dlu, f:p")
        .padding(Paddings.DLU7)

        .add("Validation Errors").xy(1, 1, "center, c")
        .add("Errors & Warnings").xy(3, 1, "center, c")
        .add("Validation Warnings").xy(5, 1, "center, c")

        .add(button("ShowSaveObjectValidationErrors")   ).xy(1, 3)
        .add(button("ShowSaveObjectValidationMessages") ).xy(3, 3)
        .add(button("ShowSaveObjectValidationWarnings") ).xy(5, 3)

        .add(button("ShowSaveValidationErrors")    ).xy(1, 5)
        .add(button("ShowSaveValidationMessages")  ).xy(3, 5)
        .add(button("ShowSaveValidationWarnings")  ).xy(5, 5)
        .build();
    }

    // Actions
    // *****************************************************************

    @Action
    public static void onShowSaveValidationErrorsPerformed(ActionEvent e) {
        // Only this variant passes a link renderer, so only its messages can trigger
        // DemoLinkRenderer.activate.
        ValidationPane pane = new ValidationPane(errors(), new DemoLinkRenderer());
        // Both the second and third arguments are null here; the object-named variants pass the
        // invoice name as the third.
        pane.showSaveErrorOrConfirmation(e, null, null);
    }

    @Action
    public static void onShowSaveValidationMessagesPerformed(ActionEvent e) {
        ValidationPane pane = new ValidationPane(errorsAndWarnings());
        pane.showSaveErrorOrConfirmation(e, null, null);
    }

    @Action
    public static void onShowSaveValidationWarningsPerformed(ActionEvent e) {
        ValidationPane pane = new ValidationPane(warnings());
        pane.showSaveErrorOrConfirmation(e, null, null);
    }

    @Action
    public static void onShowSaveObjectValidationErrorsPerformed(ActionEvent e) {
        ValidationPane pane = new ValidationPane(errors());
        pane.showSaveErrorOrConfirmation(e, null, objectNameIvoice());
    }

    @Action
    public static void onShowSaveObjectValidationMessagesPerformed(ActionEvent e) {
        ValidationPane pane = new ValidationPane(errorsAndWarnings());
        pane.showSaveErrorOrConfirmation(e, null, objectNameIvoice());
    }

    @Action
    public static void onShowSaveObjectValidationWarningsPerformed(ActionEvent e) {
        ValidationPane pane = new ValidationPane(warnings());
        pane.showSaveErrorOrConfirmation(e, null, objectNameIvoice());
    }


    // Helper Code
    // *****************************************************************

    private static String objectNameIvoice() {
        return "Invoice 2017-01-24";
    }

    /**
     * Each call builds a new result, so one dialog never sees messages from another.
     */
    private static ValidationResult errors() {
        ValidationResult result = new ValidationResult();
        result.addError(RESOURCES.getString("error.1"));
        result.addError(RESOURCES.getString("error.2"));
        result.addError(RESOURCES.getString("error.3"));
        return result;
    }

    /**
     * Two errors and three warnings, giving one dialog a mix of both severities.
     */
    private static ValidationResult errorsAndWarnings() {
        ValidationResult result = new ValidationResult();
        result.addError(RESOURCES.getString("error.1"));
        result.addError(RESOURCES.getString("error.2"));
        result.addWarning(RESOURCES.getString("warning.1"));
        result.addWarning(RESOURCES.getString("warning.2"));
        result.addWarning(RESOURCES.getString("warning.3"));
        return result;
    }

    /**
     * Warnings only, with no errors.
     */
    private static ValidationResult warnings() {
        ValidationResult result = new ValidationResult();
        result.addWarning(RESOURCES.getString("warning.1"));
        result.addWarning(RESOURCES.getString("warning.2"));
        result.addWarning(RESOURCES.getString("warning.3"));
        return result;
    }

    public static final class DemoLinkRenderer extends ValidationPane.AbstractLinkRenderer {

        @Override
        protected void activate(ActionEvent evt, ValidationMessage message) {
            // The main instruction "Activated: %s" is not guaranteed to end in punctuation, so
            // this check is suspended while the message is shown, and the previous configuration
            // is returned for later restoration.
            StyleCheckConfiguration old = StyleChecker.ignore(
                JSDLCoreStyleChecks.MAIN_INSTRUCTION_HAS_NO_ENDING_PUNCTUATION);
            new MessagePaneBuilder()
                .owner(evt)
                .title("Link Clicked")
                .mainInstructionText("Activated: %s", message.formattedText())
                .showInformation();
            // Restores the saved style-check configuration once showInformation returns.
            old.restore();
        }

    }

}
