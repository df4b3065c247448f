/*
 * Builds a search page: a large header, an instant search field and a detail-search link centred
 * above a vertical hub of two tile sections, with a link for searching Wiedervorlagen below the
 * hub. The constructor creates these components once and wires the two links, and buildPanel later
 * places those same instances into its layout. The hub tiles are not built at construction: each
 * buildPanel call asks the two services again for up to four Verfahren and up to four open
 * Wiedervorlagen. Every link and tile action only shows a not-yet-available notice through
 * PrototypeUtils.
 */
package com.jgoodies.demo.uwp.tiles;

import com.jgoodies.app.gui.application.PrototypeUtils;
import com.jgoodies.app.gui.format.AppFormats;
import com.jgoodies.common.internal.DateUtils;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.UWPSamplePanel;
import com.jgoodies.demo.uwp.tiles.internal.FalkeComponentFactory;
import com.jgoodies.demo.uwp.tiles.internal.FalkeFormats;
import com.jgoodies.demo.uwp.tiles.internal.Verfahren;
import com.jgoodies.demo.uwp.tiles.internal.VerfahrenService;
import com.jgoodies.demo.uwp.tiles.internal.Wiedervorlage;
import com.jgoodies.demo.uwp.tiles.internal.WiedervorlagenService;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.uwp.Theme;
import com.jgoodies.uwp.tiles.AbstractTile;
import com.jgoodies.uwp.tiles.Hub;
import com.jgoodies.uwp.tiles.HubSection;
import com.jgoodies.uwp.tiles.HubView;
import com.jgoodies.uwp.tiles.ObjectTile;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.time.LocalDate;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows how to build and set up a page with a search field and a hub view.
 *
 * @see VerfahrenService
 * @see WiedervorlagenService
 * @see HubView
 */
@Example(name = "Search Page *")
public final class FalkeHomePage implements UWPSamplePanel {

    /**
     * Both services are read only while the hub is built, so data that changes between buildPanel
     * calls shows up in the next build.
     */
    private final VerfahrenService verfahrenService;
    private final WiedervorlagenService wiedervorlagenService;
    /**
     * Supplies the header label, the larger search field, the task links and the H2 font used for
     * the hub titles.
     */
    private final FalkeComponentFactory factory;

    // Shown above the hub view
    private JLabel headerLabel;
    /**
     * Created in INSTANT search mode with a prompt and a width of 40 columns; no listener is
     * attached to it in this class.
     */
    private JGSearchField searchField;
    private JGHyperlink detailSearchLink;

    // Shown below the hub view
    private JGHyperlink wiedervorlagenLink;

    /**
     * Uses the services' shared instances and a fresh component factory.
     */
    public FalkeHomePage() {
        this(VerfahrenService.getInstance(),
             WiedervorlagenService.getInstance(),
             new FalkeComponentFactory());
    }

    /**
     * Constructs a Falke home page for the given services.
     */
    public FalkeHomePage(VerfahrenService verfahrenService,
                         WiedervorlagenService wiedervorlagenService,
                         FalkeComponentFactory factory) {
        this.verfahrenService = verfahrenService;
        this.wiedervorlagenService = wiedervorlagenService;
        this.factory = factory;
        // The order matters: initEventHandling adds listeners to the links that initComponents
        // creates, so calling it first would dereference null fields.
        initComponents();
        initEventHandling();
    }

    private void initComponents() {
        headerLabel = factory.createH1Label("Womit wollen Sie arbeiten?");
        searchField = factory.createLargerSearchField(JGSearchField.SearchMode.INSTANT);
        searchField.setPrompt("Az., Hauptperson oder Beschreibung eingeben");
        searchField.setColumns(40);
        detailSearchLink = factory.createTaskLink("Detailsuche");
        wiedervorlagenLink = factory.createTaskLink("Wiedervorlagen suchen");
    }

    private void initEventHandling() {
        detailSearchLink.addActionListener(this::onShowVerfahrenHomePerformed);
        wiedervorlagenLink.addActionListener(this::onShowWiedervorlagenHomePerformed);
    }

    /**
     * Builds the page content, a search field over a hub.
     */
    @Override
    public JComponent buildPanel(Theme theme) {
        // Builds with a German default locale and restores the previous one afterwards
        Locale locale = Locale.getDefault();
        // The German default stays in force while both sub-panels and the hub tiles are built, so
        // any formatting during the build that reads the default locale uses Locale.GERMANY.
        Locale.setDefault(Locale.GERMANY);

        // @formatter:off
        JPanel panel = new FormBuilder()
            .columns("fill:pref")
            .rows("p, $pg, p")
            .padding("21dlu, 21dlu, 0, 0")
            .add(buildSearchPanel()).xy(1, 1, "center, center")
            .add(buildHubPanel()).xy(1, 3)
            .build();
        // @formatter:on

        Locale.setDefault(locale);
        // The previous default was restored just before this return, so the German locale is
        // limited to the build above.
        return panel;
    }

    /**
     * Stacks the header, the search field and the detail link in one centred column, with 14dlu of
     * padding on the bottom to set it off from the hub.
     */
    private JComponent buildSearchPanel() {
        // @formatter:off
        return new FormBuilder()
            .columns("center:pref")
            .rows("p, $pg, p, $pg, p")
            .padding("0, 0, 14dlu, 0")
            .add(headerLabel).xy(1, 1)
            .add(searchField).xy(1, 3)
            .add(detailSearchLink).xy(1, 5)
            .build();
        // @formatter:on
    }

