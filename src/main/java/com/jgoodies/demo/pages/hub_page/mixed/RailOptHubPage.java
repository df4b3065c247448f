/*
 * Demo page that renders a static start-page draft as a scrollable tile hub with four headed
 * sections: projects, planning boards, system and general. The constructor stores the injected
 * environment and then builds the content, whose background is taken from the environment's theme.
 * The hub is assembled once by a static builder chain, and the general section reuses tiles
 * harvested from a separate section builder. Each tile's action is created by
 * PrototypeUtils.notYetAvailable, with either a label or null.
 */
package com.jgoodies.demo.pages.hub_page.mixed;

import com.jgoodies.app.gui.basics.util.PrototypeUtils;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.tiles.Hub;
import com.jgoodies.fluent.tiles.HubSection;
import com.jgoodies.fluent.tiles.HubView;
import com.jgoodies.fluent.tiles.Tile;
import com.jgoodies.showcase.gui.pages.SamplePage;

import jakarta.inject.Inject;

import java.util.List;

import javax.swing.JComponent;

/**
 * A draft for RailOpt's start page.
 */
@Sample.Example(
        name = "RailOpt Hub",
        description = "A draft for RailOpt's start page.",
        sources = { RailOptHubPage.class }
)
public final class RailOptHubPage extends SamplePage {

    // Used only to look up the theme's hub background when the content is built.
    private final Environment environment;

    // Constructor injection supplies the Environment, so the page is meant to be created by an
    // injector rather than by a no-argument call.
    @Inject
    public RailOptHubPage(Environment env) {
        this.environment = env;
        setDisplayString("RailOpt Hub Page");
        // Must come after the field assignment, because buildContent reads environment to get the
        // background.
        setContent(buildContent());
    }

    private JComponent buildContent() {
        // The hub is built fresh on every call, and the 56 is handed unchanged to the HubView
        // constructor.
        return new HubView(createSampleHub(), 56).buildScrollablePanel(environment.getTheme().getHubBackground());
    }
    // Static and free of instance state: the hub depends only on literal text and counts, not on
    // the environment.
    private static Hub createSampleHub() {
        // Sections in order: Projekte has four wide tiles, the first three with success status and
        // the last with the count 5 and unit "Aktive"; Plantafeln has three wide info tiles;
        // System has nine medium tiles, where only Konfiguration is flagged as an error, with 3
        // "Fehler"; Generell receives the seven tiles from createFrequentlyUsedTiles through
        // addAll.
        return new Hub.Builder()

                // Projekte ------------------------------------------------------------------

                .beginSection()

                .header("Projekte")


                .beginTile()
                .name("Projekt")
                .title("Jfpl-2020")
                .subtitle("Produktion")
                .number("Traktion")
                .wide()
                .success()
                .onAction(PrototypeUtils.notYetAvailable("Projekt Jfpl-2020/Produktion/Traktion"))
                .endTile()

                .beginTile()
                .name("Projekt")
                .title("Jfpl-2018")
                .subtitle("Produktion")
                .number("Traktion")
                .wide()
                .success()
                .onAction(PrototypeUtils.notYetAvailable("Projekt Jfpl-2019/Produktion/Traktion"))
                .endTile()

                .beginTile()
                .name("Projekt")
                .title("Jfpl-2018")
                .subtitle("Produktion")
                .number("Zugpersonal")
                .wide()
                .success()
                .onAction(PrototypeUtils.notYetAvailable("Projekt Jfpl-2018/Produktion/Traktion"))
                .endTile()

                .beginTile()
                .number(5L)
                .numberUnit("Aktive")
                .name("Projekte bearbeiten")
                .wide()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .endSection()

                // Plantafeln ----------------------------------------------------------------

                .beginSection()

                .header("Plantafeln")

                .beginTile()
                .name("Plantafel")
                .title("Dispo 2020")
                .info()
                .wide()
                .onAction(PrototypeUtils.notYetAvailable("Plantafel öffnen"))
                .endTile()

                .beginTile()
                .name("Plantafel")
                .title("Kurzfrist 2020")
                .wide()
                .info()
                .onAction(PrototypeUtils.notYetAvailable("Plantafel öffnen"))
                .endTile()

                .beginTile()
                .name("Plantafel")
                .title("Dienstplanung 2020")
                .wide()
                .info()
                .onAction(PrototypeUtils.notYetAvailable("Plantafel öffnen"))
                .endTile()

                .endSection()

                // System --------------------------------------------------------------------

                .beginSection()

                .header("System")

                .beginTile()
                .name("Client öffnen")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .beginTile()
                .name("Import")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .beginTile()
                .name("Export")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .beginTile()
                .name("Skripteditor")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .beginTile()
                .name("Data Warehouse")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .beginTile()
                .name("Administration")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .beginTile()
                .name("Benutzerverw.")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .beginTile()
                .name("Konfiguration")
                .number(3L)
                .numberUnit("Fehler")
                .error()
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .beginTile()
                .name("Publizieren")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .endSection()

                // Generell ------------------------------------------------------------------

                .beginSection()

                .header("Generell")

                .addAll(createFrequentlyUsedTiles())

                .endSection()
                .build();
    }

    // Builds a headerless HubSection only to take its tiles. The section itself is discarded and
    // its seven medium tiles (Personal to Topologie) are returned as a list for the Generell
    // section.
    private static List<Tile> createFrequentlyUsedTiles() {
        return new HubSection.Builder()
                .beginTile().name("Personal").medium().onAction(PrototypeUtils.notYetAvailable(null)).endTile()
                .beginTile().name("Finanzdaten").medium().onAction(PrototypeUtils.notYetAvailable(null)).endTile()
                .beginTile().name("Fahrzeug").medium().onAction(PrototypeUtils.notYetAvailable(null)).endTile()
                .beginTile().name("Aufträge").medium().onAction(PrototypeUtils.notYetAvailable(null)).endTile()
                .beginTile().name("Wartung").medium().onAction(PrototypeUtils.notYetAvailable(null)).endTile()
                .beginTile().name("Feiertage").medium().onAction(PrototypeUtils.notYetAvailable(null)).endTile()
                .beginTile().name("Topologie").medium().onAction(PrototypeUtils.notYetAvailable(null)).endTile()
                .build()
                .getTiles();
    }
}
