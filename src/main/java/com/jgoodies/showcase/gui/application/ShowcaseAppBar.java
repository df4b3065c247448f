/*
 * Builds the showcase's top bar: a navigation button that calls the model's menu handler, a back
 * button for the root page model, a search field whose completions come from the navigation search
 * processor, a details toggle and, outside macOS, two secondary commands. The constructor creates
 * all components first and then wires events, because the event wiring reads the search field and
 * the toggle. From then on the search field shows the path of the selected navigation node, and
 * the toggle stays linked to the model's detailsVisible property. build() lays the pieces out in
 * one row and puts the command bar at the right edge.
 */
package com.jgoodies.showcase.gui.application;

import com.jgoodies.app.cdi.qualifier.Root;
import com.jgoodies.app.gui.component.AppComponentFactory;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.common.base.SystemUtils;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.common.swing.focus.FocusTraversalUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.navigation.PageModel;
import com.jgoodies.search.CompletionManager;
import com.jgoodies.search.CompletionProcessor;
import com.jgoodies.search.DefaultCompletionRenderer;
import com.jgoodies.uwp.AppBar;
import com.jgoodies.uwp.resources.WindowsThemes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;

import javax.inject.Inject;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.ListCellRenderer;
import javax.swing.tree.TreePath;

/**
 * The application bar of the showcase.
 * Contains a navigation button, a back button, a search field,
 * a details toggle and the secondary commands.
 */
final class ShowcaseAppBar extends AppBar {

    private final ShowcaseApplicationModel model;
    private final NavigationModel navigationModel;
    private final CompletionProcessor navigationSearchProcessor;
    private final PageModel rootFrameModel;
    private final JGComponentFactory factory;

    private JComponent navigationButton;
    private AbstractButton backButton;
    private JGSearchField searchField;
    private JToggleButton toggleDetailsButton;

    @Inject
    ShowcaseAppBar(
            ShowcaseApplicationModel mainModel,
            NavigationModel navigationModel,
            @NavigationSearchProcessor.Navigation
            CompletionProcessor navigationSearchProcessor,
            @Root PageModel rootFrameModel,
            JGComponentFactory factory) {
        this.model = mainModel;
        this.navigationModel = navigationModel;
        this.navigationSearchProcessor = navigationSearchProcessor;
        this.rootFrameModel = rootFrameModel;
        this.factory = factory;
        initComponents();
        initEventHandling();
    }

    // Initalization **********************************************************

    private void initComponents() {
        // Set first, before the toggle and the secondary commands are added to this bar.
        this.setHideActionTexts(true);
        // The method reference becomes the button's action handler, so a click runs the model's
        // onMenuPerformed.
        navigationButton = createNavigationButton(model::onMenuPerformed);
        backButton = createBackButton(rootFrameModel);
        searchField = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
        searchField.setMargin(new Insets(0, 10, 0, 0));
        searchField.setPrompt("Search example or type tags");
        searchField.setPrompt("Search examples");
        searchField.setPromptVisibleWhenFocused(true);
        AppComponentFactory.activateOnMouseOver(searchField);
        FocusTraversalUtils.markAsPoorDefaultFocusOwner(searchField);
        // The manager feeds the search field with completions from the injected processor. When a
        // completion is applied, the model's onCompletionApplied is called.
        CompletionManager manager
                = new CompletionManager(navigationSearchProcessor);
        manager.setCompletionRenderer(new MyCompletionRenderer());
        manager.install(searchField);
        manager.addCompletionApplicationListener(model::onCompletionApplied);
        // Kept in a field so initEventHandling can connect its selected state to the model.
        toggleDetailsButton
                = addPrimaryToggle(model.getAction("ToggleDetails"));
    }

    private void initEventHandling() {
        // Registered before the first update, so the text follows every later selection change.
        navigationModel.addPropertyChangeListener("selection", this::onSelectionChanged);
        // One call at startup makes the field show the selection that already exists when the bar
        // is built.
        updateSearchFieldText();
        // Keeps the toggle's selected state and the model's detailsVisible property in step.
        PropertyConnector.connect(toggleDetailsButton, "selected",
                model, "detailsVisible");
    }

