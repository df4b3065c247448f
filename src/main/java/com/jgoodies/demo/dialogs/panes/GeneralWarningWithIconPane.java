/*
 * Builds an embedded warning task pane whose texts come from a resource map and whose buttons are
 * actions looked up by key in an action map created for this object. Both commit actions close the
 * pane that contains the event's source. The additional command leaves the pane open and shows an
 * information message owned by the event.
 */
package com.jgoodies.demo.dialogs.panes;

import com.jgoodies.application.Action;
import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;

import javax.swing.ActionMap;
import javax.swing.JComponent;

/**
 * Demonstrates an embedded dialog pane.
 */
@Example(name = "Embedded Dialog")
public final class GeneralWarningWithIconPane implements ISamplePanel {

    /**
     * Static, so all instances share one resource map; "mainInstruction" and "contentText" are the
     * keys read from it below.
     */
    private static final ResourceMap RESOURCES = Application
        .getResourceMap(GeneralWarningWithIconPane.class);

    @Override
    public JComponent buildPanel() {
        // A new action map is created on each build; the builder then receives the entries stored
        // under the keys "Commit1", "Commit2" and "AdditionalCommand".
        final ActionMap actions = Application.createActionMap(this);
        // Cancel is allowed, the verification check box starts selected, and no initial focus is
        // requested, so opening the embedded pane does not move focus into it.
        return new TaskPaneBuilder().messageType(MessageType.WARNING)
            .mainInstructionText(RESOURCES.getString("mainInstruction"))
            .contentText(RESOURCES.getString("contentText"))
            .commitCommands(actions.get("Commit1"), actions.get("Commit2"))
            .additionalCommands(actions.get("AdditionalCommand")).cancelAllowed(true)
            .verificationText("_Don't show this dialog again").verificationSelected(true)
            .initialFocusRequested(false).preferredWidth(PreferredWidth.MEDIUM)
            .aspectRatio(AspectRatio.DEFAULT).build();
    }

    @Action(text = "_Commit1", accessibleName = "Command1 accessible name")
    public static void onCommit1Performed(ActionEvent evt) {
        // Closes the pane that holds the event's source, using the same approach as the second
        // commit action.
        JSDLUtils.closePaneFor(evt);
    }

    @Action(text = "_Commit2", accessibleName = "Command2 accessible name")
    public static void onCommit2Performed(ActionEvent evt) {
        JSDLUtils.closePaneFor(evt);
    }

    @Action(text = "_Additional command")
    public static void onAdditionalCommandPerformed(ActionEvent evt) {
        // Passing the event as owner ties the message to the clicked component's window; the task
        // pane itself stays open.
        new MessagePaneBuilder().owner(evt)
            .mainInstructionText("You have clicked the additional command button")
            .showInformation();
    }

}
