/*
 * Same two-tab about pane as the floating variant ("Tool" and "System" tabs with a Close command).
 * It differs only in reading the "about.message.all.wrapped" resource for the Tool tab and passing
 * 0 as the preferred width. The Tool text sits in a padded one-cell form, and System is a
 * placeholder label.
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
 * Hand-wrapped content.
 */
public final class AboutDialogTabbedDetailsHandWrapped extends ExamplePane {

    private static final ResourceMap RESOURCES =
            Application.getResourceMap(AboutDialogTabbedDetailsHandWrapped.class);

    @Override
    public TabbedStyledPane createPane() {
        // The preferred width of 0 is the one builder setting that differs from the floating
        // variant, which uses 260.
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
                .preferredWidth(0)
                .build();
    }

    @Override
    public String getDialogTitle() {
        return "About JDiskReport";
    }

    // Helper Code
    // ------------------------------------------------------------------

    private JComponent buildToolTab() {
        // Uses the wrapped resource key, so the text's own line breaks shape the tab.
        JComponent textComponent =
                createStaticText(RESOURCES.getString("about.message.all.wrapped"));

        // The single cell fills and grows in both directions. The padding is 14dlu top, 18dlu
        // left, 16dlu bottom, 18dlu right.
        return new FormBuilder()
                .columns("fill:default:grow")
                .rows("fill:pref:grow")
                .padding("14dlu, 18dlu, 16dlu, 18dlu")
                .add(textComponent).xy(1, 1)
                .build();
    }

    /**
     * A placeholder label, padded by DLU14 like the other variants.
     */
    private static JComponent buildSystemTab() {
        JLabel label = new JLabel("System information");
        label.setBorder(Paddings.DLU14);
        return label;
    }

}
