/*
 * Extends the framework's UI setup with a tool tip tweak and a set of application-wide UIManager
 * entries for fonts, colors and expansion icons. The overridden setupLookAndFeel and setupExtras
 * each call the superclass first and then add their own keys. setupExtras builds a type ramp of
 * eight font roles plus two classic sizes, picked by platform and by the
 * useSegoeVariableOnWindows11 flag, and stores them under jgoodies-fluent and jgoodies-design
 * keys. It then tries two optional resource installers by reflection, registers the symbol icon
 * converter, swaps the expansion control icons and adds a list rule to the shared HTML style
 * sheet. The flag must be set before setupExtras runs to have any effect.
 */
package com.jgoodies.app.gui.basics;

import com.jgoodies.app.gui.basics.icon.SymbolIconResourceConverter;
import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.common.base.SystemUtils;
import com.jgoodies.common.jsdl.util.HTMLUtils;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.framework.setup.AbstractUISetup;
import com.jgoodies.looks.Options;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * An UI setup for applications covers the Look and Feel setup.
 */
public final class AppUISetup extends AbstractUISetup<AppUISetup> {

    /**
     * Defaults to false, so even on Windows 11 the plain Segoe UI faces are used unless the setter
     * below turns this on; it is read only in setupFluentAndDesignResources.
     */
    protected boolean useSegoeVariableOnWindows11 = false;

    /**
     * Returns this instance so the call can be chained; the value matters only on Windows 11 and
     * only if it is set before setupExtras runs.
     */
    public AppUISetup useSegoeVariableOnWindows11(boolean useSegoeVariableOnWindows11) {
        this.useSegoeVariableOnWindows11 = useSegoeVariableOnWindows11;
        return this;
    }

    /**
     * Setup the Look and Feel and show accelerators in tool tips.
     */
    @Override
    protected void setupLookAndFeel()
            throws UnsupportedLookAndFeelException, IllegalAccessException,
            ClassNotFoundException, InstantiationException {
        // The superclass installs the look and feel first and the tool tip key is put afterwards;
        // false keeps accelerators visible in tool tips.
        super.setupLookAndFeel();
        UIManager.put("ToolTip.hideAccelerator", false); //$NON-NLS-1$
    }


    @Override
    protected void setupExtras() {
        super.setupExtras();
        // Superclass extras come first, then the font and color keys, so these keys are in place
        // before the optional installers and the icon setup run.
        setupFluentAndDesignResources();
        try {
            // The resource classes are looked up by name, so this class compiles and runs without
            // them; each must offer a public static no-argument install method, since invoke gets
            // a null target and no arguments.
            Class<?> clazz = Class.forName("com.jgoodies.app.gui.resources.WindowsFluentResources");
            clazz.getMethod("install").invoke(null);
        } catch (Throwable ignore) { }
        // Each installer's failures are swallowed separately, so a missing Fluent installer does
        // not stop the Design installer from being tried.
        try {
            Class<?> clazz = Class.forName("com.jgoodies.app.gui.resources.WindowsDesignResources");
            clazz.getMethod("install").invoke(null);
        } catch (Throwable ignore) { }

        SymbolIconResourceConverter.register();
        setupExpansionControl();
        // Gives ordered lists a 20 pixel left margin in the shared style sheet.
        HTMLUtils.addRuleToSharedStyleSheet("ol { margin-left: 20px; }");
    }


