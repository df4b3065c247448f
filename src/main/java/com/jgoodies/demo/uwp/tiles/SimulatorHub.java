/*
 * Builds a demo tile hub for a simulator screen and returns it as a scrollable Swing panel.
 * buildPanel passes the result of createSampleHub to a HubView and asks it for a scrollable panel
 * on the theme's hub background. createSampleHub assembles four sections with the fluent
 * Hub.Builder and inserts the section from createRecentlyUsed as the second one. Every tile's
 * action comes from PrototypeUtils.notYetAvailable with a German label describing the intended
 * command. No state is shared between calls beyond the two icon constants, and each call to
 * buildPanel builds a fresh hub.
 */
package com.jgoodies.demo.uwp.tiles;

import com.jgoodies.app.gui.application.PrototypeUtils;
import com.jgoodies.app.gui.format.AppFormats;
import com.jgoodies.app.gui.icon.windows.WindowsIcon;
import com.jgoodies.common.jsdl.icon.DynamicIconValue;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.UWPSamplePanel;
import com.jgoodies.uwp.Theme;
import com.jgoodies.uwp.tiles.AbstractTile;
import com.jgoodies.uwp.tiles.Hub;
import com.jgoodies.uwp.tiles.HubSection;
import com.jgoodies.uwp.tiles.HubView;
import com.jgoodies.uwp.tiles.ObjectTile;

import javax.swing.JComponent;

@Example(name = "Simulator")
public final class SimulatorHub implements UWPSamplePanel {

    /**
     * Logo for the two Infrastruktur tiles in the recent section, kept in one place so both tiles
     * stay identical.
     */
    private static final DynamicIconValue INFRASTRUCTURE = WindowsIcon.COMPONENT;
    /**
     * Logo shared by the Ereignisfolgen tile in the Meldungen section and the two Ereignisfolge
     * tiles in the recent section, so changing it changes all three.
     */
    private static final DynamicIconValue SEQUENCE = WindowsIcon.BULLETED_LIST;


    @Override
    public JComponent buildPanel(Theme theme) {
        // A new Hub and HubView are created on every call, so panels built for different themes
        // never share tile instances.
        return new HubView(createSampleHub())
                .buildScrollablePanel(theme.getHubBackground());
    }


    private static Hub createSampleHub() {
        // Sections appear in the order written: Simulation, the recent section added via add,
        // Sonstiges, then Meldungen. Each beginSection or beginTile must be closed by its matching
        // endSection or endTile before the next begins, because those calls return to the
        // enclosing builder. Only the Simulation section sets width(4); the others keep the
        // builder's default. Two tiles pair NAME_AND_LOGO branding with a one-space title. The
        // Meldungen tiles are marked error() and warning() and show a number with a unit, for
        // example "2" with "Ungültig". The Wartung tile's unit is a time range formatted from
        // "23.00" to "23.15".
        return new Hub.Builder()
                .beginSection()
                    .title("Simulation")
                    .width(4)
                    .beginTile()
                        .name("Simulation")
                        .title("Fahrdienstleiter in BZ")
                        .onAction(PrototypeUtils.notYetAvailable("Simulation öffnen"))
                        .endTile()
                    .beginTile()
                        .name("Simulation")
                        .title("Fahrdienstleiter")
                        .onAction(PrototypeUtils.notYetAvailable("Simulation öffnen"))
                        .endTile()
                    .beginTile()
                        .name("Simulation")
                        .title("Notbedienung")
                        .onAction(PrototypeUtils.notYetAvailable("Notbedienplatz simulieren"))
                        .endTile()
                    .beginTile()
                        .name("Simulation")
                        .title("Service")
                        .onAction(PrototypeUtils.notYetAvailable("Service-Simulation anzeigen"))
                        .endTile()
                    .endSection()
                .add(createRecentlyUsed())
                .beginSection()
                    .title("Sonstiges")
                    .beginTile()
                        .medium()
                        .name("Status anzeigen")
                        .onAction(PrototypeUtils.notYetAvailable("Statusdatei öffnen"))
                        .endTile()
                    .beginTile()
                        .title(" ")
                        .branding(AbstractTile.Branding.NAME_AND_LOGO)
                        .logo(WindowsIcon.MAIL)
                        .medium()
                        .name("Post")
                        .badge(3)
                        .onAction(PrototypeUtils.notYetAvailable("Interne Nachrichten anzeigen"))
                        .endTile()
                    .beginTile()
                        .name("NSS-Fahrplan konvertieren")
                        .onAction(PrototypeUtils.notYetAvailable("Fahrplankonvertierung"))
                        .endTile()
                    .beginTile()
                        .name("WL konfigurieren")
                        .onAction(PrototypeUtils.notYetAvailable("WL konfigurieren"))
                        .endTile()
                    .endSection()
                .beginSection()
                    .title("Meldungen")
                    .beginTile()
                        .title(" ")
                        .branding(AbstractTile.Branding.NAME_AND_LOGO)
                        .logo(SEQUENCE)
                        .name("Ereignisfolgen")
                        .error()
                        .number("2")
                        .numberUnit("Ungültig")
                        .onAction(PrototypeUtils.notYetAvailable("Ereignisfolgen anzeigen"))
                        .endTile()
                    .beginTile()
                        .warning()
                        .logo(WindowsIcon.CALENDAR)
                        .title("Wartung")
                        .number("Fr 13.")
                        .numberUnit(AppFormats.formatTypoTimeFromToShort("23.00", "23.15"))
                        .onAction(PrototypeUtils.notYetAvailable("Meldungsdetails anzeigen"))
                        .endTile()
                    .endSection()
                .build();
    }


