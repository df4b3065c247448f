package com.jgoodies.demo.uwp.tiles;

import com.jgoodies.demo.ExampleFolder;

/**
 * Lists the hub and tile samples of the UWP demos.
 */
@ExampleFolder(
		name = "Hub / Tiles",
		samples = {
				BusinessHub.class,
				AutomotiveHub.class,
				HealthHub.class,
				SimulatorHub.class,
				FalkeHomePage.class
		})
public final class content {
}
