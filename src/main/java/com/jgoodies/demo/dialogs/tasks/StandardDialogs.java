/*
 * Builds a demo grid of twelve buttons that each open one prepared standard dialog, plus a
 * centered button that resets the exit-confirmation verification. Every dialog handler is static
 * and runs a fresh StandardPaneBuilder, owned by the event's source, that calls exactly one show
 * method. The exit confirmation and the reset handler share BasicVerification.CONFIRM_EXIT. The
 * exiting-information dialog gets a DelayedCloseWorker, which sleeps off the UI path and then
 * closes the task pane it belongs to.
 */
package com.jgoodies.demo.dialogs.tasks;

import com.jgoodies.application.Action;
import com.jgoodies.components.JGButton;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.dialogs.basics.BasicVerification;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPaneWorker;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

@Example(
    name = "Frequently Used"
)
public final class StandardDialogs extends SamplePanel {

    // Build UI
    // *****************************************************************

    @Override
    public JComponent buildPanel() {
        // Each column is at least 145dlu but widens to the preferred size of its button; the f:p
        // rows stretch the buttons to the row height. Buttons use odd rows 1 to 11, and row 13
        // holds the reset button spanning columns 1 to 3, centered both ways.
        return new FormBuilder()
            .columns("[145dlu, pref], 3dlu, [145dlu, pref]")
            .rows("f:p, 7dlu, f:p, 7dlu, f:p, 7dlu, f:p, 7dlu, f:p, 7dlu, f:p, 14dlu, p")
            .padding(Paddings.DLU7)

            .add(button("ShowDeleteConfirmation"         )).xy(1, 1)
            .add(button("ShowRiskyDeleteConfirmation"    )).xy(3, 1)
            .add(button("ShowExitConfirmation"           )).xy(1, 3)
            .add(button("ShowExitingInformation"         )).xy(3, 3)
            .add(button("ShowSaveChangesConfirmation"    )).xy(1, 5)
            .add(button("ShowSaveAllChangesConfirmation" )).xy(3, 5)
            .add(button("ShowReviewAllChangesConfirmation")).xy(1, 7)
            .add(button("ShowChooseDirectory"            )).xy(3, 7)
            .add(button("ShowNotYetAvailable"            )).xy(1, 9)
            .add(button("ShowNotYetImplemented"          )).xy(3, 9)
            .add(button("ShowNotYetTestedInformation"    )).xy(1, 11)
            .add(button("ShowNotYetTestedConfirmation"   )).xy(3, 11)
            .add(new JGButton(getAction("ResetExitVerification"))).xyw(1, 13, 3, "c, c")
            .build();
    }

    // Actions
    // *****************************************************************

    @Action
    public static void onShowDeleteConfirmationPerformed(ActionEvent evt) {
        new StandardPaneBuilder()
            .owner(evt)
            .showDeleteConfirmation("file Report.odt");
    }

    @Action
    public static void onShowRiskyDeleteConfirmationPerformed(ActionEvent evt) {
        new StandardPaneBuilder()
            .owner(evt)
            .showRiskyDeleteConfirmation("42 files");
    }

    @Action
    public static void onShowExitConfirmationPerformed(ActionEvent evt) {
        // CONFIRM_EXIT is the same instance that onResetExitVerificationPerformed resets, which
        // ties this dialog to the panel's reset button.
        new StandardPaneBuilder()
            .owner(evt)
            .showExitConfirmation(BasicVerification.CONFIRM_EXIT);
    }

    @Action
    public static void onShowExitingInformationPerformed(ActionEvent evt) {
        // With a 2000 ms delay, the dialog closes itself about two seconds after it appears, once
        // the worker's sleep ends.
        new StandardPaneBuilder()
            .owner(evt)
            .showExitingInformation(new DelayedCloseWorker(2000));
    }

    @Action
    public static void onShowSaveChangesConfirmationPerformed(ActionEvent evt) {
        new StandardPaneBuilder()
            .owner(evt)
            .showSaveChangesConfirmation("Invoice 2017-01-11");
    }

    @Action
    public static void onShowSaveAllChangesConfirmationPerformed(ActionEvent evt) {
        // The number 4 is the count of unsaved items that the confirmation reports; the review
        // variant below passes the same count.
        new StandardPaneBuilder()
            .owner(evt)
            .showSaveAllChangesConfirmation(4);
    }

    @Action
    public static void onShowReviewAllChangesConfirmationPerformed(ActionEvent evt) {
        new StandardPaneBuilder()
            .owner(evt)
            .showReviewAllChangesConfirmation(4);
    }

    @Action(
        text = "Choose Directory",
        longDescription = "Shows a modal dialog that lets the user "
                        + "choose a directory from the the file system"
    )
    public static void onShowChooseDirectoryPerformed(ActionEvent evt) {
        new StandardPaneBuilder()
            .owner(evt)
            .showDirectoryChooser(null);
    }

    @Action
    public static void onShowNotYetAvailablePerformed(ActionEvent evt) {
        new StandardPaneBuilder()
            .owner(evt)
            .showNotYetAvailable(null, null);
    }

    @Action
    public static void onShowNotYetImplementedPerformed(ActionEvent evt) {
        new StandardPaneBuilder()
            .owner(evt)
            .showNotYetImplemented(null, null);
    }

    @Action
    public static void onShowNotYetTestedInformationPerformed(ActionEvent evt) {
        new StandardPaneBuilder()
            .owner(evt)
            .showNotYetTestedInformation(null, null);
    }

    @Action
    public static void onShowNotYetTestedConfirmationPerformed(ActionEvent evt) {
        new StandardPaneBuilder()
            .owner(evt)
            .showNotYetTestedConfirmation(null, null);
    }

    @Action
    public static void onResetExitVerificationPerformed(ActionEvent e) {
        // Resets the verification state shared with the exit confirmation above.
        BasicVerification.CONFIRM_EXIT.reset();
    }

    // Helper Class
    // *****************************************************************

    private static final class DelayedCloseWorker extends TaskPaneWorker<Object, Object> {

        /**
         * Milliseconds, passed unchanged to Thread.sleep.
         */
        private final int delayMillis;

        private DelayedCloseWorker(int delayMillis) {
            this.delayMillis = delayMillis;
        }

        @Override
        protected Object doInBackground() throws Exception {
            // If the sleep is interrupted, the InterruptedException leaves doInBackground, because
            // the method declares Exception.
            Thread.sleep(delayMillis);
            return null;
        }

        @Override
        protected void done() {
            // Closing happens in done, after doInBackground has returned, rather than in the
            // waiting step itself.
            getTaskPane().close();
        }

    }

}
