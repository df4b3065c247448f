/*
 * Builds a sample page that shows a four-section hub of tiles. The constructor receives the
 * Environment by injection, stores it, then builds the content: a static builder chain creates a
 * fixed Hub model, and a HubView renders it with the environment's theme inside a scrollable panel
 * with default content padding. Every tile's action is a PrototypeUtils.notYetAvailable
 * placeholder, sometimes with a label and sometimes with null.
 */
package com.jgoodies.demo.pages.hub_page.mixed;

import com.jgoodies.app.gui.basics.format.AppFormats;
import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.app.gui.basics.util.PrototypeUtils;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.pages.hub_page.internal.AutomotiveFormats;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.tiles.Hub;
import com.jgoodies.fluent.tiles.HubView;
import com.jgoodies.showcase.gui.pages.SamplePage;

import jakarta.inject.Inject;

import javax.swing.JComponent;

/**
 * Metadata for the sample catalogue; the four sections named in the description match the builder
 * below: Aktuelles, Termine, Zuletzt and Häufig.
 */
@Sample.Example(
    name        = "Automotive Hub",
    description = "A Hub with 4 HubSections and a bunch of ObjectTiles.",
    sources     = AutomotiveHubPage.class
)
public final class AutomotiveHubPage extends SamplePage
{
    private final Environment environment;

    @Inject
    public AutomotiveHubPage(Environment env)
    {
        // Must be assigned before buildContent runs, because buildContent reads the theme from
        // environment.
        this.environment = env;

        setDisplayString("Automotive Hub Page");
        setContent(buildContent());
    }

    private JComponent buildContent()
    {
        // A new HubView and panel are built on each call; the constructor calls this once.
        return new HubView(createSampleHub(), environment.getTheme())
                .buildScrollablePanel(FluentLayouts.CONTENT_PADDING_DEFAULT);
    }


    /**
     * Static because it needs no instance state; the resulting hub holds 15 tiles: three in
     * Aktuelles, three in Termine, five in Zuletzt and four in Häufig.
     */
    private static Hub createSampleHub()
    {
        // Each beginSection or beginTile is paired with an endSection or endTile, which keeps
        // tiles nested in their sections; style calls such as error(), warning(), success(),
        // info() and medium() sit inside the tile they style. Titles given with a formatter pass
        // through it, so "1373925" with formatSWNo shows as 137, narrow space, 3925, and "321638"
        // with formatFLH as 321, narrow space, 638.
        return new Hub.Builder()
            .beginSection().header("Aktuelles")
                .beginTile().name("Aufgaben").number(3)
                    .numberUnit("Überfällig").error().medium()
                    .onAction(PrototypeUtils.notYetAvailable("Überfällige Aufgaben zeigen"))
                .endTile()
                .beginTile().warning().name("Erinnerungen").number(4).medium()
                    .onAction(PrototypeUtils.notYetAvailable("Erinnerungen zeigen"))
                .endTile()
                .beginTile().success().name("Änderungspakete").number(2)
                    .numberUnit("Offen")
                    .onAction(PrototypeUtils.notYetAvailable("Offene Änderungspakete bearbeiten"))
                .endTile()
            .endSection()
            .beginSection().header("Termine")
                .beginTile().warning().logo(WindowsIcon.CALENDAR).title("Wartung")
                    .number("Fr 13.")
                    .numberUnit(AppFormats.formatTypoTimeFromToShort("23.00", "23.15"))
                    .onAction(PrototypeUtils.notYetAvailable("Termin anzeigen"))
                .endTile()
                .beginTile().info().logo(WindowsIcon.CALENDAR).title("Besprechung")
                    .subtitle("Redesign Stufe\u202FII")
                    .number("Mi").numberUnit("9.30")
                    .onAction(PrototypeUtils.notYetAvailable("Termin anzeigen"))
                .endTile()
                .beginTile().info().logo(WindowsIcon.CALENDAR).title("Schulung")
                    .subtitle("Rote Runde überarbeitet").number("Mo")
                    .onAction(PrototypeUtils.notYetAvailable("Termin anzeigen"))
                .endTile()
            .endSection()
            .beginSection().header("Zuletzt")
                .beginTile().name("SM-Version bearbeiten").title("TdSys Mono Pbm").subtitle("2024a 1.1")
                    .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()
                .beginTile().name("SM bearbeiten").title("NwZyg 37 TH 4").subtitle("Diesel")
                    .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()
                .beginTile().name("Änderungspaket bearbeiten").title("6453").subtitle("2023a 1.0")
                    .number(15).numberUnit("Änderungen")
                    .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()
                .beginTile().name("SW abstimmen").title("1373925", AutomotiveFormats::formatSWNo).subtitle("W 126")
                    .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()
                .beginTile().name("Neuer FLH-Eintrag").title("321638", AutomotiveFormats::formatFLH).subtitle("Fahrerlebnisschalter")
                    .onAction(PrototypeUtils.notYetAvailable("Neuen Lastenhefteintrag anlegen"))
                .endTile()
                 .endSection()
            .beginSection().header("Häufig")
                .beginTile().name("Offene Änderungspakete anzeigen").title("Mein Projekt")
                    .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()
                .beginTile().name("SM suchen").title("Meine")
                    .onAction(PrototypeUtils.notYetAvailable("Softwaremodule suchen"))
                .endTile()
                .beginTile().name("SM-Version suchen").title("S-Klasse")
                    .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()
                .beginTile().name("Arbeitspakete kontrollieren")
                    .onAction(PrototypeUtils.notYetAvailable(null))
                .endTile()
            .endSection()
        .build();

    }
}
