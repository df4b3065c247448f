/*
 * A page for one sample subsection that lists its samples. If the subsection has exactly one
 * group, the content is a single labelled list; otherwise each group becomes a pivot tab titled
 * with its name and sample count. Every list gets the same renderer and the same click handler,
 * and the handler forwards the clicked sample's onSelect with this page as context. The renderer
 * uses different icons for dialog samples and for page samples.
 */
package com.jgoodies.showcase.gui.pages;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.common.swing.Listeners;
import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.SampleGroup;
import com.jgoodies.demo.SampleSubsection;
import com.jgoodies.design.content.object_header.ObjectHeader;
import com.jgoodies.design.content.object_list.DoubleLineRenderer;
import com.jgoodies.design.content.object_list.ListViewStyle;
import com.jgoodies.design.pages.ObjectPage;
import com.jgoodies.fluent.pivots.Pivot;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.layout.builder.ListViewBuilder;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JList;

/**
 * A page that shows lists of the samples of a whole subsection,
 * one tab per sample group, or a single list if there's only one group.
 */
public final class SampleSubsectionPage extends ObjectPage.DefaultObjectPage {

    /**
     * Read by buildGroupTabs, which the constructor calls only after this field is assigned.
     */
    private final SampleSubsection subsection;

    public SampleSubsectionPage(SampleSubsection subsection) {
        super(SampleSupport.defaultTheme());
        // This assignment must come before the tab branch below, since buildGroupTabs reads the
        // field and not the constructor parameter.
        this.subsection = subsection;
        setHeaderStyle(ObjectHeader.HeaderStyle.MEDIUM);
        setDisplayString(subsection.getName());
        setTitle(subsection.getTitle());
        setHeaderContent(SampleSupport.buildHeaderFacets(subsection));


        // Only exactly one group gives the plain list; zero groups also takes the tab branch,
        // which then produces an empty PivotModel.
        if (subsection.getGroups().size() == 1)
            setContent(buildSingleGroupContent(subsection.getGroups().get(0)));
        else
            setTabs(buildGroupTabs());
    }


    // ***************************************************************
    // Building content
    // ***************************************************************

    private JComponent buildSingleGroupContent(SampleGroup group) {
        JList<?> list = buildSampleList(group.getSamples());
        // The single list is labelled "Samples:" and gets no tab, because one tab would only
        // repeat the page title.
        return new ListViewBuilder()
                .labelText("Samples:")
                .listView(list)
                .build();
    }

    private PivotModel buildGroupTabs() {
        var tabs = new PivotModel();

        for (var group : subsection.getGroups()) {
            var list = buildSampleList(group.getSamples());

            // The tab label shows the group name and its count; for example, a group named Buttons
            // with 4 samples reads "Buttons (4)".
            var tab = new Pivot.Builder()
                    .text("%s (%d)", group.getName(), group.getSampleCount())
                    .scrolledContent(list)
                    .build();
            tabs.addPivot(tab);
        }

        return tabs;
    }

    private JList<Sample> buildSampleList(List<Sample> samples) {
        // Build the list view
        var listModel = new ArrayListModel<>(samples);
        // The list model is filled from the group's sample list when the list is built.
        var list =  new JList<Sample>(listModel);

        // Customize the appearance
        list.setCellRenderer(new SampleRenderer());
        // A click listener is used instead of a selection listener, so clicking a sample that is
        // already selected still opens it again.
        list.addMouseListener(Listeners.mouseClicked(this::onListClicked));
        return list;
    }


    // ***************************************************************
    // Event handling
    // ***************************************************************

    private void onListClicked(MouseEvent evt) {
        // The source is always a list made by buildSampleList, the only place this listener is
        // added. The selection is null when nothing is selected, and then the click does nothing.
        Sample selection = ((JList<Sample>) evt.getSource()).getSelectedValue();
        if (selection != null)
            selection.onSelect(evt, this);
    }


    // ***************************************************************
    // Helper Classes and Methods
    // ***************************************************************


    // List renderer
    private static final class SampleRenderer extends DoubleLineRenderer<Sample> {

        SampleRenderer() {
            setStyle(ListViewStyle.MEDIUM);
        }

        @Override
        protected void setValue(Sample sample) {
            // Dialog samples get an open-in-new-window graphic and a code meta icon; other samples
            // get tiles and a chevron, since they open as pages.
            setGraphic(sample.isDialog() ? WindowsIcon.OPEN_IN_NEW_WINDOW : WindowsIcon.TILES);
            setPrimaryText(sample.getName());
            setSecondaryText(sample.getDescription());
            setMeta(sample.isDialog()    ? WindowsIcon.CODE : WindowsIcon.CHEVRON_RIGHT);
        }
    }
}
