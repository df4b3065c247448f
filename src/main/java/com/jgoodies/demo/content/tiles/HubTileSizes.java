package com.jgoodies.demo.content.tiles;

import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.tiles.Hub;
import com.jgoodies.fluent.tiles.HubView;
import com.jgoodies.fluent.tiles.ObjectTile;
import com.jgoodies.fluent.tiles.Tile;
import com.jgoodies.showcase.gui.pages.SamplePage;

import jakarta.inject.Inject;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JComponent;

/**
 * Demonstrates the four different tile sizes (small, medium, wide, large) that can be used
 * to place and arrange the tiles of a Hub control.
 *
 * <p>All samples make use of a HubView on top of a Hub, which
 * can be used to embed a page (the HubView.buildPanel method),
 * or with a suitable length to create a viewport that shows
 * vertical and/or horizontal scrollbars as needed.
 */
@Sample.Example(name = "Tile Sizes",
	description = "Demonstrates the different tile sizes.",
	sources = HubTileSizes.class,
	theme = "medium"
)
public final class HubTileSizes extends SamplePage {

	private final Environment environment;

	/**
	 * Constructs this sample.
	 *
	 * @param env the environment
	 */
	@Inject
	public HubTileSizes(Environment env) {
		// Assigned before buildContent so its theme is available.
		environment = env;
		setContent(buildContent());
	}

	private JComponent buildContent() {
		return new HubView(createSampleHub(), environment.getTheme())
			.buildScrollablePanel(FluentLayouts.CONTENT_PADDING_DEFAULT);
	}

	/**
	 * Tile counts fall as size grows (32, 8, 4, 2), giving each section a comparable area.
	 */
	private static Hub createSampleHub() {
		return new Hub.Builder()
			.beginSection().header("Small")
				.addAll(createTiles(32, Tile.Size.SMALL, ""))
			.endSection()
			.beginSection().header("Medium")
				.addAll(createTiles(8, Tile.Size.MEDIUM, "Medium"))
			.endSection()
			.beginSection().header("Wide")
				.addAll(createTiles(4, Tile.Size.WIDE, "Wide"))
			.endSection()
			.beginSection().header("Large")
				.addAll(createTiles(2, Tile.Size.LARGE, "Large"))
			.endSection()
			.build();
	}

	/**
	 * Names are prefix plus a 1-based index; the small tiles use an empty prefix so they show just
	 * the number.
	 */
	private static List<Tile> createTiles(int count, Tile.Size size, String prefix) {
		return IntStream.range(0, count)
			.mapToObj(i -> new ObjectTile.Builder()
				.size(size)
				.name(prefix + (i + 1))
				.build())
			.collect(Collectors.toList());
	}

}
