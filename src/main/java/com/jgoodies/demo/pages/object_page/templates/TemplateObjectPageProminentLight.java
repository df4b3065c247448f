/*
 * Defines the minimal prominent-header demo Object Page: only a title, a command bar with the
 * show-sources action and one FakeUtils placeholder content block, with no subtitle, facets or
 * tabs.
 */
package com.jgoodies.demo.pages.object_page.templates;

import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.content.object_header.ObjectHeader;
import com.jgoodies.design.pages.ObjectPage;
import com.jgoodies.fluent.appbar.CommandBar;
import com.jgoodies.navigation.IAppBar;
import com.jgoodies.showcase.gui.shared.FakeUtils;

import jakarta.inject.Inject;

/**
 * A template for an Object Page in Prominent header style with just a title and content.
 */
@Sample.Example(
         name = "Prominent Template Light",
         description = "A template for an Object Page in Prominent header style with just a title and content.",
         sources = TemplateObjectPageProminentLight.class)
public final class TemplateObjectPageProminentLight extends ObjectPage.DefaultObjectPage {

    private final Environment environment;

    @Inject
    public TemplateObjectPageProminentLight(Environment environment) {
        this.environment = environment;
        setHeaderStyle(ObjectHeader.HeaderStyle.PROMINENT);
        setDisplayString("Prominent Template Light");
        setTitle("<Title>");
        // The method reference leaves building the bar to the page; environment is assigned above,
        // so the reference can read it whenever it is invoked.
        setHeaderAppBar(this::buildHeaderBar);
        setContent(FakeUtils.buildContent("Content"));
    }

    /**
     * Returns a command bar holding only the Environment's show-sources action.
     */
    private IAppBar buildHeaderBar() {
        return new CommandBar.Builder()
            .primary(environment.getShowSourcesAction())
            .build();
    }
}
