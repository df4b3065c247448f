/*
 * Holds the warning demos: awareness warnings, imminent-problem warnings and risky-action
 * confirmations, each in a simple form and a typical or explained form. Every form has both a
 * concrete Example handler and a placeholder Template handler. Each handler sets owner, title,
 * main instruction and an optional supplemental instruction on a MessagePaneBuilder, then ends
 * with the show method for its kind. The two risky-action Template handlers relax one style check
 * around the show call and restore it afterwards, because their placeholder main instruction does
 * not end in a question mark.
 */
package com.jgoodies.demo.dialogs.messages;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.check.StyleCheckConfiguration;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.demo.layout.SamplePanelBuilder;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.internal.JSDLCoreStyleChecks;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * Provides action listeners for Warning Messages and
 * Risky Action Confirmations.
 */
public final class WarningMessages extends SamplePanel {

    /**
     * Lays out three rows of two buttons at odd indices 1, 3 and 5, with simple forms on the left
     * and explained forms on the right and no titles. actionProvider(this) makes this panel the
     * source of the keys.
     */
    @Override
    public JComponent buildPanel() {
        return new SamplePanelBuilder()
            .actionProvider(this)
            .columns( 2)
            .rows( 3)
            .addButton( "ShowAwarenessWarningSimple")
                .xy( 1, 1)
            .addButton( "ShowAwarenessWarningTypical")
                .xy( 3, 1)
            .addButton( "ShowImminentProblemSimple")
                .xy( 1, 3)
            .addButton( "ShowImminentProblemTypical")
                .xy( 3, 3)
            .addButton( "ShowRiskyActionConfirmation")
                .xy( 1, 5)
            .addButton( "ShowRiskyActionConfirmationExplained")
                .xy( 3, 5)
            .build();
    }

    /**
     * Has only a main instruction, so the condition is named but not explained.
     */
    @Action(text = "Simple Awareness Warning",
            longDescription =
            "Makes the user aware of a potential problem "
            + "but does not further explain it.")
    public static void onShowAwarenessWarningSimpleExamplePerformed(ActionEvent evt) {
        new MessagePaneBuilder()
            .owner(evt)
            .title("Network")
            .mainInstructionText("The network cable might be unplugged")
            .showAwarenessWarning();
    }
    
    /**
     * Placeholder twin of the simple awareness warning, with the same annotation texts so both
     * buttons read alike.
     */
    @Action(text = "Simple Awareness Warning",
            longDescription =
            "Makes the user aware of a potential problem "
            + "but does not further explain it.")
    public static void onShowAwarenessWarningSimpleTemplatePerformed(ActionEvent evt) {
        new MessagePaneBuilder()
            .owner(evt)
            .title("<Command Name or Application Name>")
            .mainInstructionText("<Describes the condition or potential problem>")
            .showAwarenessWarning();
    }
    
    /**
     * Adds a supplemental instruction stating the cause, which is what separates Typical from
     * Simple.
     */
    @Action(text = "Typical Awareness Warning",
            longDescription =
            "Makes the user aware of a potential problem "
            + "and explains the condition.")
    public static void onShowAwarenessWarningTypicalExamplePerformed(ActionEvent evt) {
        new MessagePaneBuilder()
            .owner(evt)
            .title("Low Battery")
            .mainInstructionText("Change your battery or switch to outlet power immediately")
            .supplementalInstructionText("Your computer has a low battery, so you should act immediately " 
                                                + "to keep from losing your work.")
            .showAwarenessWarning();
    }

    /**
     * Template for the typical form; the second placeholder asks for a further description of the
     * condition.
     */
    @Action(text = "Typical Awareness Warning",
            longDescription =
        "Makes the user aware of a potential problem "
        + "and explains the condition.")
    public static void onShowAwarenessWarningTypicalTemplatePerformed(ActionEvent evt) {
        new MessagePaneBuilder()
            .owner(evt)
            .title("<Command Name or Application Name>")
            .mainInstructionText("<Describes the condition or potential problem>")
            .supplementalInstructionText("<Further describes the condition or potential problem>")
            .showAwarenessWarning();
    }

    /**
     * In this imminent-problem variant the main instruction says what to do, and the chain ends
     * with showImminentProblem instead of showAwarenessWarning.
     */
    @Action(text = "Simple Imminent Problem Warning",
            longDescription =
            "Tells the user that he needs to do something "
            + "but does not explain why.")
    public static void onShowImminentProblemSimpleExamplePerformed(ActionEvent evt) {
        new MessagePaneBuilder()
            .owner(evt)
            .title("Thunderbird")
            .mainInstructionText("Check addons to prevent mail problems")
            .showImminentProblem();
    }
    
