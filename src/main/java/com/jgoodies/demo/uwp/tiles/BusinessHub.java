/*
 * Shows a second sample hub, with five titled sections of logo tiles, and supplies it as a panel
 * for the sample framework. Each tile, opened by beginTile and closed by endTile, sets a logo, a
 * name or title, and sometimes a number with its unit and a status style. No tile here sets an
 * action. The last section holds a single large info tile. buildPanel wraps the hub in a HubView
 * and builds a scrollable panel on the theme's hub background.
 */
package com.jgoodies.demo.uwp.tiles;

import com.jgoodies.app.gui.icon.sap.SAPIcon;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.UWPSamplePanel;
import com.jgoodies.uwp.Theme;
import com.jgoodies.uwp.tiles.Hub;
import com.jgoodies.uwp.tiles.HubView;

import javax.swing.JComponent;

/**
 * Try a Hub with many small object tiles: useful for displaying
 * a comprehensive overview of diverse topics.
 */
@Example(
	name = "Business *"
)
public final class BusinessHub implements UWPSamplePanel {


	// Public API *************************************************************

	@Override
	public JComponent buildPanel(Theme theme) {
		// Creates a new hub on each call, so two panels never share tile objects.
		return new HubView(createSampleHub())
				.buildScrollablePanel(theme.getHubBackground());
	}


	// Internal ***************************************************************

	private static Hub createSampleHub() {
		// Tiles keep the order in which they are declared within a section, and sections keep
		// theirs within the hub. Each begin call must be paired with its end call before build().
		// Numbers are passed as long values, for example 2_380L, together with an optional unit
		// text.
		return new Hub.Builder()
			.beginSection()
				.title("Critical")
				.beginTile()
					.logo(SAPIcon.FACTORY)
					.name("Factory Power Management")
					.number(2L)
					.numberUnit("Outages")
					.title("Production on Hold")
					.error()
				.endTile()
				.beginTile()
					.logo(SAPIcon.LEAVE_REQUEST)
					.name("Approve Leave Requests")
					.number(89L)
					.numberUnit("Overdue")
					.error()
				.endTile()
				.beginTile()
					.logo(SAPIcon.HEALTH_CHECK)
					.name("Yearly Health Check")
					.number(1L)
					.title("28 Weeks Overdue")
					.error()
				.endTile()
			.endSection()
			.beginSection()
				.title("Pending")
				.beginTile()
					.logo(SAPIcon.SHOPPING_CART)
					.name("My Shopping Carts")
					.number(787L)
					.numberUnit("USD")
					.title("Waiting for Approval")
					.warning()
				.endTile()
				.beginTile()
					.logo(SAPIcon.LEAVE_REQUEST)
					.name("Create Leave Request")
					.title("28 Days Left")
					.success()
				.endTile()
			.endSection()
			.beginSection()
				.title("Recent")
				.beginTile()
					.logo(SAPIcon.TRAVEL_REIMBURSEMENT)
					.name("Travel Reimbursement")
					.number(281L)
					.numberUnit("USD")
					.title("1 Day Ago")
				.endTile()
				.beginTile()
					.logo(SAPIcon.PIE_CHART)
					.name("Financial Reports")
					.number(5L)
					.title("4 Days Ago")
				.endTile()
				.beginTile()
					.logo(SAPIcon.SALARY)
					.name("My Salary")
					.number(2_380L)
					.numberUnit("USD")
					.title("8 Days Ago")
				.endTile()
				.beginTile()
					.logo(SAPIcon.TEST_LAB)
					.name("Test Lab Reports")
					.number(1L)
					.numberUnit("Invention")
					.title("8 Days Ago")
				.endTile()
			.endSection()
			.beginSection()
				.title("Favorites")
				.beginTile()
					.logo(SAPIcon.PURCHASE_ORDER)
					.name("Create Purchase Order")
					.number(890L)
					.numberUnit("USD")
					.title("Open Budget")
				.endTile()
				.beginTile()
					.logo(SAPIcon.LEAVE_REQUEST)
					.name("Leave Request History")
				.endTile()
				.beginTile()
					.logo(SAPIcon.CALENDAR)
					.name("Team Calendar")
				.endTile()
				.beginTile()
					.logo(SAPIcon.MEAL)
					.name("Meal Schedule")
			.endTile()
		.endSection()
		.beginSection()
			.title("Info")
			.beginTile()
				.logo(SAPIcon.HINT)
				.title("Tiles")
				.subtitle("A modern UI pattern for overview")
				.info()
				.large()
			.endTile()
		.endSection().build();
	}

}
