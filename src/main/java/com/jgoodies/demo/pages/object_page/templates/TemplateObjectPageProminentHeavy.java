/*
 * Defines a demo Object Page in the prominent header style that fills every header slot with
 * placeholder text: overline, title, subtitle, a facet bar of sample values, a command bar and two
 * badged tabs. The constructor stores the injected Environment and then configures the inherited
 * page through its setters. The static builders supply the facet bar and tabs, while the command
 * bar comes from an instance method because it reads the stored Environment.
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

@Sample.Example(
         name = "Prominent Template",
         description = "A template for an Object Page in Prominent header style with all features.",
         sources = TemplateObjectPageProminentHeavy.class)
public final class TemplateObjectPageProminentHeavy extends ObjectPage.DefaultObjectPage {

    /**
     * Read only by buildHeaderBar. It is assigned first in the constructor, so it is set before
     * the method reference is handed to the page.
     */
    private final Environment environment;

    @Inject
    public TemplateObjectPageProminentHeavy(Environment environment) {
        this.environment = environment;
        setHeaderStyle(ObjectHeader.HeaderStyle.PROMINENT);
        setDisplayString("Prominent Template");
        setOverline("<overline / breadcrumbs>");
        setTitle("<Title>");
        setSubtitle("<Subtitle>");
        setHeaderContent(buildHeaderContent());
        // Passed as a method reference, so the command bar is built when the page invokes it
        // rather than here in the constructor.
        setHeaderAppBar(this::buildHeaderBar);
        // The two badged tabs from buildTabs form the body of the page below the header.
        setTabs(buildTabs());
    }

    /**
     * Creates a command bar whose single primary command is the Environment's show-sources action.
     */
    private IAppBar buildHeaderBar() {
        return new CommandBar.Builder()
            .primary(environment.getShowSourcesAction())
            .build();
    }

    /**
     * Assembles the header facets in order: one text facet whose concatenated string yields four
     * lines, three form facets and one key-value facet. The second form facet shows an unlabeled
     * value and a clickable value whose action comes from PrototypeUtils.notYetAvailable. The
     * third shows one item for each ValueState, NONE, SUCCESS, WARNING and ERROR, and the
     * key-value facet is marked SUCCESS.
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
                .state(ValueState.SUCCESS)
                .endKeyValueFacet()
            .build();
    }

    /**
     * Builds two pivots, Tab 1 with badge 7 and Tab 2 with badge 1, each holding a FakeUtils
     * placeholder content block.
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