    /**
     * As part of the setup of the FLUENT style and the DESIGN style,
     * install some custom properties that map font and color resources.
     */
    private void setupFluentAndDesignResources() {
        // The label and the header label are created only to read the fonts the current factory
        // gives them; those fonts are just printed below for comparison with the ramp.
        JGComponentFactory factory = JGComponentFactory.getCurrent();

        JLabel label = factory.createLabel("Phantom");
        Font labelFont = label.getFont();
        Font headerLabelFont = factory.createHeaderLabel("Phantom").getFont();

        Font displayFont;
        Font titleLargeFont;
        Font titleFont;
        Font subtitleFont;
        Font bodyLargeFont;
        Font bodyStrongFont;
        Font bodyFont;
        Font captionFont;

        Font bodyClassicFont;
        Font captionClassicFont;

        // Three branches pick the faces: Windows 11 with the flag set uses the variable Segoe UI
        // faces, any other Windows uses Segoe UI, and every other system derives each size from
        // the label font through scaledFont. In both Windows branches weight comes from the face
        // name, for example a Semibold face with Font.PLAIN, while the fallback uses Font.BOLD for
        // body strong.
        if (SystemUtils.IS_OS_WINDOWS_11 && useSegoeVariableOnWindows11) {
            // Using Segoe UI Variable
            displayFont     = ScreenScaling.physicalFont("Segoe UI Variable Display Semibold", Font.PLAIN, 68);
            titleLargeFont  = ScreenScaling.physicalFont("Segoe UI Variable Display Semibold", Font.PLAIN, 40);
            titleFont       = ScreenScaling.physicalFont("Segoe UI Variable Display Semibold", Font.PLAIN, 28);
            subtitleFont    = ScreenScaling.physicalFont("Segoe UI Variable Display Semibold", Font.PLAIN, 20);
            bodyLargeFont   = ScreenScaling.physicalFont("Segoe UI Variable Text", Font.PLAIN, 18);
            bodyStrongFont  = ScreenScaling.physicalFont("Segoe UI Variable Text Semibold", Font.PLAIN, 14);
            bodyFont        = ScreenScaling.physicalFont("Segoe UI Variable Text", Font.PLAIN, 14);
            captionFont     = ScreenScaling.physicalFont("Segoe UI Variable Small", Font.PLAIN, 12);

            // In every branch the classic body font is the same object as the 12 point caption
            // font, and the classic caption drops to 10.
            bodyClassicFont     = captionFont;
            captionClassicFont  = ScreenScaling.physicalFont("Segoe UI Variable Small", Font.PLAIN, 10);
        } else if (SystemUtils.IS_OS_WINDOWS) {
            // Using Segoe UI
            displayFont     = ScreenScaling.physicalFont("Segoe UI Semibold", Font.PLAIN, 68);
            titleLargeFont  = ScreenScaling.physicalFont("Segoe UI Semibold", Font.PLAIN, 40);
            titleFont       = ScreenScaling.physicalFont("Segoe UI Semibold", Font.PLAIN, 28);
            subtitleFont    = ScreenScaling.physicalFont("Segoe UI Semibold", Font.PLAIN, 20);
            bodyLargeFont   = ScreenScaling.physicalFont("Segoe UI", Font.PLAIN, 18);
            bodyStrongFont  = ScreenScaling.physicalFont("Segoe UI Semibold", Font.PLAIN, 14);
            bodyFont        = ScreenScaling.physicalFont("Segoe UI", Font.PLAIN, 14);
            captionFont     = ScreenScaling.physicalFont("Segoe UI", Font.PLAIN, 12);

            bodyClassicFont     = captionFont;
            captionClassicFont  = ScreenScaling.physicalFont("Segoe UI", Font.PLAIN, 10);
        } else {
            // Example: displayFont keeps the label font's family, uses style PLAIN and gets the
            // logical size 68 passed through ScreenScaling.toPhysical.
            displayFont     = scaledFont(Font.PLAIN, 68f);
            titleLargeFont  = scaledFont(Font.PLAIN, 40f);
            titleFont       = scaledFont(Font.PLAIN, 28f);
            subtitleFont    = scaledFont(Font.PLAIN, 20f);
            bodyLargeFont   = scaledFont(Font.PLAIN, 18f);
            bodyStrongFont  = scaledFont(Font.BOLD, 14f);
            bodyFont        = scaledFont(Font.PLAIN, 14f);
            captionFont     = scaledFont(Font.PLAIN, 12f);

            bodyClassicFont     = captionFont;
            captionClassicFont  = scaledFont(Font.PLAIN, 10f);
        }

        Color mainInstructionForeground = UIManager.getColor("AbstractStyledPane.header.foreground");
        if (mainInstructionForeground == null) {
            mainInstructionForeground = UIManager.getColor("Label.header.foreground");
        }

        System.out.println("Caption        =" + captionFont);
        System.out.println("Body           =" + bodyFont);
        System.out.println("Body strong    =" + bodyStrongFont);
        System.out.println("Body large     =" + bodyLargeFont);
        System.out.println("Subtitle       =" + subtitleFont);
        System.out.println("Title          =" + titleFont);
        System.out.println("Title large    =" + titleLargeFont);
        System.out.println("Display        =" + displayFont);
        System.out.println();
        System.out.println("Caption classic=" + captionClassicFont);
        System.out.println("Body classic   =" + bodyClassicFont);
        System.out.println("Label          =" + labelFont);
        System.out.println("Header label   =" + headerLabelFont);

        // Provide the new fonts for the jgoodies-fluent package
        UIManager.put("jgoodies-fluent.display.font",       displayFont);
        // Only the eight ramp roles go under jgoodies-fluent keys; the two classic fonts are used
        // only by the design keys below.
        UIManager.put("jgoodies-fluent.titleLarge.font",    titleLargeFont);
        UIManager.put("jgoodies-fluent.title.font",         titleFont);
        UIManager.put("jgoodies-fluent.subtitle.font",      subtitleFont);
        UIManager.put("jgoodies-fluent.bodyLarge.font",     bodyLargeFont);
        UIManager.put("jgoodies-fluent.bodyStrong.font",    bodyStrongFont);
        UIManager.put("jgoodies-fluent.body.font",          bodyFont);
        UIManager.put("jgoodies-fluent.caption.font",       captionFont);

        // Set the color of the main instruction label in the initial page
        UIManager.put("jgoodies-design.InitialPage.instruction.foreground", Color.BLACK);

        // ListReport: The header uses a light gray background
        UIManager.put("jgoodies-design.ListReport.header.background", new Color(250, 250, 250));
        // The list report header content uses the 14 point body role.
        UIManager.put("jgoodies-design.ListReport.headerContent.font", bodyFont);

        // ListItem
        boolean large = Options.isLargerBodyTextEnabled();
        // With larger body text enabled, small list items get the same fonts and black color as
        // medium ones; otherwise both lines use the 12 point caption font and the secondary line
        // turns gray (96, 96, 96).
        UIManager.put("jgoodies-design.ListItem.primary.font.small", large ? bodyStrongFont : captionFont);
        UIManager.put("jgoodies-design.ListItem.primary.foreground.small", Color.BLACK);
        UIManager.put("jgoodies-design.ListItem.secondary.font.small", large ? bodyFont : captionFont);
        UIManager.put("jgoodies-design.ListItem.secondary.foreground.small", large ? Color.BLACK : new Color(96, 96, 96));

        UIManager.put("jgoodies-design.ListItem.primary.font.medium", bodyStrongFont);
        UIManager.put("jgoodies-design.ListItem.primary.foreground.medium", Color.BLACK);
        UIManager.put("jgoodies-design.ListItem.secondary.font.medium", bodyFont);
        UIManager.put("jgoodies-design.ListItem.secondary.foreground.medium", Color.BLACK);

        // ObjectHeader
        UIManager.put("jgoodies-design.ObjectHeader.title.font.small", bodyStrongFont);
        // Small object headers sit one role below medium: body strong, caption and the 10 point
        // classic caption, against body large, body and caption.
        UIManager.put("jgoodies-design.ObjectHeader.subtitle.font.small", captionFont);
        UIManager.put("jgoodies-design.ObjectHeader.overline.font.small", captionClassicFont);

        UIManager.put("jgoodies-design.ObjectHeader.title.font.medium", bodyLargeFont);
        UIManager.put("jgoodies-design.ObjectHeader.subtitle.font.medium", bodyFont);
        UIManager.put("jgoodies-design.ObjectHeader.overline.font.medium", captionFont);

    }

