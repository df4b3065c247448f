/*
 * The application's start page: a scrollable hub with one section for each injected SampleSection,
 * shown in list order, and one tile for each subsection. Each tile takes its section's accent
 * color, and activating it navigates to its subsection's page. The content is registered as a
 * method reference, so the hub is built when the page content is requested.
 */
package com.jgoodies.showcase.gui.pages;

import com.jgoodies.demo.SampleSection;
import com.jgoodies.demo.SampleSubsection;
import com.jgoodies.fluent.tiles.Hub;
import com.jgoodies.fluent.tiles.HubSection;
import com.jgoodies.fluent.tiles.HubView;
import com.jgoodies.fluent.tiles.ObjectTile;
import com.jgoodies.fluent.tiles.Tile;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.navigation.Page;
import com.jgoodies.showcase.gui.application.ShowcaseApplication;

import jakarta.inject.Inject;

import java.util.List;

import javax.swing.JComponent;

/**
 * This is the start page of the Showcase application. It provides a top-level
 * overview of the sample sections that you can navigate.
 */
public final class ShowcaseStartPage extends Page.BasicPage {

    /**
     * The order of this list sets the order of the hub sections.
     */
    private final List<SampleSection> sections;

    @Inject
    public ShowcaseStartPage(List<SampleSection> sections) {
        this.sections = sections;
        setDisplayString("Start");
        setContent(this::buildContent);
    }



    // View Creation


    private JComponent buildContent() {
        var view = new HubView(buildHub(), SampleSupport.hubTheme());
        view.setHeaderFont(ShowcaseApplication.getLightTitleFont());
        // The padding string gives 48epx at the top and left, none at the bottom and 16epx at the
        // right of the scrollable hub.
        var scrollPane = view.buildScrollablePanel("48epx, 48epx, 0, 16epx");
        // The minimum size of 100epx in both directions keeps the hub visible when the window is
        // small, and it grows with the window beyond that.
        return new FormBuilder()
                .columns("f:100epx:grow")
                .rows("f:100epx:grow")
                .add(scrollPane).xy(1, 1)
                .build();
    }

    private Hub buildHub() {
        // addEach turns each section from the stream into a HubSection, keeping the stream order.
        return new Hub.Builder()
                .header("The JGoodies Design Library")
                .addEach(sections.stream(), this::buildHubSection)
                .build();
    }

    private HubSection buildHubSection(SampleSection section) {
        // The section's width value sizes its part of the hub, and its subsections become tiles in
        // list order.
        return new HubSection.Builder()
                .header(section.getName())
                .width(section.getWidth())
                .addEach(section.getSubsections(),
                        subsection -> buildTile(section, subsection))
                .build();
    }

    private Tile buildTile(SampleSection section, SampleSubsection subsection) {
        // The lambda calls getPage only when the tile is activated, so the target page is fetched
        // at click time and not while the hub is being built.
        return new ObjectTile.Builder()
                .background(section.getAccentColor())
                .title(subsection.getName())
                .subtitle(subsection.getSubtitle())
                .onAction(evt -> navigate(evt, subsection.getPage()))
                .build();
    }

}
