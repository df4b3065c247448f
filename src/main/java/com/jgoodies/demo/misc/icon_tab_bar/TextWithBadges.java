/*
 * Builds a demo panel with a text-only tab bar where some tabs carry a numeric badge, and the tab
 * content area below it. One model from createTabBar goes to both the bar and the frame, so both
 * components work from the same tabs.
 */
package com.jgoodies.demo.misc.icon_tab_bar;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.design.basics.tabs.IconTabBar;
import com.jgoodies.design.basics.tabs.IconTabFrame;
import com.jgoodies.design.basics.tabs.IconTabModel;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;

import javax.swing.JComponent;

/**
 * Shows IconTabBar with text and badges.
 */
@Example(name ="Text with Badges")
@SuppressWarnings("HardcodedLineSeparator")
public final class TextWithBadges implements ISamplePanel
{
    @Override
    public JComponent buildPanel()
    {
        // The same model instance is passed to both components below, which is what ties the bar
        // to the frame.
        IconTabModel tabBar = createTabBar();

        // One column stretches to the full width, with the bar in row 1 above the frame in row 2.
        return new FormBuilder()
            .columns("fill:pref:grow")
            .rows("p, p")
            .padding("16epx, 0, 0, 0")
            .background(new Color(250, 250, 250))
            .add(new IconTabBar(tabBar))
                .xy(1, 1)
            .add(new IconTabFrame(tabBar))
                .xy(1, 2)
            .build();
    }

    private static IconTabModel createTabBar()
    {
        // As in the text-only sample, except that the second and third tabs set badges of 3 and
        // 12. The first and last tabs have no badge call and show their text alone.
        return new IconTabModel.Builder()
            .beginItem()
                .text("_Info")
                .content("Info content goes here \u2026")
            .endItem()
            .beginItem()
                .badge(3)
                .text("_Attachments")
                .content("Attachments go here \u2026")
            .endItem()
            .beginItem()
                .badge(12)
                .text("_Notes")
                .content("Notes go here \u2026")
            .endItem()
            .beginItem()
                .text("_People")
                .content("People content goes here \u2026")
            .endItem()
            .build();
    }
}
