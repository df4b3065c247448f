/*
 * Turns a form Section into a panel with a title header above an icon tab bar, one tab per
 * subsection. buildPanel calls buildTabs, which takes each subsection's first block, hides either
 * its single group's title or the subsection's title, wraps the block in a SimpleForm and renders
 * it with the given SimpleFormRenderer as that tab's content. An IconTabBar and an IconTabFrame
 * are both built on the one IconTabModel, so the tab strip and the shown content come from the
 * same model. Fonts come from DesignResources, and labels come from the JGComponentFactory that is
 * current when the renderer is constructed.
 */
package com.jgoodies.demo.patterns.visual.forms.internal;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.design.basics.resources.DesignResources;
import com.jgoodies.design.basics.tabs.IconTabBar;
import com.jgoodies.design.basics.tabs.IconTabFrame;
import com.jgoodies.design.basics.tabs.IconTabItem;
import com.jgoodies.design.basics.tabs.IconTabModel;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.Section;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.Subsection;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;
import com.jgoodies.design.content.form.renderer.SimpleFormResources;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Forms;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Renders a document with title and tabbed forms.
 */
public final class TabbedFormRenderer {

    private final SimpleFormRenderer renderer;
    private final SimpleFormResources resources;
    private final JGComponentFactory factory;


    /**
     * The resources and the factory are captured once here, so later changes to the current
     * factory do not affect this renderer.
     */
    public TabbedFormRenderer(SimpleFormRenderer renderer) {
        this.renderer  = renderer;
        this.resources = DesignResources.getInstance();
        this.factory   = JGComponentFactory.getCurrent();
    }


    // Building *******************************************************************************

    public JComponent buildPanel(Section section) {
        IconTabModel tabBar = buildTabs(section.getSubsections());

        // Row 2 is a 10dlu gap between header and tabs, and row 4 fills and grows so that the tab
        // content takes all remaining height.
        return new FormBuilder()
                .columns("pref:grow")
                .rows("p, 10dlu, p, f:p:g")
                .add(buildHeader(section.getTitle())).xy(1, 1)
                .add(new IconTabBar(tabBar)).xy(1, 3)
                .add(new IconTabFrame(tabBar)).xy(1, 4)
                .build();
    }

    private JComponent buildHeader(String title) {
        JLabel headerLabel = factory.createLabel(title);
        headerLabel.setFont(resources.getFormTitleFont());

        // The padding is 10dlu on top, 14dlu left and right, and none at the bottom, so the 10dlu
        // gap row alone separates the title from the tabs.
        return Forms.padded(headerLabel, "10dlu, 14dlu, 0, 14dlu");
    }

    /**
     * This adds tags to the caller's Subsection and Group objects, so rendering changes the
     * Section that was passed in.
     */
    private IconTabModel buildTabs(List<Subsection> subsections) {
        IconTabModel tabBar = new IconTabModel();

        for (Subsection subsection : subsections) {
            // Only the first block is rendered, and any further blocks are ignored; a subsection
            // with no blocks throws IndexOutOfBoundsException here.
            Block soleBlock = subsection.getBlocks().get(0);
            List<Group> groups = soleBlock.getGroups();

            // If the subsection contains only one group, lift its group title to the tab itself.
            if (groups.size() == 1) {
                // The group's title is hidden because subsectionTitle falls back to this group's
                // title when the subsection has none, so it is not shown twice.
                groups.get(0).addTags(SimpleFormRenderer.Tags.HIDE_TITLE);
            } else {
                // With several groups their own titles stay visible, and the subsection's title is
                // hidden because it already serves as the tab text.
                subsection.addTags(SimpleFormRenderer.Tags.HIDE_TITLE);
            }

            SimpleForm form = new SimpleForm.Builder()
                    .add(soleBlock)
                    .build();

            tabBar.add(new IconTabItem.Builder()
                    .text(subsectionTitle(subsection))
                    .content(renderer.render(form))
                    .build());
        }

        return tabBar;
    }

    /**
     * Returns the subsection title, or if it is null, the first group's title of the first block;
     * like buildTabs, this needs at least one block holding at least one group.
     */
    private static String subsectionTitle(Subsection subsection) {
        return subsection.getTitle() != null
                ? subsection.getTitle()
                : subsection.getBlocks().get(0).getGroups().get(0).getTitle();
    }

}
