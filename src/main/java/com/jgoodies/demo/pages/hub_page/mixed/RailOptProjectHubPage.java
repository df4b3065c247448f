/*
 * Builds a static start page for a rail-planning prototype as a scrollable grid of tiles, grouped
 * into four headed sections. The injected constructor stores the environment and then calls
 * buildContent, which turns the Hub model from createSampleHub into a Swing panel through HubView.
 * The panel's background comes from the environment's theme. createSampleHub declares the first
 * three sections inline and fills the fourth with tiles from createFrequentlyUsedTiles. Every
 * tile's action is a PrototypeUtils.notYetAvailable handler, so the page shows layout and tile
 * states but performs no real work.
 */
package com.jgoodies.demo.pages.hub_page.mixed;

import com.jgoodies.app.gui.basics.util.PrototypeUtils;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.tiles.Hub;
import com.jgoodies.fluent.tiles.HubSection;
import com.jgoodies.fluent.tiles.HubView;
import com.jgoodies.fluent.tiles.ObjectTile;
import com.jgoodies.fluent.tiles.Tile;
import com.jgoodies.showcase.gui.pages.SamplePage;

import jakarta.inject.Inject;

import java.util.List;

import javax.swing.JComponent;

/**
 * Registers the page as a showcase sample, with its display name, a one-line description and this
 * class as the source to show.
 */
@Sample.Example(
        name = "RailOpt Project Hub",
        description = "A draft for RailOpt's project start page.",
        sources = RailOptProjectHubPage.class
)
public final class RailOptProjectHubPage extends SamplePage
{
    /**
     * Read only by buildContent, to fetch the theme's hub background; it is final and set once by
     * the constructor.
     */
    private final Environment environment;


    /**
     * Called by the injection framework, which supplies the Environment; the whole view is built
     * eagerly here rather than on first display.
     */
    @Inject
    public RailOptProjectHubPage(Environment env)
    {
        // Must run before buildContent is called two lines below, because buildContent
        // dereferences this field; swapping the order would dereference a null environment.
        environment = env;
        setDisplayString("RailOpt Project Hub Page");
        setContent(buildContent());
    }


    /**
     * Wraps the hub model in a HubView and returns its scrollable panel, so a tall tile grid
     * scrolls instead of being clipped; the 56 is passed to HubView as given.
     */
    private JComponent buildContent()
    {
        return new HubView(
                createSampleHub(),
                56)
                .buildScrollablePanel(
                        environment.getTheme().getHubBackground());
    }


