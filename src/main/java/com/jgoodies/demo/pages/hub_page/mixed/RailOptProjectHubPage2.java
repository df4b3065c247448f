/*
 * Builds a demo page that shows a tiled start page for a rail planning project, in which every
 * tile carries an action from PrototypeUtils.notYetAvailable. The constructor stores the injected
 * Environment, sets the display string and then builds the content once. buildContent asks
 * createSampleHub for a Hub and hands it to HubView, which produces a scrollable panel painted
 * with the theme's hub background. createSampleHub chains five sections through Hub.Builder and
 * fills the "Generell" section with the tile list that createFrequentlyUsedTiles returns. Because
 * buildContent reads the environment field, the constructor must assign that field before it
 * builds the content.
 */
package com.jgoodies.demo.pages.hub_page.mixed;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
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
 * Sample page with a Hub component whose tiles have actions.
 */
@Sample.Example(
	name = "RailOpt Project Hub with Actions",
	description = "A draft for RailOpt's project start page with Actions.",
	sources = RailOptProjectHubPage2.class
)
public final class RailOptProjectHubPage2 extends SamplePage {
	
	/**
	 * Set once by the constructor and read only by buildContent, which takes the hub background
	 * colour from its theme.
	 */
	private final Environment environment;

	// Instantiation *************************************************************************************************

	@Inject
	public RailOptProjectHubPage2(Environment env) {
		// This assignment must come before the buildContent call two lines below, because
		// buildContent dereferences environment; if the order were swapped, the field would still
		// be null and getTheme would throw a NullPointerException.
		environment = env;
		setDisplayString("RailOpt Hub Page with Actions");
		// The content is built eagerly and only once, here in the constructor; no shown code
		// rebuilds or replaces it afterwards.
		setContent(buildContent());
	}

	/**
	 * Each call builds a new Hub through createSampleHub, so calling this again would yield a
	 * separate panel with separate tiles.
	 */
	private JComponent buildContent() {
		// The hub and the value 56 go to the HubView constructor, and buildScrollablePanel
		// receives the hub background of the current theme from the injected environment.
		return new HubView(createSampleHub(), 56)
			.buildScrollablePanel(environment.getTheme()
			.getHubBackground());
	}

