package com.jgoodies.demo.content.tiles;

import com.jgoodies.app.gui.basics.WindowsAccentColors;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.tiles.Hub;
import com.jgoodies.fluent.tiles.HubView;
import com.jgoodies.fluent.tiles.ObjectTile;
import com.jgoodies.fluent.tiles.Tile;
import com.jgoodies.showcase.gui.pages.SamplePage;

import jakarta.inject.Inject;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

/**
 * Demonstrates the two different ways of how a HubSection
 * handles place tiles. Either the tiles will be put
 * into slots in the order as they are added to the section,
 * with eventually empty gaps where the order differs from
 * the grid arrangement. Or the tiles are packed without
 * such gaps.
 * <p>
 * All samples make use of a HubView on top of a Hub, which
 * can be used to embed a page (the HubView.buildPanel method),
 * or with a suitable length to create a viewport that shows
 * vertical and/or horizontal scrollbars as needed.
 */
@Sample.Example(name = "Hub Section Layout",
	description = "Compares the HubSection layouts: keep order vs. pack tiles.",
	sources = HubSectionLayout.class,
	theme = "medium"
)
public final class HubSectionLayout extends SamplePage {

	private final Environment environment;

	/**
	 * Constructs this sample.
	 *
	 * @param env the environment
	 */
	@Inject
	public HubSectionLayout(Environment env) {
		// Stored before buildContent runs, because buildContent reads the theme from it.
		environment = env;
		setContent(buildContent());
	}

	private JComponent buildContent() {
		return new HubView(createSampleHub(), environment.getTheme())
			.buildScrollablePanel(FluentLayouts.CONTENT_PADDING_DEFAULT);
	}

	/**
	 * Both sections get the same tile sequence, so any visual difference comes only from
	 * keep-order versus pack layout.
	 */
	private static Hub createSampleHub() {
		return new Hub.Builder()
			.beginSection().header("Keep Order")
				.layoutKeepsTileOrder()
				.addAll(createTiles())
			.endSection()
			.beginSection().header("Pack Tiles")
				.layoutPacksTiles()
				.addAll(createTiles())
			.endSection()
			.build();
	}

	private static List<Tile> createTiles() {
		// The mixed sizes are chosen so that in-order placement leaves gaps that packing can fill.
		Tile.Size[] sizes = {
				Tile.Size.MEDIUM, Tile.Size.WIDE, Tile.Size.MEDIUM, Tile.Size.WIDE, Tile.Size.SMALL,
				Tile.Size.SMALL, Tile.Size.MEDIUM, Tile.Size.WIDE, Tile.Size.SMALL, Tile.Size.SMALL
		};
		// Requests exactly sizes.length colors, one per tile; a shorter array here and a longer
		// sizes array would exhaust the iterator.
		Iterator<Color> colors = WindowsAccentColors.BLUE1.darkestToAccent(sizes.length).iterator();
		List<Tile> result = new ArrayList<>();
		for (int i = 0; i < sizes.length; i++) {
			Tile.Size size = sizes[i];
			result.add(new ObjectTile.Builder()
				.size(size)
				.background(colors.next())
				.name(Integer.toString(i + 1))
				.build());
		}
		return result;
	}

}
