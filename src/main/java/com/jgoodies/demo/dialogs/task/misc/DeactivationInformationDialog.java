/*
 * Supplies an information task pane with a single OK command and a preselected verification check
 * box, taking its texts from this class's resource map, and returns a fixed window title.
 */
package com.jgoodies.demo.dialogs.task.misc;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.demo.dialogs.util.ExamplePane;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

public final class DeactivationInformationDialog extends ExamplePane {

    /**
     * Resolved once per class; keys used are "mainInstruction", "contentText" and
     * "taskPane.defaultVerificationText".
     */
    private static final ResourceMap RESOURCES = Application.getResourceMap(DeactivationInformationDialog.class);

    @Override
    public TaskPane createPane() {
        // With OK as the only commit command, cancelAllowed(true) is the setting that permits
        // closing without OK.
        return new TaskPaneBuilder()
                .messageType(MessageType.INFORMATION)
                .mainInstructionText(RESOURCES.getString("mainInstruction"))
                .contentText(RESOURCES.getString("contentText"))
                .commitCommands(CommandValue.OK)
                .cancelAllowed(true)
                .verificationText(RESOURCES.getString("taskPane.defaultVerificationText"))
                .verificationSelected(true)
                .initialFocusVisible(false)
                .preferredWidth(PreferredWidth.LARGE)
                .build();
    }

    @Override
    public String getDialogTitle() {
        // Literal title, not read from RESOURCES.
        return "Windows";
    }

}
