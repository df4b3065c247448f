/*
 * Adds a vertical divider to a tab bar's form layout: it asks for two columns and puts a gray
 * null-layout panel in the second column, across rows 1 to 3.
 */
package com.jgoodies.design.basics.tabs;

import com.jgoodies.design.basics.tabs.internal.SAPColor;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.JPanel;

/**
 * A line separator.
 */
final class TabLineSeparator implements TabElement {

	@Override
	public String[] getLayoutColumns(IconTabModel bar) {
		return new String[] { "2dlu", "2epx" };
	}


	@Override
	public void buildInto(IconTabModel bar, FormBuilder builder) {
		JPanel line = new JPanel(null);
		line.setBackground(SAPColor.MEDIUM_DARK_GRAY.toColor());
		builder.add(line).xywh(2, 1, 1, 3);
	}

}
