/*
 * Defines the minimal regular-header demo Object Page. The constructor sets only a plain title, a
 * show-sources command bar and a single FakeUtils content block in place of tabs.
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
 * A template for an Object Page in Regular header style with just a title and content.
 */
@Sample.Example(
         name = "Regular Template Light",
         description = "A template for an Object Page in Regular header style with just a title and content.",
         sources = TemplateObjectPageRegularLight.class)
public final class TemplateObjectPageRegularLight extends ObjectPage.DefaultObjectPage {

    private final Environment environment;

    @Inject
    public TemplateObjectPageRegularLight(Environment environment) {
        this.environment = environment;
        setHeaderStyle(ObjectHeader.HeaderStyle.REGULAR);
        setDisplayString("Regular Template Light");
        setTitle("Title");
        // Supplied as a method reference; it reads environment, which is assigned first, whenever
        // the page builds the bar.
        setHeaderAppBar(this::buildHeaderBar);
        setContent(FakeUtils.buildContent("Content"));
    }

    /**
     * Produces a command bar whose one primary command is the Environment's show-sources action.
     */
    private IAppBar buildHeaderBar() {
        return new CommandBar.Builder()
            .primary(environment.getShowSourcesAction())
            .build();
    }
}
