/*
 * Supplies the Windows look for JGoodies Design components by implementing IDesignResources.
 * Fonts, colors, chevron icons and a list padding are read once, during class initialization, from
 * UIManager keys under "jgoodies-design." and kept in static fields; the getters only hand these
 * back. Because of that, the UIManager defaults must hold these keys before the class is first
 * touched, or the getters return null. install() registers an instance with DesignResources. Link
 * and value-state colors are chosen on each call instead.
 */
package com.jgoodies.app.gui;

import com.jgoodies.app.gui.icon.windows.WindowsIcon;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.basics.resources.DesignResources;
import com.jgoodies.design.basics.resources.IDesignResources;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.uwp.resources.WindowsAccentColor;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Provides Windows specific resources for JGoodies Design.
 */
public final class WindowsDesignResources implements IDesignResources {

	/**
	 * Static and set only by setup(), so every instance returns the same values.
	 */
	private static Font  formTitleFont;
	private static Font  groupTitleFont;
	private static Color headerBackground;

	private static Font  titleFont;
	private static Font  subtitleFont;

	private static Icon  chevronDownIcon;
	private static Icon  chevronUpIcon;

	private static Font  mainInstructionFont;
	private static Color mainInstructionForeground;
	private static Font objectInfoFont;

	private static Font  primaryFont;
	private static Color primaryForeground;
	private static Font  secondaryFont;
	private static Font  overlineFont;

	private static Paddings.Padding listViewPadding;


	/**
	 * Runs once from the static initializer; later changes to the UIManager defaults are not
	 * picked up by these fields.
	 */
	private static void setup() {
		headerBackground = UIManager      .getColor("jgoodies-design.ListReport.header.background");
		formTitleFont = UIManager         .getFont("jgoodies-design.SimpleForm.formTitle.font");
		groupTitleFont = UIManager        .getFont("jgoodies-design.SimpleForm.groupTitle.font");

		titleFont = UIManager             .getFont("jgoodies-design.ObjectPage.title.font");
		subtitleFont = UIManager          .getFont("jgoodies-design.ObjectPage.subtitle.font");

		// Chevron icons are drawn at size 12 and shared between calls.
		chevronDownIcon = WindowsIcon.CHEVRON_DOWN_MED.toIcon(12);
		chevronUpIcon = WindowsIcon.CHEVRON_UP_MED.toIcon(12);

		mainInstructionFont = UIManager     .getFont("jgoodies-design.InitialPage.mainInstruction.font");
		mainInstructionForeground = UIManager.getColor("jgoodies-design.InitialPage.mainInstruction.foreground");
		objectInfoFont = UIManager          .getFont("jgoodies-design.InitialPage.objectInfo.font");

		primaryFont = UIManager             .getFont("jgoodies-design.ListView.primary.font");
		primaryForeground = UIManager       .getColor("jgoodies-design.ListView.primary.foreground");
		secondaryFont = UIManager           .getFont("jgoodies-design.ListView.secondary.font");
		overlineFont = UIManager            .getFont("jgoodies-design.ListView.overline.font");

		listViewPadding = Paddings          .createPadding("6epx, 16epx, 6epx, 8epx");
	}


	static {
		// Initialize the static fields when this class is initialized.
		setup();
	}


	/**
	 * Installs the Windows-specific design resources.
	 */
	public static void install() {
		// The instance holds no state of its own, so registering a new one on each call changes
		// nothing the getters return.
		DesignResources.setInstance(new WindowsDesignResources());
	}


	/**
	 * Prevents instantiation other than here.
	 */
	private WindowsDesignResources() {
	}


	@Override
	public Color getLinkForeground() {
		// A new Color object is built on each call, with RGB 0, 102, 204.
		return new Color(0 , 0x66, 0xCC);
	}

	/**
	 * Error, warning and success reuse Windows accent colors; a null state throws
	 * NullPointerException from the switch.
	 */
	@Override
	public Color toColor(ValueState state) {
		switch (state) {
		case ERROR:
			return WindowsAccentColor.RED1;
		case WARNING:
			return WindowsAccentColor.ORANGE2;
		case SUCCESS:
			return WindowsAccentColor.GREEN1;
		case NONE:
			// NONE gets a new dark gray, RGB 51, 51, 51, on each call.
			return new Color(0x33, 0x33, 0x33);
		}
		// Reached only by an enum constant that has no case above.
		throw new IllegalStateException("Unknown state " + state);
	}

	@Override
	public Font getFormTitleFont() {
		return formTitleFont;
	}

	@Override
	public Font getGroupTitleFont() {
		return groupTitleFont;
	}

	@Override
	public Color getHeaderBackground() {
		return headerBackground;
	}

	@Override
	public Font getTitleFont() {
		return titleFont;
	}

	@Override
	public Font getSubtitleFont() {
		return subtitleFont;
	}

	@Override
	public Font getMainInstructionFont() {
		return mainInstructionFont;
	}

	@Override
	public Color getMainInstructionForeground() {
		return mainInstructionForeground;
	}

	@Override
	public Font getObjectInfoFont() {
		return objectInfoFont;
	}

	@Override
	public Font getPrimaryFont() {
		return primaryFont;
	}

	@Override
	public Color getPrimaryForeground() {
		return primaryForeground;
	}

	@Override
	public Font getSecondaryFont() {
		return secondaryFont;
	}

	@Override
	public Font getOverlineFont() {
		return overlineFont;
	}

	@Override
	public Icon getChevronDownIcon() {
		return chevronDownIcon;
	}

	@Override
	public Icon getChevronUpIcon() {
		return chevronUpIcon;
	}

	@Override
	public Paddings.Padding getListViewPadding() {
		return listViewPadding;
	}

}
