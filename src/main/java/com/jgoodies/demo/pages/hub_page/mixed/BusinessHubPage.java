/*
 * Builds a sample page holding a five-section hub of business tiles, on the same pattern as the
 * automotive hub page: the injected Environment supplies the theme, a static builder chain creates
 * the Hub, and a HubView renders it in a scrollable panel with default content padding. None of
 * these tiles is given an action.
 */
package com.jgoodies.demo.pages.hub_page.mixed;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.tiles.Hub;
import com.jgoodies.fluent.tiles.HubView;
import com.jgoodies.showcase.gui.pages.SamplePage;

import jakarta.inject.Inject;

import javax.swing.JComponent;

/**
 * The counts in the description match the builder: 3, 2, 4, 4 and 1 tiles across Critical,
 * Pending, Recent, Favorites and Info make 14.
 */
@Sample.Example(
    name        = "Business Hub",
    description = "14 standard tiles in a hub with 5 sections.",
    sources     = BusinessHubPage.class
)
public final class BusinessHubPage extends SamplePage
{
    private final Environment environment;

    @Inject
    public BusinessHubPage(Environment env)
    {
        // Assigned before buildContent, which reads the theme from it.
        this.environment = env;

        setDisplayString("Business Hub Page");
        setContent(buildContent());
    }

    /**
     * The theme comes from the environment, so the hub uses the shared theme rather than one built
     * here.
     */
    private JComponent buildContent()
    {
        return new HubView(createSampleHub(), environment.getTheme())
                .buildScrollablePanel(FluentLayouts.CONTENT_PADDING_DEFAULT);
    }


    /**
     * Tiles mix number, numberUnit, title, subtitle and logo; a tile like Leave Request History
     * sets only a logo and a name. All Critical tiles are marked error, the two Pending tiles
     * warning and success, and the single Info tile is info and large.
     */
    private static Hub createSampleHub()
    {
        // Each beginSection or beginTile is closed by its matching endSection or endTile before
        // build returns the finished Hub.
        return new Hub.Builder()
            .beginSection().header("Critical")
                .beginTile().name("Factory Power Management").number(2).numberUnit("Outages")
                    .title("Production on Hold")
                    .error()
                .endTile()
                .beginTile().logo(WindowsIcon.DOCUMENT).name("Approve Leave Requests").number(89).numberUnit("Overdue")
                    .error()
                .endTile()
                .beginTile().logo(WindowsIcon.DIAGNOSTIC).name("Yearly Health Check").number(1)
                    .title("28 Weeks Overdue")
                    .error()
                .endTile()
            .endSection()
            .beginSection().header("Pending")
                .beginTile().logo(WindowsIcon.SHOPPING_CART).name("My Shopping Carts").number(787).numberUnit("USD")
                    .title("Waiting for Approval")
                    .warning()
                .endTile()
                .beginTile().logo(WindowsIcon.DOCUMENT).name("Create Leave Request")
                    .title("28 Days Left")
                    .success()
                .endTile()
             .endSection()
            .beginSection().header("Recent")
                .beginTile().name("Travel Reimbursement").number(281).numberUnit("USD")
                    .title("1 Day Ago")
                .endTile()
                .beginTile().logo(WindowsIcon.REPORT_DOCUMENT).name("Financial Reports").number(5)
                    .title("4 Days Ago")
                .endTile()
                .beginTile().logo(WindowsIcon.BANK).name("My Salary").number(2380).numberUnit("USD")
                    .title("8 Days Ago")
                .endTile()
                .beginTile().logo(WindowsIcon.OPEN_FILE).name("Test Lab Reports").number(1).numberUnit("Invention")
                    .title("8 Days Ago")
                .endTile()
            .endSection()
            .beginSection().header("Favorites")
                .beginTile().logo(WindowsIcon.DOCUMENT).name("Create Purchase Order").number(890).numberUnit("USD")
                    .title("Open Budget")
                .endTile()
                .beginTile().logo(WindowsIcon.RECENT).name("Leave Request History")
                .endTile()
                .beginTile().logo(WindowsIcon.CALENDAR).name("Team Calendar")
                .endTile()
                .beginTile().name("Meal Schedule")
                .endTile()
             .endSection()
            .beginSection().header("Info")
                .beginTile().logo(WindowsIcon.INFO).title("Tiles").subtitle("A modern UI pattern for overview")
                    .info().large()
                .endTile()
             .endSection()
        .build();
    }
}
