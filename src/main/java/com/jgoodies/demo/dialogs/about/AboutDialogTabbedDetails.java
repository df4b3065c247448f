/*
 * Shows the about information as a tabbed styled pane with a "Tool" and a "System" tab, a Close
 * command and a preferred width of 260. The Tool tab wraps the "about.message.all.floating" text
 * in a padded one-cell form. The System tab is a padded placeholder label. The dialog title is a
 * fixed string.
 */
package com.jgoodies.demo.dialogs.about;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.demo.dialogs.util.ExamplePane;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.TabbedStyledPane;
import com.jgoodies.dialogs.core.pane.TabbedStyledPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Generally wrapped content.
 */
public final class AboutDialogTabbedDetails extends ExamplePane {

    private static final ResourceMap RESOURCES =
            Application.getResourceMap(AboutDialogTabbedDetails.class);

    @Override
    public TabbedStyledPane createPane() {
        // Tabs appear in the order they are begun and ended here.
        return new TabbedStyledPaneBuilder()
                .beginTab()
                    .title("Tool")
                    .content(buildToolTab())
                .endTab()
                .beginTab()
                    .title("System")
                    .content(buildSystemTab())
                .endTab()
                .commitCommands(CommandValue.CLOSE)
                .preferredWidth(260)
                .build();
    }

    @Override
    public String getDialogTitle() {
        return "About JDiskReport";
    }

    // Helper Code
    // ------------------------------------------------------------------

    private JComponent buildToolTab() {
        // The text comes from the floating resource key, unlike the hand-wrapped variant's key.
        JComponent textComponent =
                createStaticText(RESOURCES.getString("about.message.all.floating"));

        // The single column and row both fill and grow, so the text takes all space inside the
        // padding. The padding is given as top, left, bottom, right.
        return new FormBuilder()
                .columns("fill:default:grow")
                .rows("fill:pref:grow")
                .padding("14dlu, 18dlu, 16dlu, 18dlu")
                .add(textComponent).xy(1, 1)
                .build();
    }

    /**
     * Static, since it uses no instance state; the DLU14 padding keeps the label off the tab
     * edges.
     */
    private static JComponent buildSystemTab() {
        JLabel label = new JLabel("System information");
        label.setBorder(Paddings.DLU14);
        return label;
    }

}
