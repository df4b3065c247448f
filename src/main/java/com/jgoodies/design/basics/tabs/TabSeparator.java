/*
 * Adds a tinted icon between tabs. It asks for one column of at least 16epx, or the preferred size
 * if that is larger. It then places the icon in row 3 of that column.
 */
package com.jgoodies.design.basics.tabs;

import com.jgoodies.common.jsdl.icon.DynamicIconValue;
import com.jgoodies.design.basics.tabs.internal.ColorValue;
import com.jgoodies.design.basics.tabs.internal.SAPColor;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.Icon;

final class TabSeparator implements TabElement {

	/** The icon. */
	private final DynamicIconValue icon;

	/** The color of the icon. */
	private final ColorValue iconColor;

	/**
	 * Only held for callers; neither getLayoutColumns nor buildInto reads it.
	 */
	private String accessibleName;


	/**
	 * Constructor.
	 *
	 * @param baseIcon
	 *        the icon.
	 */
	TabSeparator(DynamicIconValue baseIcon) {
		// Without an explicit color the icon is tinted dark gray.
		this(baseIcon, SAPColor.DARK_GRAY);
	}


	/**
	 * Constructor.
	 *
	 * @param baseIcon
	 *        the icon.
	 * @param iconColor
	 *        the color of the icon.
	 */
	TabSeparator(DynamicIconValue baseIcon, ColorValue iconColor) {
		this.icon = baseIcon;
		this.iconColor = iconColor;
	}


	public String getAccessibleName() {
		return accessibleName;
	}


	public void setAccessibleName(String newValue) {
		this.accessibleName = newValue;
	}


	@Override
	public String[] getLayoutColumns(IconTabModel bar) {
		return new String[] { "[16epx, pref]" };
	}


	@Override
	public void buildInto(IconTabModel barModel, FormBuilder builder) {
		// The color is resolved on every build at size 16, and the cell (1, 3) must stay inside
		// the single column declared by getLayoutColumns.
		Icon fontIcon = icon.toIcon(16, iconColor.toColor());
		builder.add(fontIcon).xy(1, 3);
	}
}
