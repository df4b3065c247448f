/*
 * Builds a sample of three separate tab models that compare separators: the default one, a custom
 * icon, and a mix of both. buildPanel creates each model once and passes it to both an IconTabBar
 * and an IconTabFrame, placing each pair under a caption.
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
 * A sample with three tab bars and icons in different colors,
 * showing different separators, among them custom icons.
 */
@Example(name = "Separator")
public final class Separator implements ISamplePanel {
	
	/**
	 * Builds and answers a sample panel.
	 */
	public JComponent buildPanel() {
		IconTabModel tabBar1 = createTabBar1();
		IconTabModel tabBar2 = createTabBar2();
		IconTabModel tabBar3 = createTabBar3();
		
		// The rows pattern repeats five rows three times, for 15 in all. Each group has a 14dlu
		// spacer, a caption, a paragraph gap, the bar and the frame, so the captions land in rows
		// 2, 7 and 12, the bars in 4, 9 and 14, and the frames in 5, 10 and 15. Captions sit in
		// column 2 and are indented by the 10dlu first column. The bars and frames use xyw to span
		// both columns.
		return new FormBuilder()
			.columns("10dlu, fill:pref:grow")
			.rows("3*(14dlu, p, $pg, p, p)")
			.background(new Color(250, 250, 250))
			.add("The default is a vertical line.").xy(2, 2)
			.add(new IconTabBar(tabBar1)).xyw(1, 4, 2)
			.add(new IconTabFrame(tabBar1)).xyw(1, 5, 2)
			.add("A custom icon used as separator.").xy(2, 7)
			.add(new IconTabBar(tabBar2)).xyw(1, 9, 2)
			.add(new IconTabFrame(tabBar2)).xyw(1, 10, 2)
			.add("Different separators.").xy(2, 12)
			.add(new IconTabBar(tabBar3)).xyw(1, 14, 2)
			.add(new IconTabFrame(tabBar3)).xyw(1, 15, 2)
			.build();
	}
	
	/**
	 * addSeparator() without an argument produces the default separator. This model sets the
	 * selection twice, with selected() on the last item and select(3) on the builder.
	 */
	private static IconTabModel createTabBar1() {
		return new IconTabModel.Builder()
			.beginItem()
				.icon(SAPIcon.HINT)
				.iconColor(SAPColor.POSITIVE)
				.content("Info content goes here …")
			.endItem()
			.addSeparator()
			.beginItem()
				.icon(SAPIcon.ATTACHMENTS)
				.badge(3)
				.content("Attachments go here …")
			.endItem()
			.beginItem()
				.icon(SAPIcon.NOTES)
				.iconColor(SAPColor.NEGATIVE)
				.badge(12)
				.content("Notes go here …")
			.endItem()
			.addSeparator()
			.beginItem()
				.icon(SAPIcon.PEOPLE)
				.iconColor(SAPColor.NEGATIVE)
				.selected()
				.content("People content goes here …")
			.endItem()
			.select(3)
			.build();
	}
	
	/**
	 * The PROCESS icon is used as the separator around the third item, which is marked with
	 * selected() as well as select(2).
	 */
	private static IconTabModel createTabBar2() {
		return new IconTabModel.Builder()
			.beginItem()
				.icon(SAPIcon.HINT)
				.content("Info content goes here …")
			.endItem()
			.beginItem()
				.icon(SAPIcon.ATTACHMENTS)
				.badge(3)
				.content("Attachments go here …")
			.endItem()
			.addSeparator(SAPIcon.PROCESS)
			.beginItem()
				.icon(SAPIcon.NOTES)
				.iconColor(SAPColor.POSITIVE)
				.selected()
				.badge(12)
				.content("Notes go here …")
			.endItem()
			.addSeparator(SAPIcon.PROCESS)
			.beginItem()
				.icon(SAPIcon.PEOPLE)
				.iconColor(SAPColor.NEGATIVE)
				.content("People content goes here …")
			.endItem()
			.select(2)
			.build();
	}
	
	/**
	 * Mixes a default separator, a VERTICAL_GRIP icon separator and a PROCESS icon separator in
	 * one bar. No selection is set on this model.
	 */
	private static IconTabModel createTabBar3() {
		return new IconTabModel.Builder()
			.beginItem()
				.icon(SAPIcon.HINT)
				.iconColor(SAPColor.CRITICAL)
				.content("Info content goes here …")
			.endItem()
			.addSeparator()
			.beginItem()
				.icon(SAPIcon.ATTACHMENTS)
				.badge(3)
				.content("Attachments go here …")
			.endItem()
			.addSeparator(SAPIcon.VERTICAL_GRIP)
			.beginItem()
				.icon(SAPIcon.NOTES)
				.iconColor(SAPColor.POSITIVE)
				.badge(12)
				.content("Notes go here …")
			.endItem()
			.addSeparator(SAPIcon.PROCESS)
			.beginItem()
				.icon(SAPIcon.PEOPLE)
				.iconColor(SAPColor.NEGATIVE)
				.content("People content goes here …")
			.endItem()
			.build();
	}

}
