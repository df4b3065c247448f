/*
 * Static helpers that supply the showcase themes and build description blocks for page headers.
 * buildHeaderFacets passes the hub theme's foreground and the subsection description to the
 * color-aware buildDescription, which adds the body font from the fluent resources. Each
 * description builder asks the current component factory for static text. If it gets an editor
 * pane, it styles the text with stylesheet rules; otherwise it sets the font and color directly.
 * The text is then wrapped in a single-cell form of fixed width. The resources are fetched once,
 * on first use, and cached in a static field.
 */
package com.jgoodies.showcase.gui.pages;

import com.jgoodies.app.gui.basics.AppThemes;
import com.jgoodies.common.jsdl.util.HTMLUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.SampleSubsection;
import com.jgoodies.fluent.BasicTheme;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.internal.IFluentResources;
import com.jgoodies.fluent.resources.WindowsThemes;
import com.jgoodies.layout.factories.Forms;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.text.JTextComponent;

public final class SampleSupport {

    /**
     * The theme of pages that sit on the dark hub background.
     */
    public static final Theme HUB_BACK = WindowsThemes.DARK_AND_BLUE;

    public static Theme defaultTheme() {
        return AppThemes.MEDIUM_DARK;
    }

    /**
     * Returns the same theme as defaultTheme, so the start hub and the subsection pages share one
     * look.
     */
    public static BasicTheme hubTheme() {
        return defaultTheme();
    }


    // ***************************************************************
    // Prevent instantiation, members are static
    // ***************************************************************

    private SampleSupport() {}


    // ***************************************************************
    // Custom Helper Methods for Organizing Text
    // ***************************************************************

    public static JComponent buildHeaderFacets(SampleSubsection subsection) {
        // The description's text color comes from the hub theme, so it matches the background of
        // the page header.
        return buildDescription(hubTheme().foreground(), subsection.getDescription());
    }

    public static JComponent buildDescription(Color foreground, String text, Object... args) {
        return buildDescription(getResources().getBodyFont(), foreground, text, args);
    }

    public static JComponent buildDescription(Font font, Color foreground, String text, Object... args) {
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        // The factory formats text with args and returns either an HTML editor pane or a plain
        // text component; the two branches below handle each kind.
        JTextComponent staticText = factory.createStaticText(text, args);
        if (staticText instanceof JEditorPane) {
            // Define how we want paragraphs and links to look/act like
            JEditorPane editorPane = (JEditorPane) staticText;
            HTMLUtils.addDefaultStyleSheetRule(editorPane, font);
            // Only exactly Color.BLACK gives black text; any other foreground, such as a dark gray
            // of 64, 64, 64, gives #FFFFFF.
            String colorCode = Color.BLACK.equals(foreground)
                               ? "#000000"
                               : "#FFFFFF";
            // The rule covers body, tt and em, so plain, monospaced and emphasized text all take
            // the chosen color.
            HTMLUtils.addStyleSheetRule(editorPane, "body, tt, em { color : " + colorCode + " }");
        } else {
            // Plain text component: set foreground and font directly
            staticText.setForeground(foreground);
            // In the plain-text branch the foreground is applied as given, with no black-or-white
            // mapping.
            staticText.setFont(font);
        }
        // The text gets a fixed 500epx column, and its row grows from its preferred height.
        return Forms.single("fill:500epx", "f:p:g", staticText);
    }

    /**
     * Unlike the other overloads, this one sets no text color and takes the width from its caller;
     * for example, 320 gives the column spec "fill:320epx".
     */
    public static JComponent buildDescription(String text, int widthEpx) {
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        JTextComponent staticText = factory.createStaticText(text);
        Font font = getResources().getBodyFont();
        if (staticText instanceof JEditorPane) {
            // Define how we want paragraphs and links to look/act like
            JEditorPane editorPane = (JEditorPane) staticText;
            HTMLUtils.addDefaultStyleSheetRule(editorPane, font);
        }
        return Forms.single("fill:" + widthEpx + "epx", "f:p:g", staticText);
    }


    // ***************************************************************
    // Lazy Initialization
    // ***************************************************************

    private static IFluentResources resources;

    /**
     * Fetches the fluent resources on the first call and returns the cached instance after that.
     */
    private static IFluentResources getResources() {
        if (resources == null)
            resources = FluentResources.getInstance();
        return resources;
    }

}
