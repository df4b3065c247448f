/*
 * Assembles the main content: the app bar across the top, and below it the navigation panel on the
 * left and a PageFrame for the root page model on the right. The navigation panel is shown or
 * hidden to match the model's navigationExpanded property, both when the view is constructed and
 * on every later change.
 */
package com.jgoodies.showcase.gui.application;

import com.jgoodies.app.cdi.qualifier.Root;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.navigation.PageFrame;
import com.jgoodies.navigation.PageModel;

import java.beans.PropertyChangeEvent;

import javax.inject.Inject;
import javax.swing.JComponent;

/**
 * The view that shows the AppBar, the navigation panel and a PageFrame
 * for the root page model.
 * <p>
 * The navigation panel is visible if the model's navigation is expanded.
 */
final class ShowcaseContentView {

    private final ShowcaseApplicationModel model;
    private final ShowcaseAppBar appBar;
    private final NavigationView navigationView;
    private final PageModel rootFrameModel;

    private JComponent navigationPanel;
    private PageFrame frame;

    @Inject
    ShowcaseContentView(
            ShowcaseApplicationModel model,
            ShowcaseAppBar appBar,
            NavigationView navigationView,
            @Root PageModel rootFrameModel) {
        this.model = model;
        this.appBar = appBar;
        this.navigationView = navigationView;
        this.rootFrameModel = rootFrameModel;
        initComponents();
        initEventHandling();
    }

    // Initalization **********************************************************

    private void initComponents() {
        // Created in the constructor so that initEventHandling can set the panel's visibility
        // before buildPanel places it.
        navigationPanel = navigationView.buildPanel();
        frame = new PageFrame(rootFrameModel);
    }

    private void initEventHandling() {
        model.addPropertyChangeListener("navigationExpanded", this::onNavigationExpandedChanged);
        // Sets the starting visibility, since the listener only reacts to later changes.
        navigationPanel.setVisible(model.isNavigationExpanded());
    }

    // Building ***************************************************************

    JComponent buildPanel() {
        // The app bar spans both columns of row 1. Row 2 starts at 200epx and takes all spare
        // height. The navigation column is sized to the panel's preferred width, and the 0:grow
        // column gives the page frame the rest.
        return new FormBuilder()
                .columns("pref, 0:grow")
                .rows("fill:pref, fill:200epx:grow")
                .add(appBar.build()).xyw(1, 1, 2)
                .add(navigationPanel).xy(1, 2)
                .add(frame).xy(2, 2)
                .build();
    }

    // Event Handling *********************************************************

    private void onNavigationExpandedChanged(PropertyChangeEvent evt) {
        navigationPanel.setVisible(model.isNavigationExpanded());
    }

}
