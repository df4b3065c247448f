/*
 * Defines a demo Object Page in the regular header style with a title, subtitle, a facet bar of
 * sample values, a command bar and two badged tabs; no overline is set. The injected Environment
 * is stored first and is read only when the header command bar is built. The static builders
 * create the facet bar and tabs without touching any instance state.
 */
package com.jgoodies.demo.pages.object_page.templates;

import com.jgoodies.app.gui.basics.util.PrototypeUtils;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.facets.FacetBar;
import com.jgoodies.design.content.object_header.ObjectHeader;
import com.jgoodies.design.pages.ObjectPage;
import com.jgoodies.fluent.appbar.CommandBar;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.navigation.IAppBar;
import com.jgoodies.showcase.gui.shared.FakeUtils;

import jakarta.inject.Inject;

/**
 * A template for an Object Page in Regular header style with all features.
 */
@Sample.Example(
         name = "Regular Template",
         description = "A template for an Object Page in Regular header style with all features.",
         sources = TemplateObjectPageRegularHeavy.class)
public final class TemplateObjectPageRegularHeavy extends ObjectPage.DefaultObjectPage {

    /**
     * Holds the injected Environment for buildHeaderBar; it is the only field this page adds.
     */
    private final Environment environment;

    /**
     * Constructor injection supplies the Environment. The field is assigned before
     * setHeaderAppBar, so the referenced builder can read it even if the page invokes it at once.
     */
    @Inject
    public TemplateObjectPageRegularHeavy(Environment environment) {
        this.environment = environment;
        setHeaderStyle(ObjectHeader.HeaderStyle.REGULAR);
        setDisplayString("Regular Template");
        setTitle("<Title>");
        setSubtitle("<Subtitle>");
        setHeaderContent(buildHeaderContent());
        // Handing over this::buildHeaderBar rather than a built bar leaves the moment of
        // construction to the page.
        setHeaderAppBar(this::buildHeaderBar);
        setTabs(buildTabs());
    }

    /**
     * Wraps the Environment's show-sources action as the sole primary command of a new command
     * bar.
     */
    private IAppBar buildHeaderBar() {
        return new CommandBar.Builder()
            .primary(environment.getShowSourcesAction())
            .build();
    }

    /**
     * Facets appear in builder order: a text facet whose concatenated string yields four lines,
     * then four labeled form items. Next comes a group mixing a labeled item, an unlabeled item
     * and one whose click runs PrototypeUtils.notYetAvailable("Click on Value3"), then one item
     * for each ValueState. The closing key-value facet carries the ERROR state.
     */
    private static FacetBar buildHeaderContent() {
        return new FacetBar.Builder()
            .beginTextFacet()
                .text("<Text Facet:\n" +
                      "a read-only\n" +
                      "multi-line\n" +
                      "text>")
                .endTextFacet()
            .beginFormFacet()
                .beginItem()
                    .label("<Label1>")
                    .text("<Value1>")
                    .endItem()
                .beginItem()
                    .label("<Label2>")
                    .text("<Value2>")
                    .endItem()
                .beginItem()
                    .label("<Label3>")
                    .text("<Value3>")
                    .endItem()
                .beginItem()
                    .label("<Label4>")
                    .text("<Value4>")
                    .endItem()
                .endFormFacet()
            .beginFormFacet()
                .beginItem()
                    .label("<Label1>")
                    .text("<Value1>")
                    .endItem()
                .beginItem()
                    .text("<Value2 without label>")
                    .endItem()
                .beginItem()
                    .text("<Clickable Value3>")
                    .onAction(PrototypeUtils.notYetAvailable("Click on Value3"))
                    .endItem()
                .endFormFacet()
            .beginFormFacet()
                .beginItem()
                    .label("<Label1>")
                    .text("<None>")
                    .state(ValueState.NONE)
                    .endItem()
                .beginItem()
                    .label("<Label2>")
                    .text("<Success>")
                    .state(ValueState.SUCCESS)
                    .endItem()
                .beginItem()
                    .label("<Label3>")
                    .text("<Warning>")
                    .state(ValueState.WARNING)
                    .endItem()
                .beginItem()
                    .label("<Label4>")
                    .text("<Error>")
                    .state(ValueState.ERROR)
                    .endItem()
                .endFormFacet()
            .beginKeyValueFacet()
                .label("<Key Value Label>")
                .text("<Key Value>")
                .state(ValueState.ERROR)
                .endKeyValueFacet()
            .build();
    }

    /**
     * Two pivots with badges 7 and 1, each holding placeholder content from FakeUtils; build()
     * turns them into the PivotModel passed to setTabs.
     */
    private static PivotModel buildTabs() {
        return new PivotModel.Builder()
                .beginPivot()
                .text("Tab 1")
                .badge(7)
                .content(FakeUtils.buildContent("Content 1"))
                .endPivot()
            .beginPivot()
                .text("Tab 2")
                .badge(1)
                .content(FakeUtils.buildContent("Content 2"))
                .endPivot()
            .build();
    }
}
