/*
 * Supplies a plain-styled task pane and its window title to the ExamplePane base, showing the
 * expansion and verification controls with details expanded and the check box preselected.
 */
package com.jgoodies.demo.dialogs.task.features;

import com.jgoodies.demo.dialogs.util.ExamplePane;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

public final class TestDialog extends ExamplePane {

    /**
     * Creates a plain task pane that uses the expansion and verification controls.
     *
     * @return the plain styled task pane
     */
    @Override
    public TaskPane createPane() {
        // No commit commands are configured here; the width is a plain number, 300, rather than a
        // PreferredWidth constant.
        return new TaskPaneBuilder()
                .messageType(MessageType.PLAIN)
                .mainInstructionText("Main Instruction or Question")
                .contentText("This is a plain text that contains no newline characters, and so needs" +
                        " to be wrapped by the surrounding context.", "_Do it", "Do_n't do it")
                .expandedControlText("_Expanded Control")
                .collapsedControlText("_Collapsed Control")
                .expand()
                .verificationText("_Verification Text")
                .verificationSelected(true)
                .cancelAllowed(true)
                .initialFocusVisible(false)
                .preferredWidth(300)
                .build();
    }

    @Override
    public String getDialogTitle() {
        // A fixed literal, unlike the resource-based titles elsewhere.
        return "Window Title";
    }

}