    /**
     * Holds no state and is called once per page instance, so each page gets its own freshly built
     * Hub.
     */
    private static Hub createSampleHub()
    {
        // Each beginSection/endSection pair and each beginTile/endTile pair must stay balanced,
        // because the builder chain is flat and only these calls mark where one section or tile
        // ends and the next begins. Inside a tile, medium or wide picks the size and success,
        // warning or error picks the status. Tiles without a status call keep the builder's
        // default. "Ressourcen" uses width(8) and "Projekt" uses width(2). "System" and "Generell"
        // set no width and so keep the builder's default. In "Ressourcen", most features appear as
        // two medium tiles sharing one name and differing by title ("Kalender" and "Plantafel").
        // The tile headed "Dienstplanung" has no title on its first tile and the number "Pltf" on
        // its second. The order of the calls here is the order in which tiles are laid out. The
        // label passed to notYetAvailable can differ from the tile name, as with the abbreviated
        // "Trassenport. Netz" and "Fahrplanmngmt.". "System" and "Generell" pass null instead of a
        // label.
        return new Hub.Builder()

                .beginSection()
                .header("Ressourcen")
                .width(8)

                .beginTile()
                .name("Dienstplanung")
                .medium()
                .success()
                .onAction(PrototypeUtils.notYetAvailable("Dienstplanung"))
                .endTile()

                .beginTile()
                .name("Dienstplanung")
                .number("Pltf")
                .medium()
                .success()
                .onAction(PrototypeUtils.notYetAvailable("Dienstplanung"))
                .endTile()

                .beginTile()
                .name("Kurzfristplanung")
                .title("Kalender")
                .warning()
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Kurzfristplanung"))
                .endTile()

                .beginTile()
                .name("Kurzfirstplanung")
                .title("Plantafel")
                .warning()
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Kurzfristplanung"))
                .endTile()

                .beginTile()
                .name("Dienstzuweisung")
                .success()
                .wide()
                .onAction(PrototypeUtils.notYetAvailable("Dienstzuweisung"))
                .endTile()

                .beginTile()
                .name("Disposition")
                .title("Kalender")
                .success()
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Disposition"))
                .endTile()

                .beginTile()
                .name("Disposition")
                .title("Plantafel")
                .success()
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Disposition"))
                .endTile()

                .beginTile()
                .name("Zirkulationsplandaten")
                .success()
                .wide()
                .onAction(PrototypeUtils.notYetAvailable("Zirkulationsplandaten"))
                .endTile()

                .beginTile()
                .name("Nachbearbeitung")
                .title("Kalender")
                .success()
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Nachbearbeitung"))
                .endTile()

                .beginTile()
                .name("Nachbearbeitung")
                .title("Plantafel")
                .success()
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Nachbearbeitung"))
                .endTile()

                .beginTile()
                .name("Personaleinteilung")
                .title("Kalender")
                .success()
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Personaleinteilung"))
                .endTile()

                .beginTile()
                .name("Personaleinteilung")
                .title("Plantafel")
                .success()
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Personaleinteilung"))
                .endTile()

                .beginTile()
                .name("Verrechnung")
                .title("Kalender")
                .success()
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Verrechnung"))
                .endTile()

                .beginTile()
                .name("Verrechnung")
                .title("Plantafel")
                .success()
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Verrechnung"))
                .endTile()

                .beginTile()
                .name("Umlaufplanung")
                .title("Kalender")
                .success()
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Umlaufplanung"))
                .endTile()

                .beginTile()
                .name("Umlaufplanung")
                .title("Plantafel")
                .success()
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Umlaufplanung"))
                .endTile()
                .endSection()

                .beginSection()
                .header("Projekt")
                .width(2)

                .beginTile()
                .name("Reporting")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Reporting"))
                .endTile()

                .beginTile()
                .name("Trassenport. Netz")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Trassenportal Netz"))
                .endTile()

                .beginTile()
                .name("Fahrplanmngmt.")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Fahrplanmanagement"))
                .endTile()

                .beginTile()
                .name("Zug- & Netzgrafik")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Zug- und Netzgrafik"))
                .endTile()

                .beginTile()
                .name("Zuglauf Overlay")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable("Termin anzeigen"))
                .endTile()
                .endSection()

                .beginSection()
                .header("System")

                .beginTile()
                .name("Projektbrowser")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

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

                .beginSection()
                .header("Generell")
                .addAll(createFrequentlyUsedTiles())
                .endSection()

                .build();
    }

    /**
     * Uses a throwaway HubSection builder only to reuse the same tile-building calls outside the
     * Hub builder chain. The section itself, which has no header, is discarded, and only its tiles
     * go on to the "Generell" section through addAll.
     */
    private static List<Tile> createFrequentlyUsedTiles()
    {
        // Seven medium tiles, none with a status call, all passing null to notYetAvailable; they
        // are added to "Generell" in this order.
        HubSection self = new HubSection.Builder()

                .beginTile()
                .name("Personal")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .beginTile()
                .name("Finanzdaten")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .beginTile()
                .name("Fahrzeug")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .beginTile()
                .name("Aufträge")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .beginTile()
                .name("Wartung")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .beginTile()
                .name("Feiertage")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .beginTile()
                .name("Topologie")
                .medium()
                .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()

                .build();
        // Only the tile list leaves this method. Its type must stay compatible with
        // Hub.Builder.addAll, which receives it directly.
        return self.getTiles();
    }
}