    /**
     * Font and foreground are set on the HubView before buildPanel is called on it. The hub fills
     * a column that is at least 510dlu wide and may grow, and the Wiedervorlagen link sits
     * left-aligned below it.
     */
    private JComponent buildHubPanel() {
        Hub hub = createHub();
        HubView hubView = new HubView(hub);
        hubView.setFont(factory.getH2Font());
        hubView.setForeground(Color.BLACK);
        // @formatter:off
        return new FormBuilder()
            .columns("fill:510dlu:grow")
            .rows("p, $lg, p")
            .add(hubView.buildPanel()).xy(1, 1)
            .add(wiedervorlagenLink).xy(1, 3, "left, center")
            .build();
        // @formatter:on
    }

    /**
     * Builds and returns the Hub to be wrapped inside a HubView.
     */
    private Hub createHub() {
        // The two sections are stacked vertically, with Letzte Verfahren first.
        return new Hub.Builder()
            .vertical()
            .add(createLetzteVerfahrenSection())
            .add(createWiedervorlagenSection())
            .build();
    }

    /**
     * Adds one info tile for each Verfahren in the stream, with up to four tiles. Each tile takes
     * its title from the formatted Verfahrennummer, its subtitle from the short description with
     * its prefix stripped, and its name from the main person. The cast gives the lambda the
     * Consumer<ActionEvent> type for onAction.
     */
    private HubSection createLetzteVerfahrenSection() {
        return new HubSection.Builder()
            .title("Letzte Verfahren")
            .width(32)
            .doWithEach(letzteVerfahren(4), (verfahren, builder) -> builder
                .beginTile()
                .info()
                .title(FalkeFormats.formatVerfahrennummer(verfahren))
                .subtitle(FalkeFormats.stripPrefix(verfahren.getKurzbeschreibung()))
                .name(FalkeFormats.formatHauptperson(verfahren))
                .onAction((Consumer<ActionEvent>) evt -> onVerfahrenTileClicked(evt, verfahren))
                .endTile())
            .build();
    }

    /**
     * Adds one tile for each open Wiedervorlage, with up to four tiles. The tile's state comes
     * from toState, its title is the Verfahrennummer, its subtitle is the reason, and its number
     * is the due date in abbreviated form.
     */
    private HubSection createWiedervorlagenSection() {
        return new HubSection.Builder()
            .title("Wiedervorlagen")
            .width(32)
            .doWithEach(letzteOffeneWiedervorlagen(4), (wiedervorlage, builder) -> builder
                .beginTile()
                .state(toState(wiedervorlage))
                .title(wiedervorlage.getVerfahrennummer())
                .subtitle(wiedervorlage.getGrund())
                .number(AppFormats.formatTypoDateAbbreviated(wiedervorlage.getFaelligkeit()))
                .onAction((Consumer<ActionEvent>) evt -> onWiedervorlageTileClicked(evt, wiedervorlage))
                .endTile())
            .build();
    }


    // Event Handling *********************************************************

    private void onShowVerfahrenHomePerformed(ActionEvent evt) {
        PrototypeUtils.showNotYetAvailable(evt, "Verfahren suchen");
    }


    private void onShowWiedervorlagenHomePerformed(ActionEvent evt) {
        PrototypeUtils.showNotYetAvailable(evt, "Wiedervorlagen suchen");
    }

    private static void onVerfahrenTileClicked(ActionEvent evt, Verfahren verfahren) {
        PrototypeUtils.showNotYetAvailable(evt, "Respond to tile-click (Verfahren)");
    }

    private static void onWiedervorlageTileClicked(ActionEvent evt, Wiedervorlage wiedervorlage) {
        PrototypeUtils.showNotYetAvailable(evt, "Respond to tile-click (Wiedervorlage)");
    }


    // Querying the Services **************************************************

    /**
     * Queries and returns a stream of the latest Verfahren. The stream maximum size is
     * given.
     */
    private Stream<Verfahren> letzteVerfahren(int limit) {
        // Searches for "*" with the nationwide filter and keeps the first limit results in the
        // order the service returns them. If there are fewer results, all of them are used.
        return verfahrenService.search("*", VerfahrenService.SearchFilter.BUNDESWEIT)
                               .stream()
                               .limit(limit);
    }

    /**
     * Queries for open Wiedervorlagen and returns a stream for the latest of them.
     * The stream maximum size is given.
     */
    private Stream<Wiedervorlage> letzteOffeneWiedervorlagen(int limit) {
        // The filter runs before limit, so the limit counts only open entries. For example, with
        // closed, open, closed, open, open, open, open and a limit of 4, the result is the first
        // four open entries.
        return wiedervorlagenService.getWiedervorlagen()
                                    .stream()
                                    .filter(Wiedervorlage::isOffen)
                                    .limit(limit);
    }

    /**
     * Maps the due date to a tile state. The past check comes first, so an overdue date gives
     * ERROR. Today's date is not before today, so it falls through to WARNING. Any later date
     * gives INFO. For example, yesterday gives ERROR, today gives WARNING and tomorrow gives INFO.
     */
    private static AbstractTile.TileState toState(Wiedervorlage wv) {
        LocalDate faelligkeit = wv.getFaelligkeit();
        if (faelligkeit.isBefore(LocalDate.now())) {
            return AbstractTile.TileState.ERROR;
        }
        if (DateUtils.isToday(faelligkeit)) {
            return AbstractTile.TileState.WARNING;
        }
        return AbstractTile.TileState.INFO;
    }


}
