package com.jgoodies.demo.content.tiles;

import com.jgoodies.app.gui.basics.WindowsAccentColors;
import com.jgoodies.common.jsdl.internal.AccentColor;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.tiles.Hub;
import com.jgoodies.fluent.tiles.HubSection;
import com.jgoodies.fluent.tiles.HubView;
import com.jgoodies.fluent.tiles.ObjectTile;
import com.jgoodies.fluent.tiles.Tile;
import com.jgoodies.showcase.gui.pages.SamplePage;

import jakarta.inject.Inject;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JComponent;

/**
 * Shows five sections that emphasize tile background colors.
 *
 * <p>All samples make use of a HubView on top of a Hub, which
 * can be used to embed a page (the HubView.buildPanel method),
 * or with a suitable length to create a viewport that shows
 * vertical and/or horizontal scrollbars as needed.
 */
@Sample.Example(name = "Tile Background",
	description = "Shows tiles with custom background colors.",
	sources = HubTileBackground.class,
	theme = "medium"
)
public final class HubTileBackground extends SamplePage {

	private final Environment environment;

	/**
	 * Constructs this sample.
	 *
	 * @param env the environment
	 */
	@Inject
	public HubTileBackground(Environment env) {
		// Must be assigned before buildContent, which reads the theme from it.
		environment = env;
		setContent(buildContent());
	}

	private JComponent buildContent() {
		return new HubView(createSampleHub(), environment.getTheme())
			.buildScrollablePanel(FluentLayouts.CONTENT_PADDING_DEFAULT);
	}

	private static Hub createSampleHub() {
		return new Hub.Builder()
			.addAll(createSections(WindowsAccentColors.BLUE1, 5))
			.build();
	}

	/**
	 * Produces steps sections, each two tiles wide with its own background color.
	 */
	private static List<HubSection> createSections(AccentColor baseColor, int steps) {
		// Asks for steps - 1 colors while steps sections consume one each; with steps 5 that is 4
		// requested for 5 calls to next, so this relies on darkestToAccent returning one more
		// color than the count.
		Iterator<Color> colors = baseColor.darkestToAccent(steps - 1).iterator();
		// The iterator is shared across the lambda, so sections take colors in order from darkest
		// toward the accent.
		return IntStream.range(0, steps)
			.mapToObj(i -> new HubSection.Builder()
				.width(2)
				.addAll(createTiles(colors.next()))
				.build())
			.collect(Collectors.toList());
	}

	private static List<Tile> createTiles(Color background) {
		// Range 1 to 5 is exclusive, giving four small tiles named "1" to "4".
		return IntStream.range(1, 5)
			.mapToObj(i -> new ObjectTile.Builder()
				.background(background)
				.small()
				.name(Integer.toString(i))
				.build())
			.collect(Collectors.toList());
	}

}