    /**
     * Derives from the instance label's font, so the fallback ramp keeps that label's family and
     * changes only style and size; the logical size is scaled as a float.
     */
    private Font scaledFont(int style, float size) {
        return label.getFont().deriveFont(style, ScreenScaling.toPhysical(size));
    }
    /**
     * Though declared after the methods, this initializer runs when each instance is constructed,
     * using the component factory current at that time; scaledFont reads its font on every call.
     */
    private final JLabel label = JGComponentFactory.getCurrent().createLabel("Phantom");




    /**
     * Let's use the Windows Fluent CHEVRON icons for the expansion control.
     */
    private static void setupExpansionControl() {
        // Both states use 14 point black chevron glyphs from WindowsIcon; putting null for the
        // rollover and pressed keys removes those keys from the developer defaults rather than
        // storing a value.
        UIManager.put("CollapsedControl.icon", WindowsIcon.CHEVRON_DOWN_MED.toIcon(14, Color.BLACK));
        UIManager.put("CollapsedControl.rolloverIcon", null);
        UIManager.put("CollapsedControl.pressedIcon", null);

        // The expanded state mirrors the collapsed one with the upward chevron, at the same size
        // and color.
        UIManager.put("ExpandedControl.icon", WindowsIcon.CHEVRON_UP_MED.toIcon(14, Color.BLACK));
        UIManager.put("ExpandedControl.rolloverIcon", null);
        UIManager.put("ExpandedControl.pressedIcon", null);
    }



}
