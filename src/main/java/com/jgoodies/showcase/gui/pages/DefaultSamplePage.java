/*
 * An abstract page that shows a subclass-built demo panel on the left and the sample's HTML
 * details on the right. The constructor stores the sample, takes its name as the display string
 * and registers buildContent as the content supplier. buildContent combines the result of
 * buildDemoContent, which catches a failing buildPanel, with buildDetails, which loads the details
 * URL into a transparent HTML pane. That pane is styled with a stylesheet made from the current UI
 * fonts. When the sample has no details URL, buildDetails yields null instead of a panel.
 */
package com.jgoodies.showcase.gui.pages;

import com.jgoodies.common.jsdl.util.HTMLUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.core.style.StyleManager;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;
import java.awt.Font;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

/**
 * A generic page that shows a demo panel in the main area,
 * and the sample details on the right-hand side.<p>
 *
 * Clients should subclass and implement {@link #buildPanel()}.
 */
public abstract class DefaultSamplePage extends SamplePage {

    /**
     * Supplies the display name and the details URL that buildDetails reads.
     */
    private final Sample sample;

    public DefaultSamplePage(Sample sample) {
        this.sample = sample;
        setDisplayString(sample.getName());
        // Content is handed over as a method reference rather than as a built component, so
        // buildPanel runs only when that supplier is invoked.
        setContent(this::buildContent);
    }


    // View Creation

    /**
     * Clients must implement this method to build a panel.
     *
     * @return the panel to display in the main area of the page
     */
    protected abstract JComponent buildPanel();

    private JComponent buildContent() {
        // The first column starts at zero width and takes all spare space for the demo; the second
        // keeps the details panel at its preferred width, and the single row fills the height.
        return new FormBuilder()
            .columns("fill:0:grow, pref")
            .rows("f:0:g")
            .add(buildDemoContent()).xy(1, 1)
            .add(buildDetails()).xy(2, 1)
            .build();
    }

    private JComponent buildDemoContent() {
        // Any exception from the subclass is caught, so a broken sample shows a label in place of
        // the demo, with its stack trace printed to standard error.
        try {
            return buildPanel();
        } catch (Exception ex) {
            ex.printStackTrace();
            return new JLabel("Could not build the sample panel");
        }
    }

    private JComponent buildDetails() {
        URL detailsURL = sample.getDetails();
        // No details URL means there is no right-hand column content.
        if (detailsURL == null) return null;

        // Build an HTML content pane
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        JEditorPane detailsPane = factory.createStaticHTMLText(detailsURL);
        String style = createDetailsStyle();
        // Adds the heading, link and list rules to the pane's stylesheet, on top of the factory's
        // defaults.
        HTMLUtils.addStyleSheetRule(detailsPane, style);
        // The editor pane, the scroll pane and its viewport are all made non-opaque so the light
        // background set below shows through all three layers.
        detailsPane.setOpaque(false);

        // Add a scroll pane and set all possible backgrounds to transparent
        JScrollPane scrollPane = factory.createStrippedScrollPane(detailsPane);
        scrollPane.setOpaque(false);
        scrollPane.getViewport().setOpaque(false);

        // A fixed 160dlu column with 10epx of left padding keeps the details separated from the
        // demo and at a steady width, whatever the window size.
        return new FormBuilder()
                .columns("160dlu")
                .rows("fill:0:grow")
                .padding("0, 10epx, 0, 0")
                .background(new Color(252, 252, 252))
                .add(scrollPane).xy(1, 1)
                .build();
    }

    private static String createDetailsStyle() {
        StyleManager.getStyle();
        // The key must exist in the UIManager defaults; if it is missing, h1Font is null and
        // getName below throws.
        Font h1Font  = UIManager.getFont("TaskPane.mainInstruction.font");
        Font h2Font = HTMLUtils.getDefaultTextFont();

        // Font names and sizes are put into the rules; for example, a Dialog font of size 12 gives
        // "font-family: Dialog; font-size: 12pt;". h3 uses the h2 font but sets no color, so it
        // keeps the inherited text color.
        return "h1 { " +
               "font-family: "  + h1Font.getName() + ";   " +
               "font-size: "    + h1Font.getSize() + "pt; " +
               "font-weight:   normal; " +
               "color:         #000000;  " +
               "margin-top:    2px; " +
               "margin-bottom: 2px;                     " +
               "}" +

               "h2 { " +
               "font-family: "  + h2Font.getName() + ";   " +
               "font-size: "    + h2Font.getSize() + "pt; " +
               "font-weight:   bold;    " +
               "color:         #404040; " + // dark gray
               "margin-bottom: 0px; " +
               "}" +

                "h3 { " +
                "font-family: "  + h2Font.getName() + ";   " +
                "font-size: "    + h2Font.getSize() + "pt; " +
                "font-weight: bold; " +
                "margin-bottom: 0px; " +
                "}" +

                "a  { " +
                "text-decoration:none;      " +
                "}" +

                "ul { " +
                "list-style-type: square;     " +
                "margin-top:   2px;          " +
                "margin-bottom: 2px;         " +
                "margin-left: 20px;        " +
                "}";
    }


}
