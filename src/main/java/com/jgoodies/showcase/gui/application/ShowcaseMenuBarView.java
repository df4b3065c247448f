/*
 * Builds the application menu bar on first request and caches it. The bar holds a File menu with
 * Preferences and Exit, a View menu with a details item, and a Help menu with About. The File and
 * Help menus are left out when the macOS application menu has registered the matching entries. The
 * details item is bound to the model's ToggleDetails action, and its initial selection comes from
 * the model.
 */
package com.jgoodies.showcase.gui.application;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.util.Modes;
import com.jgoodies.framework.builder.MenuBuilder;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.osx.OSXApplicationMenu;
import com.jgoodies.looks.BorderStyle;
import com.jgoodies.sandbox.BasicApplicationPreferences;
import com.jgoodies.sandbox.util.MenuBarFactory;

import javax.inject.Inject;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * The view of the Showcase application menu bar.
 */
final class ShowcaseMenuBarView {

    /**
     * Supplies the localized labels of the File and Help menus.
     */
    private static final ResourceMap RESOURCES
            = Application.getResourceMap(ShowcaseMenuBarView.class);

    // Models
    private final ShowcaseApplicationModel model;
    private final BasicApplicationPreferences appPrefs;
    private final JGComponentFactory factory;

    // Components: Menu Bar
    private JMenuBar menuBar;

    // Components: Menu Items and Check Boxes
    private JMenuItem detailsVisibleItem;

    // Instance Creation ******************************************************

    @Inject
    ShowcaseMenuBarView(
            ShowcaseApplicationModel model,
            BasicApplicationPreferences appPrefs,
            JGComponentFactory factory) {
        this.model = model;
        this.appPrefs = appPrefs;
        this.factory = factory;
        initComponents();
        initEventHandling();
    }

    // Initialization *********************************************************

    private void initComponents() {
        detailsVisibleItem = factory.createMenuItem("Show _details");
        // Starts with the model's current details state.
        detailsVisibleItem.setSelected(model.isDetailsVisible());
    }

    private void initEventHandling() {
        ActionObjectHandler handler = Handlers.handlerFor(model);
        // Binds the model's ToggleDetails action to the details item.
        handler.action("ToggleDetails").setTo(detailsVisibleItem);
    }

    // Accessors **************************************************************

    JMenuBar getMenuBar() {
        // Built on the first call only. Later calls return the same bar instance.
        if (menuBar == null) {
            menuBar = buildMenuBar();
        }
        return menuBar;
    }

    // Building ***************************************************************

    private JMenuBar buildMenuBar() {
        JMenuBar bar = MenuBarFactory.createMenuBar(
                appPrefs.isMenuVisibleAlways());
        // Both client properties ask for an empty border: one for the Windows look and one for the
        // Plastic look.
        bar.putClientProperty("jgoodies.windows.borderStyle", BorderStyle.EMPTY);
        bar.putClientProperty("Plastic.borderStyle", BorderStyle.EMPTY);
        // The File menu is left out only when both the preferences entry and the application menu
        // are registered. With just one of them registered, File is still added.
        if (!OSXApplicationMenu.isRegisteredPreferences()
                || !OSXApplicationMenu.isRegistered()) {
            bar.add(buildFileMenu());
        }
        bar.add(buildViewMenu());
        // Help is left out once the macOS About entry is registered.
        if (!OSXApplicationMenu.isRegisteredAbout()) {
            bar.add(buildHelpMenu());
        }
        return bar;
    }

    private JMenu buildFileMenu() {
        return new MenuBuilder()
                .label(RESOURCES.getString("file.Menu.text"))
                .actionProvider(model)
                .action("Preferences")
                .separator()
                .action("Exit")
                .build();
    }

    private JMenu buildViewMenu() {
        // Modes.NEVER hides icons in this menu, so the details item shows no icon.
        return new MenuBuilder()
                .iconVisibleMode(Modes.NEVER)
                .label("V_iew")
                .item(detailsVisibleItem)
                .build();
    }

    private JMenu buildHelpMenu() {
        return new MenuBuilder()
                .label(RESOURCES.getString("help.Menu.text"))
                .actionProvider(model)
                .action("About")
                .build();
    }

}
