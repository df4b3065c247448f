/*
 * Shows action-success information messages through MessagePaneBuilder. Each static handler sets
 * owner, title and main instruction, optionally adds a supplemental instruction, and ends with
 * showInformation. The Example handlers use concrete texts, and the Template handlers use
 * angle-bracket placeholders for the same slots. buildPanel places only the two Example buttons;
 * MessageDialogs, MessageTemplates and OptionPaneMessages create an instance and fetch single
 * buttons by key through button(...).
 */
package com.jgoodies.demo.dialogs.messages;

import com.jgoodies.application.Action;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.demo.layout.SamplePanelBuilder;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * Provides action listeners for Information Messages and corresponding buttons.
 */
public final class InformationMessages extends SamplePanel {

    /**
     * Places two titles and two buttons on a 2-by-2 grid addressed by odd indices 1 and 3, so the
     * even index between them is spacing. "c, c" centers each title both ways above its button.
     * actionProvider(this) makes this panel the source of the button keys, and each key matches a
     * handler name, e.g. ShowInformationSimpleExample and onShowInformationSimpleExamplePerformed.
     */
    @Override
    public JComponent buildPanel() {
        return new SamplePanelBuilder()
            .actionProvider(this)
            .columns(2)
            .rows(2)
            .addTitle("Main Instruction Only")
                .xy( 1, 1, "c, c")
            .addTitle("With Supplemental Instruction")
                .xy( 3, 1, "c, c")
            .addButton("ShowInformationSimpleExample")
                .xy( 1, 3)
            .addButton("ShowInformationExplainedExample")
                .xy( 3, 3)
            .build();
    }

    @Action(
            text = "Action Success Information",
            longDescription = 
                "Notifies the user when a synchronous, user initiated action completes successfully." )
    public static void onShowInformationSimpleExamplePerformed(ActionEvent evt) {
        // The owner comes from the triggering event, and with no supplemental instruction the pane
        // shows only the title and a one-line fact.
        new MessagePaneBuilder()
            .owner(evt)
            .title("Fakeclipse")
            .mainInstructionText("Fakeclipse installed new updates")
            .showInformation();
    }
    
    /**
     * Template twin of the handler above, with the same annotation texts and placeholders in place
     * of the sample title and fact.
     */
    @Action(text = "Action Success Information",
            longDescription = 
        "Notifies the user when a synchronous, user initiated action completes successfully." )
    public static void onShowInformationSimpleTemplatePerformed(ActionEvent evt) {
        new MessagePaneBuilder()
            .owner(evt)
            .title("<Command Name or Application Name>")
            .mainInstructionText("<Describes the condition or fact>")
            .showInformation();
    }

    @Action(text = "Action Success Information Explained",
            longDescription = 
            "Notifies the user when a synchronous, user initiated action completes successfully " 
            + "and provides details.")
    public static void onShowInformationExplainedExamplePerformed(ActionEvent evt) {
        // Differs from the simple example only by the supplemental instruction, which carries the
        // details.
        new MessagePaneBuilder()
            .owner(evt)
            .title("Thunderbird Install")
            .mainInstructionText("Thunderbird installed new updates")
            .supplementalInstructionText(
                    "You can find details about the updates, and a list of changes in the About dialog.")
            .showInformation();
    }
    
    @Action(text = "Action Success Information Explained",
            longDescription = 
        "Notifies the user when a synchronous, user initiated action completes successfully " 
        + "and provides details.")
    public static void onShowInformationExplainedTemplatePerformed(ActionEvent evt) {
        // Placeholder form of the explained example; its button appears in MessageTemplates, not
        // in this panel's own layout.
        new MessagePaneBuilder()
            .owner(evt)
            .title("<Command Name or Application Name>")
            .mainInstructionText("<Describes the condition or fact>")
            .supplementalInstructionText("<Further elaborates on the information>")
            .showInformation();
    }

}