    /**
     * Builds the "Zuletzt" section on its own so that createSampleHub can insert it between the
     * Simulation and Sonstiges sections. Tiles mix the default size with medium(). The two
     * Infrastruktur tiles differ only in their titles and actions and in their branding, NAME
     * versus LOGO; the two sequence tiles differ the same way. Titles use the narrow no-break
     * space U+202F, so codes such as "95 G 202" don't wrap apart. Subtitles join a location and a
     * time with concatWithDots. The train tile uses formatFromTo for both the station codes and
     * the station names.
     */
    private static HubSection createRecentlyUsed() {
        return new HubSection.Builder()
                .title("Zuletzt")
                .beginTile()
                    .name("Simulation")
                    .title("Fahrdienstleiter")
                    .subtitle(AppFormats.concatWithDots("BZ Berlin 7",  "Jetzt"))
                    .onAction(PrototypeUtils.notYetAvailable("Simulation öffnen"))
                    .endTile()
                .beginTile()
                    .name("Simulation")
                    .title("Fahrdienstleiter")
                    .subtitle(AppFormats.concatWithDots("BZ Leipzig 1",  "In 10\u202fmin"))
                    .onAction(PrototypeUtils.notYetAvailable("Simulation öffnen"))
                    .endTile()
                .beginTile()
                    .logo(INFRASTRUCTURE)
                    .medium()
                    .branding(AbstractTile.Branding.NAME)
                    .name("Infrastruktur")
                    .title("95\u202fG\u202f202")
                    .onAction(PrototypeUtils.notYetAvailable("Gleiselement bearbeiten"))
                    .endTile()
                .beginTile()
                    .logo(INFRASTRUCTURE)
                    .medium()
                    .branding(AbstractTile.Branding.LOGO)
                    .name("Infrastruktur")
                    .title("95\u202fW\u202f103")
                    .onAction(PrototypeUtils.notYetAvailable("Weiche bearbeiten"))
                    .endTile()
                .beginTile()
                    .logo(SEQUENCE)
                    .medium()
                    .branding(AbstractTile.Branding.NAME)
                    .name("Ereignisfolge")
                    .title("#\u202f903")
                    .onAction(PrototypeUtils.notYetAvailable("Ereignisfolge bearbeiten"))
                    .endTile()
                .beginTile()
                    .logo(SEQUENCE)
                    .medium()
                    .branding(AbstractTile.Branding.LOGO)
                    .name("Ereignisfolgen")
                    .title("#\u202f904")
                    .onAction(PrototypeUtils.notYetAvailable("Ereignisfolge bearbeiten"))
                    .endTile()
                .beginTile()
                    .logo(WindowsIcon.TRAIN)
                    .branding(AbstractTile.Branding.NAME)
                    .name("Zug")
                    .title(AppFormats.formatFromTo("YBGT", "YSWD"))
                    .subtitle(AppFormats.formatFromTo("Bergstetten", "Schwabdorf"))
                    .number("ICE\u202f1")
                    .numberUnit("101.1")
                    .onAction(PrototypeUtils.notYetAvailable("Zug bearbeiten"))
                    .endTile()
                .build();
    }

}
