package com.jgoodies.demo.content.tiles;

import com.jgoodies.app.gui.basics.AppThemes;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.tiles.Hub;
import com.jgoodies.fluent.tiles.HubView;
import com.jgoodies.fluent.tiles.ObjectTile;
import com.jgoodies.fluent.tiles.Tile;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Demonstrates the two different orientations of a Hub.
 * Either the section headers are displayed on the top,
 * and the tiles below them, or the section headers are
 * displayed to the left, and the tiles right to them.
 * <p>
 * All samples make use of a HubView on top of a Hub, which
 * can be used to embed a page (the HubView.buildPanel method),
 * or with a suitable length to create a viewport that shows
 * vertical and/or horizontal scrollbars as needed.
 */
@Sample.Example(name = "Hub Orientation",
	description = "Compares the Hub orientations: vertical vs. horizontal.",
	sources = HubOrientation.class,
	theme = "medium"
)
public final class HubOrientation extends SamplePage {

	/**
	 * Constructs this sample page.
	 *
	 * @param env the environment
	 */
	@Inject
	public HubOrientation(Environment env) {
		// The env parameter is not stored; this page always uses a fixed theme instead of the
		// environment's theme.
		setContent(buildContent());
	}

	private static JComponent buildContent() {
		// A fixed dark theme is used for both hubs and for the panel background, so the two
		// orientations are compared on the same colors.
		Theme theme = AppThemes.MEDIUM_DARK;
		// Column 2 is a 48epx gap; both hubs align to the top of the single row so differing
		// heights do not shift either one.
		return new FormBuilder()
			.columns("pref, 48epx, pref")
			.rows("top:p")
			.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
			.background(theme.background())
			.add(new HubView(createSampleHub(Hub.Orientation.HORIZONTAL), theme)
				.buildPanel()) .xy (1, 1)
			.add(new HubView(createSampleHub(Hub.Orientation.VERTICAL), theme)
				.buildPanel()) .xy (3, 1)
			.build();
	}

	/**
	 * Creates a sample hub.
	 *
	 * @param orientation defines whether to use the horizontal or vertical variant
	 * @return a sample Hub
	 */
	private static Hub createSampleHub(Hub.Orientation orientation) {
		// The hub header shows the enum constant name, so each hub labels its own orientation.
		return new Hub.Builder()
			.header(orientation.name())
			.orientation(orientation)
			.beginSection().header("Section 1")
				.addAll(createTiles())
			.endSection()
			.beginSection().header("Section 2")
				.addAll(createTiles())
			.endSection()
			.build();
	}

	/**
	 * Returns four medium tiles named "1" to "4"; a fresh list per call keeps the sections from
	 * sharing tile instances.
	 */
	private static List<Tile> createTiles() {
		List<Tile> result = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			result.add(new ObjectTile.Builder()
				.medium()
				.name(Integer.toString(i + 1))
				.build());
		}
		return result;
	}
}
