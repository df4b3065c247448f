/*
 * Builds and shows an information-style task pane that exercises many builder options together:
 * radio choices, command links, commit commands, extra action buttons, an expandable details area,
 * a verification check box and a progress bar. showDialog calls buildPane, which configures
 * everything in one TaskPaneBuilder chain, then sets the progress and the selected radio value on
 * the built pane before returning it. The two extra buttons come from an action map built over
 * this instance, and their @Action methods only print a message.
 */
package com.jgoodies.demo.dialogs.task.features;

import com.jgoodies.application.Action;
import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.ActionMap;

public final class FeatureDemoDialog {

    /**
     * Shared by every instance; supplies the window title and the instruction and content texts.
     */
    private static final ResourceMap RESOURCES = Application.getResourceMap(FeatureDemoDialog.class);

    public void showDialog(final EventObject evt) {
        TaskPane pane = buildPane();
        pane.showDialog(evt, RESOURCES.getString("title"));
    }

    private TaskPane buildPane() {
        // Plain strings act as radio values; later calls must pass these same objects to refer to
        // a choice.
        Object option1 = "option1";
        Object option2 = "option2";
        Object option3 = "option3";

        // command2 is passed below as both the default and the cancel command, so Enter and cancel
        // resolve to the same button.
        Object command1 = "_Commit1";
        Object command2 = "C_ommit2";

        // The lookups below rely on this map registering the @Action methods of this class under
        // the keys "AdditionalAction1" and "AdditionalAction2".
        ActionMap actionMap = Application.createActionMap(this);


        TaskPane pane = new TaskPaneBuilder()
                .messageType(MessageType.INFORMATION)
                .mainInstructionText(RESOURCES.getString("taskPane.exampleMainInstruction"))
                .contentText(RESOURCES.getString("contentText"))
                .progressVisible(true)
                .addRadioButton(option1, "This _text explains the choice 1 (recommended)")
                .addRadioButton(option2, "This t_ext explains the choice 2")
                .addRadioButton(option3, "This te_xt explains the choice 3")
                .addCommandLink("Main", "_Main Command", "Optional text in this space can elaborate on the command")
                .addCommandLink("Secondary", "_Secondary Command", "Optional text in this space can elaborate on the command\n(for example to explain a term).")
                .commitCommands(command1, command2)
                .defaultCommand(command2)
                .cancelCommand(command2)
                .additionalCommands(
                        actionMap.get("AdditionalAction1"),
                        actionMap.get("AdditionalAction2")
                )
                .collapsedControlText("Show details")
                .expandedControlText("Hide details")
                .expanded(true)
                .expandedText("This text is displayed if the expansion control (Show details) has been selected (expanded=true).")
                .verificationText("Do_n't show again")
                .preferredWidth(PreferredWidth.LARGE)
                .build();

        // These calls work on the built pane; progressVisible(true) above makes the value of 33
        // visible, and setRadioValue(option1) preselects the first choice.
        pane.setProgressValue(33);
        pane.setRadioValue(option1);

        return pane;
    }

    /**
     * Static handler; it reads nothing from the event and only prints a line.
     */
    @Action
    public static void onAdditionalAction1Performed(final ActionEvent e) {
        System.out.println("Additional Action1 clicked");
    }

    @Action
    public static void onAdditionalAction2Performed(final ActionEvent e) {
        System.out.println("Additional Action2 clicked");
    }
}
