/*
 * Builds a tabbed about pane with a custom header: the logo beside bold, dark-blue "name version"
 * text. It is placed over a header area made of a white filler above a separator strip colored
 * from the look-and-feel defaults. It has three tabs (Tool with the floating message, a
 * third-party licenses placeholder and a system placeholder), a Close command, 2-pixel header
 * margins and a preferred width of 300.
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

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

/**
 * Different header: image, bold text, separator, and white background.
 */
public final class AboutDialogTabbedDetailsHeader extends ExamplePane {

    private static final ResourceMap RESOURCES =
            Application.getResourceMap(AboutDialogTabbedDetailsHeader.class);

    @Override
    public TabbedStyledPane createPane() {
        // Single-space join of short name and version, reused as the header label text.
        String headerText = RESOURCES.getString("application.shortName")
                + " " + RESOURCES.getString("application.version");

        // The header and the header area are separate parts: the header holds the logo and text,
        // while the header area supplies the background behind it. The builder accepts
        // commitCommands before the tabs in this chain.
        return new TabbedStyledPaneBuilder()
                .header(buildHeader(headerText))
                .headerArea(buildHeaderArea())
                .commitCommands(CommandValue.CLOSE)
                .beginTab()
                    .title("Tool")
                    .content(buildToolTab())
                .endTab()
                .beginTab()
                    .title("3rd Party Licenses")
                    .content(buildLicensesTab())
                .endTab()
                .beginTab()
                    .title("System")
                    .content(buildSystemTab())
                .endTab()
                .marginHeaderTop(2)
                .marginHeaderBottom(2)
                .preferredWidth(300)
                .build();
    }

    @Override
    public String getDialogTitle() {
        return RESOURCES.getString("about.title");
    }

    // Helper Code
    // ------------------------------------------------------------------

    private static JComponent buildHeaderArea() {
        // Both panels use a null layout and have no children. They serve only as colored surfaces.
        JPanel separator = new JPanel(null);
        // The color comes from the UIManager key "StyledPane.HeaderArea.separator", so it follows
        // the installed look and feel.
        separator.setBackground(UIManager.getColor("StyledPane.HeaderArea.separator"));
        JPanel filler = new JPanel(null);
        filler.setBackground(Color.WHITE);
        // With BorderLayout, the white filler takes the center and the separator runs along the
        // bottom edge.
        JPanel area = new JPanel(new BorderLayout());
        area.add(filler, BorderLayout.CENTER);
        area.add(separator, BorderLayout.SOUTH);
        return area;
    }

    private JComponent buildHeader(String text) {
        JLabel iconLabel = new JLabel(RESOURCES.getIcon("application.logo"));
        JComponent textLabel = createHeaderLabel(text);
        // RGB (0, 43, 130), a dark blue, applied before the bold font is derived from the label's
        // current font.
        textLabel.setForeground(new Color(0, 0x2b, 0x82));
        textLabel.setFont(textLabel.getFont().deriveFont(Font.BOLD));
        // Icon and text sit side by side in one row, each at preferred width, with a 6dlu gap.
        return new FormBuilder()
                .columns("pref, 6dlu, pref")
                .rows("pref")
                .add(iconLabel).xy(1, 1)
                .add(textLabel).xy(3, 1)
                .build();
    }

    private JComponent buildToolTab() {
        JTextComponent messageText = createStaticText(RESOURCES.getString("about.message.floating"));
        // "[100dlu,default]" bounds the column to at least 100dlu, otherwise its default width,
        // and lets it grow. The left padding is 21dlu here, versus 18dlu in the other variants.
        return new FormBuilder()
                .columns("fill:[100dlu,default]:grow")
                .rows("fill:pref:grow")
                .padding("14dlu, 21dlu, 16dlu, 18dlu")
                .add(messageText).xy(1, 1)
                .build();
    }

    private static JComponent buildLicensesTab() {
        // A placeholder tab body, padded by DLU14.
        JLabel label = new JLabel("Information about third-party licenses.");
        label.setBorder(Paddings.DLU14);
        return label;
    }

    private static JComponent buildSystemTab() {
        // A placeholder tab body, padded by DLU14.
        JLabel label = new JLabel("System information");
        label.setBorder(Paddings.DLU14);
        return label;
    }

}
