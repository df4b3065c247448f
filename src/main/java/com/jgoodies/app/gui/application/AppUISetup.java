/*
 * Picks the look and feel from the operating system, the Windows style and the setup flags, then
 * installs UIManager defaults: fonts and colors under "jgoodies-uwp" and "jgoodies-design" keys,
 * plus chevron icons for collapsed and expanded controls. Many fonts are read back from UIManager
 * or from prototype components, so the extras depend on the look and feel that is already
 * installed. An optional resource class is loaded by reflection and skipped when it is absent.
 */
package com.jgoodies.app.gui.application;

import static com.jgoodies.common.base.SystemUtils.IS_LAF_WINDOWS_XP_ENABLED;
import static com.jgoodies.common.base.SystemUtils.IS_OS_MAC;
import static com.jgoodies.common.base.SystemUtils.IS_OS_WINDOWS;
import static com.jgoodies.common.base.SystemUtils.IS_OS_WINDOWS_AERO;
import static com.jgoodies.common.base.SystemUtils.IS_OS_WINDOWS_METRO;
import static javax.swing.UIManager.getSystemLookAndFeelClassName;

import com.jgoodies.app.gui.WindowsUWPResources;
import com.jgoodies.app.gui.icon.SymbolIconResourceConverter;
import com.jgoodies.app.gui.icon.windows.WindowsIcon;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.framework.util.AbstractUISetup;
import com.jgoodies.looks.decoration.PlasticMetroDecoratedLookAndFeel;
import com.jgoodies.looks.plastic.PlasticAeroLookAndFeel;
import com.jgoodies.looks.plastic.PlasticMetroLookAndFeel;
import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public final class AppUISetup
	extends
		AbstractUISetup<AppUISetup> {

	@Override
	protected void setupLookAndFeel()
			throws UnsupportedLookAndFeelException, IllegalAccessException, ClassNotFoundException, InstantiationException {

		// On a Mac the system look and feel is used unless the cross-platform override is set. The
		// return skips every other branch.
		if (IS_OS_MAC && !forceCrossPlatformLookAndFeelOnMac) {
			UIManager.setLookAndFeel(getSystemLookAndFeelClassName());
			return;
		}

		// Compute tons of helper flags and call methods
		final boolean isWindows = IS_OS_WINDOWS;
		// Also reached on a Mac when the cross-platform look is forced, because IS_OS_WINDOWS is
		// false there.
		if (!isWindows) {
			// We're still alive - no Windows, no Mac!
			if (forceWindowsDecorationOnNonWindows) {
				UIManager.setLookAndFeel(new PlasticMetroDecoratedLookAndFeel());
				// Decoration affects only frames and dialogs created after these calls, so setup
				// must run before any window is built.
				JFrame.setDefaultLookAndFeelDecorated(true);
				JDialog.setDefaultLookAndFeelDecorated(true);
			} else {
				UIManager.setLookAndFeel(new PlasticMetroLookAndFeel());
			}

		} else { // It's Windows

			final boolean isWindowsMetro = IS_OS_WINDOWS_METRO;
			final boolean isWindowsAero = IS_OS_WINDOWS_AERO;
			final boolean isWindowsClassic = !IS_LAF_WINDOWS_XP_ENABLED;

			final boolean highContrast = highContrastRequested();

			// False only on classic Windows without high contrast when
			// replaceWindowsClassicByPlastic is set. For example, classic, no high contrast and
			// replace set gives false, and a Plastic theme is chosen.
			final boolean nativeLook = !isWindowsClassic || highContrast || !replaceWindowsClassicByPlastic;

			// Look-and-feel-decorated windows are used only on the XP Luna style without high
			// contrast.
			final boolean nativeDecoration = highContrast || !isXPLunaStyle();

			if (nativeDecoration) {
				if (nativeLook) {
					UIManager.setLookAndFeel("com.jgoodies.looks.windows.WindowsLookAndFeel");
				} else if (isWindowsMetro) {
					UIManager.setLookAndFeel(new PlasticMetroLookAndFeel());
				} else if (isWindowsAero) {
					UIManager.setLookAndFeel(new PlasticAeroLookAndFeel());
				} else {
					UIManager.setLookAndFeel(new PlasticXPLookAndFeel());
				}

			} else {
				// Look and feel decorated frames and dialogs
				if (nativeLook) {
					// Both branches here install a decorated look and feel, so the decoration
					// flags below apply to either one.
					UIManager.setLookAndFeel("com.jgoodies.looks.decoration.WindowsMetroDecoratedLookAndFeel");
				} else {
					UIManager.setLookAndFeel(new PlasticMetroDecoratedLookAndFeel());
				}
				JFrame.setDefaultLookAndFeelDecorated(true);
				JDialog.setDefaultLookAndFeelDecorated(true);
			}
		}
	}

	@Override
	protected void setupExtras() {
		super.setupExtras();
		setupUWPAndDesignResources();
		WindowsUWPResources.install();
		// install is a static method, hence invoke(null). Any Throwable is swallowed, so a missing
		// class or a failing install leaves setup running.
		try {
			Class<?> clazz = Class.forName("com.jgoodies.app.gui.WindowsDesignResources");
			clazz.getMethod("install").invoke(null);
		} catch (Throwable ex) {
			// Continue if not available
		}
		SymbolIconResourceConverter.register();
		setupExpansionControl();
	}

	/**
	 * Installs UWP and Design related UI resources.
	 */
	private static void setupUWPAndDesignResources() {
		var factory = JGComponentFactory.getCurrent();

		// Fallback chain: Segoe UI 15 on Windows, then the two header font keys, then a button
		// font scaled by 1.25. For example, a 12pt button font gives 15pt.
		Font headerFontPlain = null;
		if (IS_OS_WINDOWS) {
			headerFontPlain = ScreenScaling.physicalFont("Segoe UI", Font.PLAIN, 15);
		}

		if (headerFontPlain == null) {
			headerFontPlain = UIManager.getFont("AbstractStyledPane.header.font");
		}
		if (headerFontPlain == null) {
			headerFontPlain = UIManager.getFont("Label.header.font");
		}

		if (headerFontPlain == null) {
			// The button exists only to read its default font; its text is irrelevant.
			JButton prototype = new JButton("Mirela");
			headerFontPlain = prototype.getFont().deriveFont(prototype.getFont().getSize2D() * 1.25f);
		}

		// These two are requested on every OS, with no fallback, unlike the header and hub fonts.
		final Font headerFontSemibold = ScreenScaling.physicalFont("Segoe UI Semibold", Font.PLAIN, 15);
		final Font headerFontBold = ScreenScaling.physicalFont("Segoe UI Bold", Font.PLAIN, 15);

		Font mainInstructionFont = null;
		Font hubFont = null;
		if (IS_OS_WINDOWS) {
			mainInstructionFont = ScreenScaling.physicalFont("Segoe UI Semilight", Font.PLAIN, 24);
			hubFont = ScreenScaling.physicalFont("Segoe UI Light", Font.PLAIN, 24);
		}
		// Both fall back to a header label font scaled by 1.5, so a 16pt header font gives 24pt.
		if (mainInstructionFont == null) {
			JLabel prototype = factory.createHeaderLabel("phantom");
			mainInstructionFont = prototype.getFont().deriveFont(prototype.getFont().getSize2D() * 1.5f);
		}
		if (hubFont == null) {
			JLabel prototype = factory.createHeaderLabel("phantom");
			hubFont = prototype.getFont().deriveFont(prototype.getFont().getSize2D() * 1.5f);
		}

		Color mainInstructionForeground = UIManager.getColor("AbstractStyledPane.header.foreground");
		if (mainInstructionForeground == null) {
			mainInstructionForeground = UIManager.getColor("Label.header.foreground");
		}

		Font emphasizedFont = null;
		if (IS_OS_WINDOWS) {
			emphasizedFont = ScreenScaling.physicalFont("Segoe UI Semibold", Font.PLAIN, 14);
		}
		if (emphasizedFont == null) {
			JLabel prototypeLabel = JGComponentFactory.getCurrent().createLabel();
			// Fallback uses the label's font at physical size 12, made bold.
			emphasizedFont = ScreenScaling.physicalFont(prototypeLabel, 12).deriveFont(Font.BOLD);
		}

		final Color emphasizedForeground = new Color(64, 64, 64);
		final Font controlFont = factory.createLabel().getFont();
		// Casting null to Icon selects the JLabel(Icon) constructor; a bare null would be
		// ambiguous with JLabel(String).
		final Font largerControlFont = ScreenScaling.physicalFont(new JLabel((Icon) null), 13);
		final Font smallerControlFont = ScreenScaling.physicalFont(new JLabel((Icon) null), 10);

		// One of these two keys must be defined, otherwise groupTitleFont is null and deriveFont
		// throws. Scaling by 1.15 turns 14pt into 16.1pt.
		Font groupTitleFont = UIManager.getFont("AbstractStyledPane.header.font");
		if (groupTitleFont == null) {
			groupTitleFont = UIManager.getFont("Label.header.font");
		}
		Font formTitleFont = groupTitleFont.deriveFont(groupTitleFont.getSize2D() * 1.15f);

		// From here on, the computed fonts and colors are only published under their keys.
		UIManager.put("jgoodies-uwp.AppBar.title.font", headerFontBold);
		UIManager.put("jgoodies-uwp.AppBar.command.font", headerFontPlain);
		UIManager.put("jgoodies-uwp.PivotBar.font", headerFontPlain);
		UIManager.put("jgoodies-uwp.PivotBar.selected.font", headerFontSemibold);
		UIManager.put("jgoodies-uwp.TabBar.font", largerControlFont);
		UIManager.put("jgoodies-uwp.Hub.font", hubFont);

		UIManager.put("jgoodies-design.SimpleForm.formTitle.font", formTitleFont);
		UIManager.put("jgoodies-design.SimpleForm.groupTitle.font", headerFontPlain);

		UIManager.put("jgoodies-design.InitialPage.mainInstruction.font", hubFont);
		UIManager.put("jgoodies-design.InitialPage.mainInstruction.foreground", Color.BLACK);
		UIManager.put("jgoodies-design.InitialPage.objectInfo.font", headerFontSemibold);

		UIManager.put("jgoodies-design.ListReport.header.background", new Color(250, 250, 250));
		UIManager.put("jgoodies-design.ListView.primary.font", emphasizedFont);
		UIManager.put("jgoodies-design.ListView.primary.foreground", emphasizedForeground);
		UIManager.put("jgoodies-design.ListView.secondary.font", controlFont);
		UIManager.put("jgoodies-design.ListView.overline.font", smallerControlFont);

		UIManager.put("jgoodies-design.ObjectPage.title.font", headerFontBold);
		UIManager.put("jgoodies-design.ObjectPage.subtitle.font", controlFont);
	}

	private static void setupExpansionControl() {
		// Both chevrons are 13-unit black icons; the rollover and pressed entries are set to null.
		UIManager.put("CollapsedControl.icon", WindowsIcon.CHEVRON_DOWN_MED.toIcon(13, Color.BLACK));
		UIManager.put("CollapsedControl.rolloverIcon", null);
		UIManager.put("CollapsedControl.pressedIcon", null);
		UIManager.put("ExpandedControl.icon", WindowsIcon.CHEVRON_UP_MED.toIcon(13, Color.BLACK));
		UIManager.put("ExpandedControl.rolloverIcon", null);
		UIManager.put("ExpandedControl.pressedIcon", null);
	}
}
