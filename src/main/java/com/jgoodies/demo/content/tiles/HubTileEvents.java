package com.jgoodies.demo.content.tiles;

import com.jgoodies.app.gui.basics.util.PrototypeUtils;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.tiles.Hub;
import com.jgoodies.fluent.tiles.HubView;
import com.jgoodies.framework.builder.PopupMenuBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import jakarta.inject.Inject;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.function.Consumer;

import javax.swing.JComponent;

/**
 * Demonstrates the action event and mouse context menu support for a Tile.
 *
 * <p>All samples make use of a HubView on top of a Hub, which
 * can be used to embed a page (the HubView.buildPanel method),
 * or with a suitable length to create a viewport that shows
 * vertical and/or horizontal scrollbars as needed.
 */
@Sample.Example(name = "Tile Events",
	description = "Demonstrates the click on tile for actions and context menu.",
	sources = HubTileEvents.class,
	theme = "medium"
)
public final class HubTileEvents extends SamplePage {

	private final Environment environment;

	/**
	 * Constructs this sample.
	 *
	 * @param env the environment
	 */
	@Inject
	public HubTileEvents(Environment env) {
		// Assigned before buildContent so its theme is available.
		environment = env;
		setContent(buildContent());
	}

	private JComponent buildContent() {
		return new HubView(createSampleHub(), environment.getTheme())
			.buildScrollablePanel(FluentLayouts.CONTENT_PADDING_DEFAULT);
	}

	/**
	 * Not static, since the tile handlers are bound to this instance.
	 */
	private Hub createSampleHub() {
		return new Hub.Builder()
			.beginSection().header("Action")
				.beginTile().title("Action Event")
					.subtitle("Click me to open a dialog")
					.onAction((Consumer<ActionEvent>) this::onTileActionPerformed)
				.endTile()
			.endSection()
			.beginSection().header("Context Menu")
				.beginTile().title("Mouse Event")
					.subtitle("Right-click me to show the popup menu")
					.onContextMenu((Consumer<MouseEvent>) this::onTileContextMenu)
				.endTile()
			.endSection()
			.build();
	}

	/**
	 * Handles an action on the Action tile by showing an information message.
	 *
	 * @param evt the event that triggered this method call
	 */
	private void onTileActionPerformed(ActionEvent evt) {
		// The event is passed as owner so the message pane is placed relative to the clicked tile.
		new MessagePaneBuilder()
			.owner(evt)
			.mainInstructionText("You clicked the Action tile")
			.showInformation();
	}

	/**
	 * Handles a context menu request on the Mouse Event tile by showing a popup menu.
	 *
	 * @param evt the event that triggered this method call
	 */
	private void onTileContextMenu(MouseEvent evt) {
		// The trailing false on Item 2 shows a disabled entry beside an enabled one.
		new PopupMenuBuilder()
			.item("Item 1", PrototypeUtils.fake())
			.item("Item 2", PrototypeUtils.notYetAvailable("Item 2"), false)
			.show(evt);
	}

}