    // Event Handling *********************************************************

    private void onSelectionChanged(PropertyChangeEvent evt) {
        updateSearchFieldText();
    }

    /**
     * Shows the selection as text. With no selection the field is cleared. Otherwise the last path
     * component must be a NavigationNode, or the cast throws ClassCastException, and its getPath()
     * becomes the text.
     */
    private void updateSearchFieldText() {
        TreePath selectionPath = navigationModel.getSelectionModel()
                .getSelectionPath();
        if (selectionPath == null) {
            searchField.setText("");
            return;
        }
        NavigationNode node = (NavigationNode) selectionPath.getLastPathComponent();
        searchField.setText(node.getPath());
    }

    // Building ***************************************************************

    JComponent build() {
        // Column 4 has zero preferred width but grows, so all spare width goes there and pushes
        // the command bar in column 5 to the right edge. honorsVisibility(false) keeps a hidden
        // component's column width, so the other cells don't shift.
        return new FormBuilder()
                .columns("pref, pref, pref, 0:grow, pref")  // cols 1, 2, 3, 4, 5
                .rows("f:p")                                // row  1
                .honorsVisibility(false)
                .background(WindowsThemes.LIGHT_AND_BLUE_TOP_LEVEL.getBackground())
                .add(navigationButton).xy(1, 1)
                .add(backButton).xy(2, 1)
                .add(buildDecoratedSearchField()).xy(3, 1)
                .add(buildCommandBar()).xy(5, 1)
                .build();
    }

    /**
     * Each call adds the secondary actions, so this is meant to run once for each build of the
     * bar.
     */
    private JComponent buildCommandBar() {
        if (!SystemUtils.IS_OS_MAC) {
            addSecondary(model.getAction("Preferences"));
            addSecondary(model.getAction("About"));
        }
        return buildPanel();
    }

    private JComponent buildDecoratedSearchField() {
        // Decorate the search field with two vertical bars.
        Color barColor = new Color(153, 153, 153);

        // One and fourteen logical pixels are converted to physical pixels, so the bars scale with
        // the screen resolution.
        int barWidth = ScreenScaling.toPhysical(1);
        int barHeight = ScreenScaling.toPhysical(14);
        JPanel leftBar = new JPanel(null);
        leftBar.setBackground(barColor);
        leftBar.setSize(barWidth, barHeight);

        JPanel rightBar = new JPanel(null);
        rightBar.setBackground(barColor);
        rightBar.setSize(barWidth, barHeight);

        // The 9epx rows pad the 30epx search row above and below. Both bars and the field share
        // cell (2, 2), with the bars pinned to its left and right edges. The bars are added before
        // the field, and Swing paints earlier children on top, so the bars stay visible over the
        // field.
        return new FormBuilder()
                .columns("0, 250dlu")
                .rows("9epx, f:30epx, 9epx")
                .add(leftBar).xy(2, 2, "left,  fill")
                .add(rightBar).xy(2, 2, "right, fill")
                .add(searchField).xy(2, 2)
                .build();

    }

    /**
     * Wraps the default completion renderer in a panel that indents each entry by 9epx on the
     * left.
     */
    private static final class MyCompletionRenderer
            implements ListCellRenderer<Object> {

        private final DefaultCompletionRenderer delegate
                = new DefaultCompletionRenderer();
        private final JComponent panel = new FormBuilder()
                .columns("fill:pref:grow")
                .rows("p")
                .padding("0, 9epx, 0, 0")
                .add(delegate).xy(1, 1)
                .build();

        @Override
        public Component getListCellRendererComponent(
                JList<? extends Object> list, Object value, int index,
                boolean isSelected, boolean cellHasFocus) {
            // Lets the delegate take on the cell's value and selection state, then returns the one
            // shared padded panel for every cell.
            delegate.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            return panel;
        }
    }

}
