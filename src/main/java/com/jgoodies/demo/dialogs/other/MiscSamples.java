/*
 * Offers a sample panel with three buttons, each bound through actionProvider(this) to the
 * annotated handler whose name wraps the button id in on…Performed. For example, "ShowAboutDialog"
 * runs onShowAboutDialogPerformed. The handlers open a tip-of-the-day pane fed by this class's
 * resource map and the user preferences, the capitalization dialog, and an about pane.
 */
package com.jgoodies.demo.dialogs.other;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.demo.layout.SamplePanelBuilder;
import com.jgoodies.dialogs.basics.BasicVerification;
import com.jgoodies.dialogs.basics.misc.AboutPanes;
import com.jgoodies.dialogs.basics.misc.TipOfTheDayPane;

import java.awt.event.ActionEvent;
import java.util.prefs.Preferences;

import javax.swing.JComponent;

@Example(name="Misc")
public final class MiscSamples extends SamplePanel {

    /**
     * Resource map of this class, handed to TipOfTheDayPane together with the "TipOfTheDay" name.
     */
    private static final ResourceMap RESOURCES = Application.getResourceMap(MiscSamples.class);

    @Override
    public JComponent buildPanel() {
        // Buttons sit at odd coordinates 1 and 3 of a two-by-two layout; cell (3, 3) stays empty.
        return new SamplePanelBuilder()
            .actionProvider(this)
            .columns(2)
            .rows(2)
            .addButton("ShowTipOfTheDay")
                .xy(1, 1)
            .addButton("ShowAboutDialog")
                .xy(3, 1)
            .addButton("ShowCapitalizationDialog")
                .xy(1, 3)
            .build();
    }

    @com.jgoodies.application.Action(
        text = "Tip of the Day",
        longDescription = "Shows a modal login dialog with defaults for title, icon, and main instruction."
    )
    public static void onShowTipOfTheDayPerformed(ActionEvent e) {
        // The application context's user preferences are passed to the pane as tipIndexPrefs.
        Preferences tipIndexPrefs = Application.getInstance().getContext().getUserPreferences();
        TipOfTheDayPane view = new TipOfTheDayPane(tipIndexPrefs, RESOURCES, "TipOfTheDay");
        view.showDialog(e, BasicVerification.SHOW_TIPS_ON_STARTUP);
    }

    @com.jgoodies.application.Action(
        text = "Capitalization Example",
        longDescription = "Shows a dialog that explains where to use sentence vs. title style capitalization and where to use punctuation."
    )
    public static void onShowCapitalizationDialogPerformed(ActionEvent evt) {
        new CapitalizationExample().showDialog(evt);
    }

    @com.jgoodies.application.Action(
        text = "About Dialog",
        longDescription = "Shows a modal About dialog."
    )
    public static void onShowAboutDialogPerformed(ActionEvent evt) {
        // Null is passed for the two arguments between the event and the application name; the
        // details text is HTML, so the bold lines, line break and paragraph render as markup.
        AboutPanes.getCurrent().showDialog(
            evt,
            null,
            null,
            "<Application Name>",
           "<html><b>Version Information</b><br>" +
           "<b>Copyright Information</b><br>" +
           "<p>Details text</html>");

    }
}
