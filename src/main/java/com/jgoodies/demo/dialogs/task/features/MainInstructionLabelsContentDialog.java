package com.jgoodies.demo.dialogs.task.features;

import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import java.util.EventObject;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

/**
 * Shows a billing address field in two ways: with its own label, or with the main instruction
 * acting as the label.
 */
public final class MainInstructionLabelsContentDialog {

    // UI Components
    // *************

    private JTextComponent addressArea;


    // Instance Creation
    // *****************

    public MainInstructionLabelsContentDialog() {
        // Each dialog instance has one text area, shared by both show methods.
        initComponents();
    }

    private void initComponents() {
        // The text area is 5 rows by 30 columns. A Swing component can have only one parent, so
        // opening both dialogs from one instance moves the area into the later panel.
        addressArea = new JTextArea(5, 30);
    }


    // Public API
    // **********

    public void showDialogMainInstructionAndLabel(final EventObject evt) {
        new TaskPaneBuilder()
                .owner(evt)
                .title("Main Instruction and Label")
                .mainInstructionText("Enter your billing address")
                .content(buildLabeledContent())
                .commitCommands(CommandValue.OK, CommandValue.CANCEL)
                .preferredWidth(PreferredWidth.MEDIUM)
                .marginContentBottom(28)
                .showDialog();
    }

    /**
     * The mnemonic sits in the main instruction ("_Enter"), which labels the content through
     * mainInstructionLabelsContent(true). marginContentTop(0) keeps that label next to the field.
     */
    public void showDialogMainInstructionLabelsContent(EventObject evt) {
        new TaskPaneBuilder()
                .owner(evt)
                .title("Main Instruction Labels Content")
                .mainInstructionText("_Enter your billing address")
                .mainInstructionLabelsContent(true)
                .content(buildPlainContent())
                .commitCommands(CommandValue.OK, CommandValue.CANCEL)
                .preferredWidth(PreferredWidth.MEDIUM)
                .marginContentTop(0)
                .marginContentBottom(28)
                .showDialog();
    }

    // Building - Content
    // ******************

    /**
     * Builds and returns a content panel with a label and a text area.
     *
     * @return a panel for the content area
     */
    private JComponent buildLabeledContent() {
        // Rows: label, label gap, scrolled text area. The single column grows to the available
        // width.
        return new FormBuilder()
                .columns("pref:grow")
                .rows("p, $lg, p")
                .add("_Billing address:").xy(1, 1)
                // Adding a scroll pane as a JTextArea is a multiline text component
                .addScrolled(addressArea)
                .xy(1, 3)
                .build();
    }

    /**
     * Builds and returns a content panel with a plain text area without label.
     *
     * @return a panel for the content area
     */
    private JComponent buildPlainContent() {
        // No label is added here, because the main instruction acts as the field's label.
        return new JScrollPane(addressArea);
    }

}
