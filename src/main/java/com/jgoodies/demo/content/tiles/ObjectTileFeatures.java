package com.jgoodies.demo.content.tiles;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.tiles.AbstractTile;
import com.jgoodies.fluent.tiles.Hub;
import com.jgoodies.fluent.tiles.HubView;
import com.jgoodies.showcase.gui.pages.SamplePage;

import jakarta.inject.Inject;

import javax.swing.JComponent;

/**
 * Demonstrates features of the ObjectTile.
 * <ul>
 * <li> Subtitles of different length
 * <li> Subtitle breadcrumbs
 * <li> Different numbers
 * <li> Different units
 * <li> Combinations of different branding options
 * <li> Descriptive tile names via
 * ObjectTile.Builder.name(String)
 * </ul>
 *
 * <p>All samples make use of a HubView on top of a Hub, which
 * can be used to embed a page (the HubView.buildPanel method),
 * or with a suitable length to create a viewport that shows
 * vertical and/or horizontal scrollbars as needed.
 */
@Sample.Example(name = "Object Tile Features",
	description = "Demonstrates ObjectTile features.",
	sources = ObjectTileFeatures.class,
	theme = "medium"
)
public final class ObjectTileFeatures extends SamplePage {

	private final Environment environment;

	/**
	 * Constructs this sample.
	 *
	 * @param env the environment
	 */
	@Inject
	public ObjectTileFeatures(Environment env) {
		// Assigned before buildContent so its theme is available.
		environment = env;
		setContent(buildContent());
	}

	private JComponent buildContent() {
		return new HubView(createSampleHub(), environment.getTheme())
			.buildScrollablePanel(FluentLayouts.CONTENT_PADDING_DEFAULT);
	}

	/**
	 * Every tile reuses the same name, title and subtitle text, so only the feature under test
	 * differs between neighbours.
	 */
	private static Hub createSampleHub() {
		return new Hub.Builder()
			.beginSection().header("Title & Subtitle")
				.beginTile().name("Name")
					.title("Title")
					.subtitle("Subtitle")
				.endTile()
				.beginTile().name("Name")
					.title("Title")
					.subtitle("Subtitle line 1\nSubtitle line 2")
				.endTile()
				.beginTile().name("Name")
					.title("Title")
					.subtitle("This is a multi-line subtitle without a line break in it.")
				.endTile()
				.beginTile().name("Name")
					.title("Title")
					.subtitleBreadcrumbs("Node 1", "Node 2", "Node 3")
				.endTile()
				.beginTile().name("Name")
					.subtitle("This tile uses a multi-line subtitle and has an empty 'title' and 'number'.")
				.endTile()
			.endSection()
			.beginSection().header("Number & Unit")
				.beginTile().name("Name")
					.title("Title")
					.subtitle("Subtitle")
					.number("Number")
					.numberUnit("Unit")
				.endTile()
				.beginTile().name("Name")
					.title("Title")
					.subtitle("Subtitle")
					.number(100L)
					.numberUnit("EUR")
				.endTile()
				.beginTile().name("Name")
					.title("Title")
					.subtitle("Subtitle")
					.number(3L)
					.numberUnit("Days")
				.endTile()
				.beginTile().name("Name")
					.title("Title")
					.subtitle("Subtitle")
					.number("2020/32/16/8")
				.endTile()
			.endSection()
			.beginSection().header("Branding")
				.width(8)
				.beginTile().name("Name")
					.logo(WindowsIcon.BANK)
					.branding(AbstractTile.Branding.NAME)
				.endTile()
				.beginTile().name("Name + title")
					.title("Title")
					.logo(WindowsIcon.BANK)
					.branding(AbstractTile.Branding.NAME)
				.endTile()
				.beginTile().name("Name and logo")
					.logo(WindowsIcon.BANK)
					.branding(AbstractTile.Branding.NAME_AND_LOGO)
				.endTile()
				.beginTile().name("Name and logo + title")
					.title("Title")
					.logo(WindowsIcon.BANK)
					.branding(AbstractTile.Branding.NAME_AND_LOGO)
				.endTile()
				.beginTile().name("Logo")
					.logo(WindowsIcon.BANK)
					.branding(AbstractTile.Branding.LOGO)
				.endTile()
				.beginTile().name("Logo + Title")
					.title("Title")
					.logo(WindowsIcon.BANK)
					.branding(AbstractTile.Branding.LOGO)
				.endTile()
				.beginTile().name("None")
					.logo(WindowsIcon.BANK)
					.branding(AbstractTile.Branding.NONE)
				.endTile()
				.beginTile().name("None + title")
					.title("Title")
					.logo(WindowsIcon.BANK)
					.branding(AbstractTile.Branding.NONE)
				.endTile()
			.endSection()
			.build();
	}

}
