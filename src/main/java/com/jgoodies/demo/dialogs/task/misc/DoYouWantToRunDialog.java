package com.jgoodies.demo.dialogs.task.misc;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.demo.dialogs.util.ExamplePane;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * This example asks the question "Do you want to run this software?"
 * for the application "JGoodies Installer". The only choices are run or don't run.
 */
public final class DoYouWantToRunDialog extends ExamplePane {

    private static final ResourceMap RESOURCES = Application.getResourceMap(DoYouWantToRunDialog.class);

    /**
     * Creates a customized question style TaskPane
     *
     * @return the taskPane
     */
    @Override
    public TaskPane createPane() {
        return new TaskPaneBuilder()
                .messageType(MessageType.QUESTION)
                .mainInstructionIcon(null) // hide default main instruction icon
                .mainInstructionText("Do you want to run this software?")
                .content(buildContent())
                .commitCommands(CommandValue.RUN, CommandValue.DONT_RUN)
                .defaultCommand(CommandValue.DONT_RUN)
                .cancelCommand(CommandValue.DONT_RUN)
                .expandedControlText("_Hide details")
                .collapsedControlText("_Show details")
                .initialFocusVisible(false)
                .aspectRatio(AspectRatio.DEFAULT)
                .preferredWidth(PreferredWidth.MEDIUM)
                .build();
    }


    @Override
    public String getDialogTitle() {
        return "Explorer";
    }


    // Building - Content
    // ******************

    /**
     * Builds and returns the dialog content area.
     *
     * @return the panel to be placed below the main instruction
     */
    private static JComponent buildContent() {
        // The icon comes from the key "contentIcon" in this class's resource map.
        JLabel iconLabel = new JLabel(RESOURCES.getIcon("contentIcon"));

        JLabel nameLabel = new JLabel("Name: JGoodies Installer");
        nameLabel.setFont(nameLabel.getFont().deriveFont(Font.BOLD));

        JLabel publisherLabel = new JLabel("Publisher: JGoodies, Inc.");

        // The 0:grow columns on both sides center the block. Grouping columns 2 and 6 gives the
        // empty column 6 the icon's width, so the name and publisher column stays centered. The
        // icon spans all five rows, and the 9dlu:grow rows pad it vertically.
        return new FormBuilder()
                .columns("0:grow, pref, 6dlu, pref, 6dlu, pref, 0:grow")
                .rows("9dlu:grow, pref, 3dlu, pref, 9dlu:grow")
                .columnGroup(2, 6)
                .add(iconLabel).xywh(2, 1, 1, 5)
                .add(nameLabel).xy(4, 2)
                .add(publisherLabel).xy(4, 4)
                .build();
    }


}
