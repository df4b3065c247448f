/*
 * Shows a sample hub of small tiles and supplies it as a panel for the sample framework.
 * createSampleHub fills a Hub builder with four titled sections, and each tile is configured
 * between beginTile and endTile. A tile has a name or title, an optional number with its unit, a
 * status style (error, warning, success or info) and sometimes a size or logo. Every tile's action
 * only opens a not-yet-available notice. buildPanel wraps the finished hub in a HubView and builds
 * a scrollable panel on the theme's hub background.
 */
package com.jgoodies.demo.uwp.tiles;

import com.jgoodies.app.gui.application.PrototypeUtils;
import com.jgoodies.app.gui.format.AppFormats;
import com.jgoodies.app.gui.icon.windows.WindowsIcon;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.UWPSamplePanel;
import com.jgoodies.demo.uwp.tiles.internal.AutomotiveFormats;
import com.jgoodies.uwp.Theme;
import com.jgoodies.uwp.tiles.Hub;
import com.jgoodies.uwp.tiles.HubView;

import javax.swing.JComponent;

/**
 * Try a Hub with many small object tiles: useful for displaying
 * a comprehensive overview of diverse topics.
 */
@Example(
	name = "Automotive"
)
public final class AutomotiveHub implements UWPSamplePanel {


	// Public API *************************************************************

	@Override
	public JComponent buildPanel(Theme theme) {
		// Builds a new hub on every call, so every panel gets its own tiles.
		return new HubView(createSampleHub())
				.buildScrollablePanel(theme.getHubBackground());
	}


	// Internal ***************************************************************

	private static Hub createSampleHub() {
		// Sections and tiles appear in the order they are opened here, and each beginSection and
		// beginTile needs its matching end call before build(). The number can be a count or text.
		// Some tiles format their values: one time range goes through AppFormats, and one title
		// passes a formatter reference along with its raw value.
		return new Hub.Builder()
			.beginSection()
				.title("Aktuelles")
				.beginTile()
					.name("Aufgaben")
					.number(3L)
					.numberUnit("\u00dcberf\u00e4llig")
					.error()
					.medium()
					.onAction(PrototypeUtils.notYetAvailable("\u00dcberf\u00e4llige Aufgaben zeigen"))
				.endTile()
				.beginTile()
					.warning()
					.name("Erinnerungen")
					.number(4L)
					.medium()
					.onAction(PrototypeUtils.notYetAvailable("Erinnerungen zeigen"))
				.endTile()
				.beginTile()
					.success()
					.name("\u00c4nderungspakete")
					.number(2L)
					.numberUnit("Offen")
					.onAction(PrototypeUtils.notYetAvailable("Offene \u00c4nderungspakete bearbeiten"))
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
					.subtitle("Redesign Stufe\u202fII")
					.number("Mi")
					.numberUnit("9.30")
					.onAction(PrototypeUtils.notYetAvailable("Termin anzeigen"))
				.endTile()
				.beginTile()
					.info()
					.logo(WindowsIcon.CALENDAR)
					.title("Schulung")
					.subtitle("Rote Runde \u00fcberarbeitet")
					.number("Mo")
					.onAction(PrototypeUtils.notYetAvailable("Termin anzeigen"))
				.endTile()
			.endSection()
			.beginSection()
				.title("Zuletzt")
				.beginTile()
					.name("SM-Version bearbeiten")
					.title("TdSys Mono Pbm")
					.subtitle("2018a 1.1")
					.onAction(PrototypeUtils.notYetAvailable(null))
				.endTile()
				.beginTile()
					.name("SM-Version anlegen")
					.title("PfSys Diag Pbm2")
					.subtitle("2018a 1.0")
					.onAction(PrototypeUtils.notYetAvailable(null))
				.endTile()
				.beginTile()
					.name("SM bearbeiten")
					.title("NwZyg 37 TH 4")
					.subtitle("Diesel")
					.onAction(PrototypeUtils.notYetAvailable(null))
				.endTile()
				.beginTile()
					.name("\u00c4nderungspaket bearbeiten")
					.title("6453")
					.number(15L)
					.numberUnit("\u00c4nderungen")
					.onAction(PrototypeUtils.notYetAvailable(null))
				.endTile()
				.beginTile()
					.name("SW abstimmen")
					.title("1373925", AutomotiveFormats::formatSWNo)
					.subtitle("W 126")
					.onAction(PrototypeUtils.notYetAvailable(null))
				.endTile()
				.beginTile()
					.name("Neuer FLH-Eintrag")
					.title("321\u202f638")
					.subtitle("Fahrerlebnisschalter")
					.onAction(PrototypeUtils.notYetAvailable("Neuen Lastenhefteintrag anlegen"))
				.endTile()
			.endSection()
			.beginSection()
				.title("H\u00e4ufig")
				.beginTile()
					.name("Offene \u00c4nderungspakete anzeigen")
					.title("Mein Projekt")
					.onAction(PrototypeUtils.notYetAvailable(null))
				.endTile()
				.beginTile()
					.name("SM suchen")
					.title("Meine")
					.onAction(PrototypeUtils.notYetAvailable("Softwaremodule suchen"))
				.endTile()
				.beginTile()
					.name("SM-Version suchen")
					.title("S-Klasse")
					.onAction(PrototypeUtils.notYetAvailable(null))
				.endTile()
				.beginTile()
					.name("Arbeitspakete kontrollieren")
					.onAction(PrototypeUtils.notYetAvailable(null))
				.endTile()
			.endSection().build();
	}

}
