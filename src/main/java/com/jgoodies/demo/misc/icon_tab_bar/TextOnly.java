/*
 * Builds a demo panel with a tab bar whose four tabs show only text labels, and the tab content
 * area below it. One model from createTabBar goes to both the bar and the frame, so both
 * components work from the same set of tabs.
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
 * Shows IconTabBar with text only.
 */
@Example(name ="Text Only")
@SuppressWarnings("HardcodedLineSeparator")
public final class TextOnly implements ISamplePanel
{
    @Override
    public JComponent buildPanel()
    {
        // The same model instance is passed to both components below, which is what ties the bar
        // to the frame.
        IconTabModel tabBar = createTabBar();

        // One column stretches to the full width. The bar sits in row 1 above the frame in row 2,
        // with padding at the top only and a light grey background.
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
        // Each beginItem/endItem pair adds one tab, in order, with a label and a plain string as
        // its content; no icons or badges are set here.
        return new IconTabModel.Builder()
            .beginItem()
                .text("_Info")
                .content("Info content goes here \u2026")
            .endItem()
            .beginItem()
                .text("_Attachments")
                .content("Attachments go here \u2026")
            .endItem()
            .beginItem()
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
