/*
 * Builds the same four icon-and-text tabs as the icon-and-text sample, but switches the model to a
 * horizontal arrangement of icon and label. buildPanel passes one IconTabModel from createTabBar
 * to both an IconTabBar and an IconTabFrame, which are stacked in a single-column form with top
 * padding and a light grey background.
 */
package com.jgoodies.demo.misc.icon_tab_bar;

import com.jgoodies.app.gui.icon.sap.SAPIcon;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.design.basics.tabs.IconTabBar;
import com.jgoodies.design.basics.tabs.IconTabFrame;
import com.jgoodies.design.basics.tabs.IconTabModel;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;

import javax.swing.JComponent;

/**
 * A sample with four tabs, horizontal layout, icons and horizontal labels.
 */
@Example(name = "Icons & Horizontal Text")
public final class IconsAndTextHorizontal implements ISamplePanel {
	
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
		// horizontal() is called on the model builder before any item is begun, so it is a setting
		// of the whole model rather than of a single tab.
		return new IconTabModel.Builder()
			.horizontal()
			.beginItem()
				.icon(SAPIcon.HINT)
				.text("_Info")
				.content("Info content goes here …")
			.endItem()
			.beginItem()
				.icon(SAPIcon.ATTACHMENTS)
				.badge(3)
				.text("_Attachments")
				.content("Attachments go here …")
			.endItem()
			.beginItem()
				.icon(SAPIcon.NOTES)
				.badge(12)
				.text("_Notes")
				.content("Notes go here …")
			.endItem()
			.beginItem()
				.icon(SAPIcon.PEOPLE)
				.text("_People")
				.content("People content goes here …")
			.endItem()
			.build();
	}

}
