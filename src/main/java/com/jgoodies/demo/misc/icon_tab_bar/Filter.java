/*
 * Builds a sample with three tabs whose icons are coloured positive, critical and negative, each
 * with a text label and a numeric badge. buildPanel gets an IconTabModel from createTabBar and
 * passes that single model instance to both an IconTabBar and an IconTabFrame. These are stacked
 * in two rows of a one-column form, so the bar and the content frame work from the same model.
 */
package com.jgoodies.demo.misc.icon_tab_bar;

import com.jgoodies.app.gui.icon.sap.SAPIcon;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.design.basics.tabs.IconTabBar;
import com.jgoodies.design.basics.tabs.IconTabFrame;
import com.jgoodies.design.basics.tabs.IconTabItem;
import com.jgoodies.design.basics.tabs.IconTabModel;
import com.jgoodies.design.basics.tabs.internal.SAPColor;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;

import javax.swing.JComponent;

/**
 * A sample with three tabs and icons in three different colors.
 */
public final class Filter implements ISamplePanel {

	/**
	 * Builds and answers a sample panel.
	 */
	public JComponent buildPanel() {
		IconTabModel tabBar = createTabBar();
		
		// A single column filling the width, with the bar in row 1 and the frame in row 2; only
		// the top is padded (16epx), and the background is a light grey.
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
		// Each item is built separately here and then added to the model below in the order OK,
		// Heavy, Overweight.
		IconTabItem okItem = new IconTabItem.Builder()
			.icon(SAPIcon.BEGIN).iconColor(SAPColor.POSITIVE)
			.text("_OK").badge(7)
			.content("Products to confirm go here …")
			.build();
		
		IconTabItem heavyItem = new IconTabItem.Builder()
			.icon(SAPIcon.COMPARE).iconColor(SAPColor.CRITICAL)
			.text("_Heavy").badge(5)
			.content("Heavy products go here …")
			.build();

		IconTabItem overweightItem = new IconTabItem.Builder()
			.icon(SAPIcon.INVENTORY).iconColor(SAPColor.NEGATIVE)
			.text("O_verweight").badge(2)
			.content("Overweights go here …")
			.build();
		
		// The model takes the three prebuilt items; the texts "_OK", "_Heavy" and "O_verweight"
		// put their underscores at different letters.
		return new IconTabModel.Builder()
			.add(okItem)
			.add(heavyItem)
			.add(overweightItem)
			.build();
	}

}
