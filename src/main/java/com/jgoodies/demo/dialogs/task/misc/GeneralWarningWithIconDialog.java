/*
 * Supplies a warning-style task pane whose HTML content text contains a hyperlink, with two commit
 * buttons built from the @Action methods of this class. createPane creates an action map over this
 * instance and passes its "command1" and "command2" entries as commit commands, so button text and
 * accessible names come from the annotations. Both handlers close the pane that contains the
 * button that fired the event.
 */
package com.jgoodies.demo.dialogs.task.misc;

import com.jgoodies.application.Action;
import com.jgoodies.application.Application;
import com.jgoodies.demo.dialogs.util.ExamplePane;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;

import javax.swing.ActionMap;

/**
 * This task pane shows an example of a general warning styled
 * TaskDialog. Its content text is HTML and contains a hyperlink.
 */
public final class GeneralWarningWithIconDialog extends ExamplePane {

    /**
     * Creates a customized warning style TaskPane
     *
     * @return customized TaskPane
     */
    @Override
    public TaskPane createPane() {
        // Built per call from this instance; the keys used below match the names of the two
        // @Action methods.
        ActionMap actionMap = Application.createActionMap(this);

        // The content starts with <html>, so it is rendered as HTML and the anchor shows as a
        // link.
        return new TaskPaneBuilder()
                .messageType(MessageType.WARNING)
                .mainInstructionText("This single sentence captures the main question")
                .contentText("<html>Optional text in this space can elaborate on the main question"
                        + " (for example, to explain a term) and present other information that"
                        + " directly contributes to helping the user make an"
                        + " <a href=\"anyhost\">informed decision</a>.</html>")
                .commitCommands(actionMap.get("command1"), actionMap.get("command2"))
                .cancelAllowed(true)
                .verificationText("_Don't show this dialog again")
                .verificationSelected(true)
                .initialFocusVisible(false)
                .preferredWidth(PreferredWidth.MEDIUM)
                .aspectRatio(AspectRatio.DEFAULT)
                .build();
    }

    @Override
    public String getDialogTitle() {
        return "Application Name or Command Name";
    }


    /**
     * The underscore in text precedes the mnemonic letter; closePaneFor finds the owning pane from
     * the event source.
     */
    @Action(text = "_Command1", accessibleName = "Command1 accessible name")
    public static void command1(final ActionEvent evt) {
        JSDLUtils.closePaneFor(evt);
    }

    @Action(text = "C_ommand2", accessibleName = "Command2 accessible name")
    public static void command2(final ActionEvent evt) {
        JSDLUtils.closePaneFor(evt);
    }

}