    /**
     * Template with a single placeholder for the action the user must take now.
     */
    @Action(text = "Simple Imminent Problem Warning",
            longDescription =
            "Tells the user that he needs to do something "
            + "but does not explain why.")
    public static void onShowImminentProblemSimpleTemplatePerformed(ActionEvent evt) {
        new MessagePaneBuilder()
            .owner(evt)
            .title("<Command Name or Application Name>")
            .mainInstructionText("<Describes what the user needs to do now>")
            .showImminentProblem();
    }

    /**
     * The typical form adds a supplemental instruction giving the reason, here the memory shortage
     * behind the request to close programs.
     */
    @Action(text = "Typical Imminent Problem Warning",
            longDescription =
            "Tells the user that he needs to do something "
            + "and explains why.")
    public static void onShowImminentProblemTypicalExamplePerformed(ActionEvent evt) {
        new MessagePaneBuilder()
            .owner(evt)
            .title("Windows")
            .mainInstructionText("Close programs to prevent system failure")
            .supplementalInstructionText("Your computer is almost out of virtual memory "
                                               + "which can cause Windows or your programs to stop working.")
            .showImminentProblem();
    }

    /**
     * The placeholders separate the required action from the explanation of why it matters.
     */
    @Action(text = "Typical Imminent Problem Warning",
            longDescription =
            "Tells the user that he needs to do something "
            + "and explains why.")
    public static void onShowImminentProblemTypicalTemplatePerformed(ActionEvent evt) {
        new MessagePaneBuilder()
            .owner(evt)
            .title("<Command Name or Application Name>")
            .mainInstructionText("<Describes what the user needs to do now>")
            .supplementalInstructionText("<Explains the condition and why it is important>")
            .showImminentProblem();
    }

    /**
     * mainInstructionText receives a %s pattern and "My Picture" as its argument, the same
     * pattern-plus-arguments shape String.format uses. No supplemental instruction explains the
     * risk.
     */
    @Action(text = "Risky Action Confirmation",
            longDescription =
            "Confirms that the user wants to proceed with a risky action; "
            + "does not explain the risk.")
    public static void onShowRiskyActionConfirmationExamplePerformed(ActionEvent evt) {
        new MessagePaneBuilder()
            .owner(evt)
            .title("Delete Folder")
            .mainInstructionText("Are you sure you want to delete the folder \"%s\" and all subfolders?","My Picture")
            .showRiskyActionConfirmation();
    }
    
    @Action(text = "Risky Action Confirmation",
            longDescription =
            "Confirms that the user wants to proceed with a risky action; "
            + "does not explain the risk.")
    public static void onShowRiskyActionConfirmationTemplatePerformed(ActionEvent evt) {
        // ignore(...) switches off MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES and returns
        // the prior configuration. It is needed because the placeholder below ends in ">" rather
        // than "?", unlike the question in the example handler.
        StyleCheckConfiguration original = StyleChecker.ignore(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES);
        new MessagePaneBuilder()
            .owner(evt)
            .title("<Command Name or Application Name>")
            .mainInstructionText("<Asks the user if he wants to proceed with an action>")
            .showRiskyActionConfirmation();
        // restore reinstates the configuration saved by ignore; it runs after
        // showRiskyActionConfirmation returns, so the relaxation spans that call.
        original.restore();
    }

    @Action(text = "Risky Action Confirmation Explained",
            longDescription =
            "Confirms that the user wants to proceed with a risky action "
            + "and explains the risk.")
    public static void onShowRiskyActionConfirmationExplainedExamplePerformed(ActionEvent evt) {
        // volumeName feeds both the title and the main-instruction patterns. In
        // OptionPaneMessages, String.format turns the same patterns into "Format F:" and "Are you
        // sure you want to format volume F:?".
        String volumeName = "F:";
        new MessagePaneBuilder()
            .owner(evt)
            .title("Format %s", volumeName)
            .mainInstructionText("Are you sure you want to format volume %s?", volumeName)
            .supplementalInstructionText("Formatting this volume will erase all data on it. "
                    + "Back up any data you want to keep before formatting.")
            .showRiskyActionConfirmation();
    }

    /**
     * In this explained template, the supplemental placeholder asks for the non-obvious reasons
     * not to proceed.
     */
    @Action(text = "Risky Action Confirmation Explained",
            longDescription =
        "Confirms that the user wants to proceed with a risky action "
        + "and explains the risk.")
    public static void onShowRiskyActionConfirmationExplainedTemplatePerformed(ActionEvent evt) {
        // Same relaxation as in the unexplained template, because the main instruction is again a
        // placeholder rather than a question. The saved configuration is restored after the show
        // call.
        StyleCheckConfiguration original = StyleChecker.ignore(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES);
        new MessagePaneBuilder()
            .owner(evt)
            .title("<Command Name or Application Name>")
            .mainInstructionText("<Asks the user if he wants to proceed with an action>")
            .supplementalInstructionText(
                    "<Explains any non-obvious reasons why the user might not want to proceed>")
            .showRiskyActionConfirmation();
        original.restore();
    }

}
