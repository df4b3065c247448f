package com.jgoodies.demo.uwp.tiles;

import com.jgoodies.app.gui.application.PrototypeUtils;
import com.jgoodies.app.gui.format.AppFormats;
import com.jgoodies.app.gui.icon.windows.WindowsIcon;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.UWPSamplePanel;
import com.jgoodies.uwp.Theme;
import com.jgoodies.uwp.tiles.Hub;
import com.jgoodies.uwp.tiles.HubSection;
import com.jgoodies.uwp.tiles.HubView;
import com.jgoodies.uwp.tiles.ObjectTile;
import com.jgoodies.uwp.tiles.Tile;

import java.util.List;

import javax.swing.JComponent;

/**
 * Shows how to build and set up a full-screen dashboard.
 *
 * @see FalkeHomePage
 * @see HubView
 */
@Example(name = "Health")
public final class HealthHub implements UWPSamplePanel {


    // Presentation **********************************************************

    @Override
    public JComponent buildPanel(Theme theme) {
        // Each call builds a completely new Hub, because createSampleHub constructs its tiles from
        // scratch. The scroll area is painted with the theme's hub background, so switching themes
        // changes that colour on the next build.
        return new HubView(createSampleHub())
            .buildScrollablePanel(theme.getHubBackground());
    }


    // Sample Hub ************************************************************

    private static Hub createSampleHub() {
        // @formatter:off
        return new Hub.Builder()
            .beginSection()
            .title("Aktuelles")
            .beginTile()
            .name("Aufgaben")
            .number(2L)
            .numberUnit("Überfällig")
            .medium()
            .error()
            .onAction(PrototypeUtils.notYetAvailable("Details zu den Aufgaben anzeigen"))
            .endTile()
            .beginTile()
            .warning()
            .name("Belege")
            .number("5")
            .numberUnit("Eilig")
            .medium()
            .onAction(PrototypeUtils.notYetAvailable("Belege zeigen"))
            .endTile()
            .beginTile()
            .name("Abrechnungen")
            .number(1L)
            .numberUnit("Offen")
            .medium()
            .success()
            .onAction(PrototypeUtils.notYetAvailable("Offene Abrechnungen bearbeiten"))
            .endTile()
            .beginTile()
            .name("Nachrichten")
            .number(3L)
            .medium()
            .success()
            .onAction(PrototypeUtils.notYetAvailable("Interne Nachrichten anzeigen"))
            .endTile()
            .endSection()
            .beginSection()
            .title("Termine")
            .beginTile()
            .warning()
            .logo(WindowsIcon.CALENDAR)
            .title("Wartung")
            .number("Fr 13.")
            .numberUnit(AppFormats.formatTypoTimeFromToShort("23.00", "23.15"))
            .onAction(PrototypeUtils.notYetAvailable("Termin anzeigen"))
            .endTile()
            .beginTile()
            .info()
            .logo(WindowsIcon.CALENDAR)
            .title("Besprechung")
            .subtitle("Gesetzl. Änderungen")
            .number("Mi")
            .numberUnit("9.30")
            .onAction(PrototypeUtils.notYetAvailable("Termin anzeigen"))
            .endTile()
            .beginTile()
            .info()
            .logo(WindowsIcon.CALENDAR)
            .title("Abnahme DIN\u202f9003")
            .subtitle("TÜV Rheinland")
            .number("Mo")
            .onAction(PrototypeUtils.notYetAvailable("Termin anzeigen"))
            .endTile()
            .endSection()

            .beginSection()
            .title("Zuletzt")

            .beginTile()
            .name("Beleg bearbeiten")
            .title("#\u202f1534")
            .number("1.120")
            .numberUnit("EUR")
            .onAction(PrototypeUtils.notYetAvailable(null))
            .endTile()
            .beginTile()
            .name("Kunde anlegen")
            .title("Else Kling")
            .subtitle("AOK Kiel")
            .onAction(PrototypeUtils.notYetAvailable(null))
            .endTile()
            .beginTile()
            .name("Kostenträger bearbeiten")
            .title("TKK Stuttgart")
            .onAction(PrototypeUtils.notYetAvailable(null))
            .endTile()
            .beginTile()
            .name("Retoure bearbeiten")
            .title("6453")
            .subtitle("PRÜ")
            .onAction(PrototypeUtils.notYetAvailable(null))
            .endTile()
            .beginTile()
            .name("Artikelbestand ändern")
            .title("137\u202f3925")
            .subtitle("Hörgerät")
            .number("7")
            .numberUnit("Stück")
            .onAction(PrototypeUtils.notYetAvailable(null))
            .endTile()
            .add(new ObjectTile.Builder()
                 .name("Neue Bestellung")
                 .title("321\u202f638")
                 .subtitle("Lieferant")
                 .onAction(PrototypeUtils.notYetAvailable("Neue Bestellung anlegen"))
                 .build())
            .endSection()

            .beginSection()
            .title("Häufig")
            .addAll(createFrequentlyUsedTiles())
            .endSection()

            .build();
        // @formatter:on
    }


    // Tile Creation ************************************************

    private static List<Tile> createFrequentlyUsedTiles() {
        // Uses a separate HubSection.Builder only for its tile-building calls. The section gets no
        // title, and getTiles() returns just its four tiles, which createSampleHub then adds to
        // the Häufig section with addAll.
        return new HubSection.Builder()
            .beginTile()
            .name("Belege suchen")
            .title("Heute")
            .onAction(PrototypeUtils.notYetAvailable(null))
            .endTile()
            .beginTile()
            .name("Kunde suchen")
            .title("Diese Woche")
            .onAction(PrototypeUtils.notYetAvailable(null))
            .endTile()
            .beginTile()
            .name("Kostenträger suchen")
            .title("Stuttgart")
            .onAction(PrototypeUtils.notYetAvailable(null))
            .endTile()
            .beginTile()
            .name("Lagerbestand kontrollieren")
            .onAction(PrototypeUtils.notYetAvailable(null))
            .endTile()
            .build().getTiles();
    }


}
