/*
 * Builds the application's main desktop shell: a navigation view with a search field, a home item,
 * a settings item and a progress overlay around the root page model. The constructor stores the
 * injected collaborators and immediately creates the search field and its completion manager. The
 * navigation view is created only on the first call to getContent or getNavigationView, and it
 * embeds that same search field, so the constructor's setup has to happen first. When a sample
 * completion is applied, the navigation pane closes and the chosen Sample decides how to show
 * itself relative to the root model's current page.
 */
package com.jgoodies.showcase.gui.application;

import com.jgoodies.app.cdi.qualifier.Root;
import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.application.Application;
import com.jgoodies.application.TaskMonitor;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.navigation.NavigationView;
import com.jgoodies.framework.component.OverlayProgressView;
import com.jgoodies.navigation.PageModel;
import com.jgoodies.search.CompletionApplicationEvent;
import com.jgoodies.search.CompletionManager;
import com.jgoodies.search.CompletionProcessor;
import com.jgoodies.search.ValueCompletion;
import com.jgoodies.showcase.gui.pages.SampleSupport;
import com.jgoodies.showcase.gui.shared.ShowcaseSearchProcessor;

import jakarta.inject.Inject;

import javax.swing.JComponent;

/**
 * The main view of the Design Library Showcase application.
 * Hosts the navigation view with the integrated search field,
 * the home and settings items, and the main display area
 * that shows the active page.
 */
final class ShowcaseDesktopView {

    private final ShowcaseApplicationModel model;
    private final CompletionProcessor navigationSearchProcessor;
    private final PageModel rootPageModel;
    private final JGComponentFactory factory;
    /**
     * Stays null until getNavigationView first runs; read it through that method rather than
     * directly.
     */
    private NavigationView navigationView;
    private JGSearchField searchField;


    @Inject
    ShowcaseDesktopView(
            ShowcaseApplicationModel model,
            @ShowcaseSearchProcessor.Navigation CompletionProcessor navigationSearchProcessor,
            @Root PageModel rootPageModel,
            JGComponentFactory factory) {
        this.model                    = model;
        this.navigationSearchProcessor = navigationSearchProcessor;
        this.rootPageModel            = rootPageModel;
        this.factory                  = factory;
        // Has to run before any call to buildNavigationView, because the builder receives
        // searchField; without this call the builder would get null.
        initComponents();
    }



    // View creation and hooking up stuff

    private void initComponents() {
        searchField = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
        // Ten columns sets the field's preferred width in the compact layout; the prompt below
        // stays visible even while the field has focus.
        searchField.setColumns(10);
        searchField.setPrompt("Search samples");
        searchField.setPromptVisibleWhenFocused(true);

        // Create a manager for autocompletion that uses the search processor
        var manager = new CompletionManager<Sample>(navigationSearchProcessor);
        // Attaches the completion popup to the search field, so typed text is fed to
        // navigationSearchProcessor to find matching samples.
        manager.install(searchField);
        manager.addCompletionApplicationListener(this::onCompletionApplied);
        // Turns off automatic completion for this field; the listener registered above still
        // handles completions that get applied.
        manager.setAutoCompletionEnabled(false);
        // A 50-character prototype fixes the width of the completion entries, as a JList prototype
        // cell value would, instead of measuring each sample name.
        manager.setCompletionPrototypeDisplayValue("01234567890123456789012345678901234567890123456789");
    }

    JComponent getContent() {
        return getNavigationView().getPanel();
    }

    /**
     * Creates the view on the first call and returns that same instance on every later call, so
     * the content panel and the pane-closing handler act on one view.
     */
    NavigationView getNavigationView() {
        if (navigationView == null)
            navigationView = buildNavigationView();
        return navigationView;
    }



    // Event Handling

    /**
     * Handles a selected sample by closing the navigation pane
     * and asking the sample to decide how to display it.
     */
    private void onCompletionApplied(CompletionApplicationEvent evt) {
        // The pane is closed before the sample reacts, so a page or dialog that the sample opens
        // is not covered by an open navigation pane.
        getNavigationView().setPaneOpen(false);
        // The manager was created as CompletionManager<Sample>, so applied completions carry
        // Sample values; the unchecked cast relies on that.
        var completion = (ValueCompletion<Sample>) evt.getCompletion();
        var sample     = completion.getValue();
        // The root model's current page is passed as the context from which the sample navigates
        // or opens its dialog.
        sample.onSelect(evt, rootPageModel.getCurrentPage());
    }


    // Helper - View creation

    private NavigationView buildNavigationView() {
        // The application's task monitor drives the progress overlay, so running tasks show
        // progress on top of the navigation view.
        TaskMonitor progressMonitor = Application.getInstance().getContext().getTaskMonitor();
        // AUTO mode picks the pane layout from the window width, with 600 and 1348 as the compact
        // and expanded thresholds; the home item opens the model's start page and settings opens
        // its preferences page.
        NavigationView.Builder builder = new NavigationView.Builder()
            .pageModel(rootPageModel)
            .theme(SampleSupport.defaultTheme())
            .displayMode(NavigationView.NavigationViewDisplayMode.AUTO)
            .compactModeThresholdWidth(600)
            .expandedModeThresholdWidth(1348)
            .search(searchField)
            .item(WindowsIcon.HOME, model.getStartPage())
            .settings(model.getPreferencesPage())
            .overlay(new OverlayProgressView(progressMonitor).getPanel());
        return builder.build();
    }


}