	/**
	 * Static and free of instance state; the sections come out in the order Ressourcen, Projekt,
	 * Aktion, Generell, System, holding 16, 5, 4, 7 and 6 tiles. Only the first three call width,
	 * with 8, 2 and 2.
	 */
	private static Hub createSampleHub() {
		// Each beginSection must be closed by endSection and each beginTile by endTile before the
		// next one opens; the calls in between configure the element that is currently open, and
		// build() at the end produces the Hub. In Ressourcen the tiles mostly come in pairs with
		// the same name and the titles "Kalender" and "Plantafel", while Dienstzuweisung and
		// Zirkulationsplandaten are single wide tiles without a title. Status calls differ by
		// tile: the Kurzfristplanung pair uses warning, Konfiguration in System uses error, and
		// every other Ressourcen tile uses success.
		return new Hub.Builder()
			.beginSection()
				.header("Ressourcen")
				.width(8)
				.beginTile()
					.name("Dienstplanung")
					.title("Kalender")
					.medium()
					.success()
					.logo(WindowsIcon.ALL_APPS)
					.onAction(PrototypeUtils.notYetAvailable("Dienstplanung"))
				.endTile()
				.beginTile()
					.name("Dienstplanung")
					.title("Plantafel")
					.medium()
					.success()
					.logo(WindowsIcon.ALL_APPS)
					.onAction(PrototypeUtils.notYetAvailable("Dienstplanung"))
				.endTile()
				.beginTile()
					.name("Kurzfristplanung")
					.title("Kalender")
					.logo(WindowsIcon.ASTERISK)
					.warning()
					.medium()
					.onAction(PrototypeUtils.notYetAvailable("Kurzfristplanung"))
				.endTile()
				.beginTile()
					.name("Kurzfirstplanung")
					.title("Plantafel")
					.warning()
					.medium()
					.logo(WindowsIcon.ASTERISK)
					.onAction(PrototypeUtils.notYetAvailable("Kurzfristplanung"))
				.endTile()
				.beginTile()
					.name("Dienstzuweisung")
					.logo(WindowsIcon.BULLETED_LIST)
					.success()
					.wide()
					.onAction(PrototypeUtils.notYetAvailable("Dienstzuweisung"))
				.endTile()
				.beginTile()
					.name("Disposition")
					.title("Kalender")
					.logo(WindowsIcon.COMMUNICATIONS)
					.success()
					.medium()
					.onAction(PrototypeUtils.notYetAvailable("Disposition"))
				.endTile()
				.beginTile()
					.name("Disposition")
					.title("Plantafel")
					.logo(WindowsIcon.COMMUNICATIONS)
					.success()
					.medium()
					.onAction(PrototypeUtils.notYetAvailable("Disposition"))
				.endTile()
				.beginTile()
					.name("Zirkulationsplandaten")
					.success()
					.logo(WindowsIcon.COMPONENT)
					.wide()
					.onAction(PrototypeUtils.notYetAvailable("Zirkulationsplandaten"))
				.endTile()
				.beginTile()
					.name("Nachbearbeitung")
					.title("Kalender")
					.logo(WindowsIcon.DOCUMENT)
					.success()
					.medium()
					.onAction(PrototypeUtils.notYetAvailable("Nachbearbeitung"))
				.endTile()
				.beginTile()
					.name("Nachbearbeitung")
					.title("Plantafel")
					.logo(WindowsIcon.DOCUMENT)
					.success()
					.medium()
					.onAction(PrototypeUtils.notYetAvailable("Nachbearbeitung"))
				.endTile()
				.beginTile()
					.name("Personaleinteilung")
					.title("Kalender")
					.logo(WindowsIcon.CONTACT)
					.success()
					.medium()
					.onAction(PrototypeUtils.notYetAvailable("Personaleinteilung"))
				.endTile()
				.beginTile()
					.name("Personaleinteilung")
					.title("Plantafel")
					.logo(WindowsIcon.CONTACT)
					.success()
					.medium()
					.onAction(PrototypeUtils.notYetAvailable("Personaleinteilung"))
				.endTile()
				.beginTile()
					.name("Verrechnung")
					.title("Kalender")
					.success()
					.logo(WindowsIcon.CALCULATOR)
					.medium()
					.onAction(PrototypeUtils.notYetAvailable("Verrechnung"))
				.endTile()
				.beginTile()
					.name("Verrechnung")
					.title("Plantafel")
					.success()
					.logo(WindowsIcon.CALCULATOR)
					.medium()
					.onAction(PrototypeUtils.notYetAvailable("Verrechnung"))
				.endTile()
				.beginTile()
					.name("Umlaufplanung")
					.title("Kalender")
					.success()
					.logo(WindowsIcon.LIBRARY)
					.medium()
					.onAction(PrototypeUtils.notYetAvailable("Umlaufplanung"))
				.endTile()
				.beginTile()
					.name("Umlaufplanung")
					.title("Plantafel")
					.logo(WindowsIcon.LIBRARY)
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
				.header("Aktion")
				.width(2)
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
			.endSection()
			.beginSection()
				.header("Generell")
				.addAll(createFrequentlyUsedTiles())
			.endSection()
			.beginSection()
				.header("System")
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
			.build();
	}


	/**
	 * Uses a HubSection.Builder only as a tile factory; the outer Hub.Builder sets the "Generell"
	 * header and merges these seven tiles in through addAll, so the temporary section's own
	 * settings do not appear in the hub.
	 */
	private static List<Tile> createFrequentlyUsedTiles() {
		// No header or width is set on this section, because only its tiles are used.
		HubSection section =
			new HubSection.Builder()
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
		// Returns the tiles in the order they were built, which becomes the order in which addAll
		// receives them for the "Generell" section.
		return section.getTiles();
	}
}
