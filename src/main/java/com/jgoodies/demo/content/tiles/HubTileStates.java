package com.jgoodies.demo.content.tiles;

import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.tiles.AbstractTile;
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
 * Demonstrates the predefined tile states, and their associated default background colors.
 *
 * <p>All samples make use of a HubView on top of a Hub, which
 * can be used to embed a page (the HubView.buildPanel method),
 * or with a suitable length to create a viewport that shows
 * vertical and/or horizontal scrollbars as needed.
 */
@Sample.Example(name = "Tile States",
	description = "Demonstrates the predefined tile states and their associated default background colors.",
	sources = HubTileStates.class,
	theme = "medium"
)
public final class HubTileStates extends SamplePage {

	private final Environment environment;

	/**
	 * Constructs this sample.
	 *
	 * @param env the environment
	 */
	@Inject
	public HubTileStates(Environment env) {
		// Assigned before buildContent so its theme is available.
		environment = env;
		setContent(buildContent());
	}

	private JComponent buildContent() {
		return new HubView(createSampleHub(), environment.getTheme())
			.buildScrollablePanel(FluentLayouts.CONTENT_PADDING_DEFAULT);
	}

	/**
	 * Each section is two tiles wide, so its four small tiles form a compact block showing one
	 * state's default color.
	 */
	private static Hub createSampleHub() {
		return new Hub.Builder()
			.beginSection().header("Default").width(2)
				.addAll(createTiles(AbstractTile.TileState.DEFAULT))
			.endSection()
			.beginSection().header("Success").width(2)
				.addAll(createTiles(AbstractTile.TileState.SUCCESS))
			.endSection()
			.beginSection().header("Warning").width(2)
				.addAll(createTiles(AbstractTile.TileState.WARNING))
			.endSection()
			.beginSection().header("Error").width(2)
				.addAll(createTiles(AbstractTile.TileState.ERROR))
			.endSection()
			.beginSection().header("Info").width(2)
				.addAll(createTiles(AbstractTile.TileState.INFO))
			.endSection()
			.beginSection().header("Neutral").width(2)
				.addAll(createTiles(AbstractTile.TileState.NEUTRAL))
			.endSection()
			.build();
	}

	/**
	 * Tiles get no explicit background, so the color comes only from the state's default.
	 */
	private static List<Tile> createTiles(AbstractTile.TileState state) {
		return IntStream.range(1, 5)
			.mapToObj(i -> new ObjectTile.Builder()
				.small()
				.state(state)
				.name(Integer.toString(i))
				.build())
			.collect(Collectors.toList());
	}

}
