/*
 * Places plain JOptionPane dialogs beside their MessagePaneBuilder counterparts so the two styles
 * can be compared row by row. The left column uses this panel's own handlers, fetched with the
 * inherited button(key). Each of these handlers calls a JOptionPane static method with a parent
 * window obtained from the event through JSDLUtils. The right column borrows Typical or Explained
 * Example buttons from the other message panels, and each handler's longDescription names what the
 * JOptionPane version lacks.
 */
package com.jgoodies.demo.dialogs.messages;

import com.jgoodies.application.Action;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.util.JSDLUtils;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * Collects sample JOptionPane based message panels.
 */
@Example(name = "JOptionPane Redesign I")
public final class OptionPaneMessages extends SamplePanel {

    @Override
    public JComponent buildPanel() {
        // Four panels supply the right-hand buttons; help messages have no JOptionPane pair and
        // are left out.
        ErrorMessages       errors       = new ErrorMessages();
        WarningMessages     warnings     = new WarningMessages();
        Confirmations       confirmations= new Confirmations();
        InformationMessages information  = new InformationMessages();
        // Two columns of at least 150dlu are separated by a 3dlu gap. "f:p, 7*(0dlu, f:p)" makes
        // 15 rows whose even rows have zero height, so the seven button rows touch and content
        // sits on odd rows 1 to 15.
        return new FormBuilder()
            .columns("[150dlu, pref], 3dlu, [150dlu, pref]")
            .rows("f:p, 7*(0dlu, f:p)")
            .padding(Paddings.DLU7)
            .addTitle("JOptionPane")
                .xy(1, 1, "c, c")
            .addTitle("MessagePaneBuilder")
                .xy(3, 1, "c, c")
            // Errors
            .add(button("ShowTypicalError"))
                .xy(1, 3)
            .add(errors.button("ShowErrorTypicalExample"))
                .xy(3, 3)
            // Awareness Warnings
            .add(button("ShowAwarenessWarning"))
                .xy(1, 5)
            .add(warnings.button("ShowAwarenessWarningTypicalExample"))
                .xy(3, 5)
            // Imminent Problem Warnings
            .add(button("ShowImminentProblem"))
                .xy(1, 7)
            .add(warnings.button("ShowImminentProblemTypicalExample"))
                .xy(3, 7)
            // Risky Action Confirmations
            .add(button("ShowRiskyActionConfirmation"))
                .xy(1, 9)
            .add(warnings.button("ShowRiskyActionConfirmationExplainedExample"))
                .xy(3, 9)
            // Confirmations
            .add(button("ShowGeneralConfirmation"))
                .xy(1, 11)
            .add(confirmations.button("ShowConfirmationExplainedExample"))
                .xy(3, 11)
            .add(button("ShowYesNoConfirmation"))
                .xy(1, 13)
            .add(confirmations.button("ShowYesNoConfirmationExplainedExample"))
                .xy(3, 13)
            // Actions Success Information
            .add(button("ShowInformation"))
                .xy(1, 15)
            .add(information.button("ShowInformationExplainedExample"))
                .xy(3, 15)
            .build();
    }
    

    /**
     * The longDescription lists what this plain dialog demonstrates: an OK-only button and no hint
     * on how to proceed.
     */
    @Action(text = "_Error",
            longDescription =
            "Wrong commit button: errors are never OK. "
            + "Does not say what the user should do to proceed.")
    public static void onShowTypicalErrorPerformed(ActionEvent e) {
        String objectName = "Pictures";
        // String.format quotes the name: with "Pictures" the message reads Can't rename "Pictures"
        // because a file or folder with that name already exists.
        JOptionPane.showMessageDialog(JSDLUtils.getWindowFor(e),
                        String.format("Can't rename \"%s\" "
                                + "because a file or folder with that name already exists",
                                objectName),
                        "File and Folder Rename",
                        JOptionPane.ERROR_MESSAGE);
    }


    @Action(text = "_Awareness Warning",
            longDescription =
            "Wrong commit button: this condition is not OK. "
            + "Does not explain the condition.")
    public static void onShowAwarenessWarningPerformed(ActionEvent e) {
        // showMessageDialog with WARNING_MESSAGE shows the standard warning icon and a single OK
        // button, the commit button the longDescription objects to.
        JOptionPane.showMessageDialog(JSDLUtils.getWindowFor(e),
                        "Change your battery or switch to outlet power immediately",
                        "Low Battery",
                        JOptionPane.WARNING_MESSAGE);
    }


    @Action(text = "_Imminent Problem Warning",
            longDescription =
            "Does not explain the condition.")
    public static void onShowImminentProblemPerformed(ActionEvent e) {
        // Same call shape as the awareness warning, and only the texts differ, so the two
        // JOptionPane warnings look alike.
        JOptionPane.showMessageDialog(JSDLUtils.getWindowFor(e),
                        "Close programs to prevent system failure",
                        "Windows",
                        JOptionPane.WARNING_MESSAGE);
    }


    @Action(text = "_Risky Action Confirmation",
            longDescription =
            "Confirms that the user wants to proceed with a risky action.")
    public static void onShowRiskyActionConfirmationPerformed(ActionEvent e) {
        String volumeName = "F:";
        // With "F:" the title becomes "Format F:" and the question becomes "Are you sure you want
        // to format volume F:?". The null icon lets JOptionPane use the default icon for
        // WARNING_MESSAGE.
        JOptionPane.showConfirmDialog(JSDLUtils.getWindowFor(e),
                        String.format("Are you sure you want to format volume %s?", volumeName),
                        String.format("Format %s", volumeName),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.WARNING_MESSAGE,
                        null);
    }


    @Action(text = "_General Confirmation",
            longDescription =
            "Asks the user if he wants to proceed with an action.")
    public static void onShowGeneralConfirmationPerformed(
                ActionEvent e) {
        // The same object is both the first option and the initial value, so JOptionPane makes the
        // restart button the default.
        Object restart = "Restart Windows now";
        // Because an options array is given, its entries replace the buttons implied by
        // YES_NO_CANCEL_OPTION, so only the restart text and CommandValue.CLOSE's text appear. The
        // returned index is not read.
        JOptionPane.showOptionDialog(JSDLUtils.getWindowFor(e),
                      "Do you want to restart Windows now?",
                      "Sample Install",
                      JOptionPane.YES_NO_CANCEL_OPTION,
                      JOptionPane.QUESTION_MESSAGE,
                      null,
                      new Object[]{restart, CommandValue.CLOSE.getText()},
                      restart);
    }


    @Action(text = "_Yes/No Confirmation",
            longDescription =
            "Asks the user if he wants to proceed with an action.")
    public static void onShowYesNoConfirmationPerformed(ActionEvent e) {
        // The four-argument showConfirmDialog uses QUESTION_MESSAGE with standard Yes and No
        // buttons, in contrast to the custom labels above.
        JOptionPane.showConfirmDialog(JSDLUtils.getWindowFor(e),
                        "Do you want to restart Windows now?",
                        "Sample Install",
                        JOptionPane.YES_NO_OPTION);
    }


    @Action(text = "_Action Success",
            longDescription =
            "Poor main instruction font, old style layout."
    )
    public static void onShowInformationPerformed(ActionEvent e) {
        // Plain information dialog; its longDescription criticizes the main-instruction font and
        // layout compared with the MessagePaneBuilder version beside it.
        JOptionPane.showMessageDialog(JSDLUtils.getWindowFor(e),
            "Thunderbird installed new updates",
            "Thunderbird Install",
            JOptionPane.INFORMATION_MESSAGE);
    }

}
