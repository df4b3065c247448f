/*
 * Builds a horizontal three-step sample whose tabs are separated by process icons and whose badges
 * show progress as text. buildPanel passes one IconTabModel from createTabBar to both an
 * IconTabBar and an IconTabFrame, which are stacked in a single-column form with top padding and a
 * light grey background.
 */
package com.jgoodies.demo.misc.icon_tab_bar;

import com.jgoodies.app.gui.icon.sap.SAPIcon;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.design.basics.tabs.IconTabBar;
import com.jgoodies.design.basics.tabs.IconTabFrame;
import com.jgoodies.design.basics.tabs.IconTabModel;
import com.jgoodies.design.basics.tabs.internal.SAPColor;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;

import javax.swing.JComponent;

/**
 * A sample with three tabs, icons in three different colors,
 * using process separators and badges that show the progress.
 */
@Example(name = "Process")
public final class Process implements ISamplePanel {
	
	/**
	 * Builds and answers a sample panel.
	 */
	public JComponent buildPanel() {
		IconTabModel tabBar = createTabBar();
		
		return new FormBuilder()
			.columns("fill:pref:grow")
			.rows("p, p")
			.padding("16epx, 0, 0, 0")
			.background(new Color(250, 250, 250))
			.add(new IconTabBar(tabBar)).xy(1, 1)
			.add(new IconTabFrame(tabBar)).xy(1, 2)
			.build();
	}
	
	private static IconTabModel createTabBar() {
		// Unlike the numeric badges elsewhere, these badges are strings such as "7 of 14". Each
		// addSeparator(SAPIcon.PROCESS) between two endItem/beginItem pairs inserts a separator
		// with that icon between consecutive steps, giving three steps and two separators.
		return new IconTabModel.Builder()
			.horizontal()
			.beginItem()
				.icon(SAPIcon.BEGIN)
				.iconColor(SAPColor.POSITIVE)
				.text("Confirm _OK")
				.badge("7 of 14")
				.content("Products to confirm go here …")
			.endItem()
			.addSeparator(SAPIcon.PROCESS)
			.beginItem()
				.icon(SAPIcon.COMPARE)
				.iconColor(SAPColor.CRITICAL)
				.text("Check _Heavys")
				.badge("5 of 14")
				.content("Heavy products go here …")
			.endItem()
			.addSeparator(SAPIcon.PROCESS)
			.beginItem()
				.icon(SAPIcon.INVENTORY)
				.iconColor(SAPColor.NEGATIVE)
				.text("Claim O_verweights")
				.badge("2 of 14")
				.content("Overweights go here …")
			.endItem()
			.build();
	}

}
