package com.jgoodies.fluent.navigation;

import com.jgoodies.fluent.Theme;
import com.jgoodies.navigation.IAppBar;
import com.jgoodies.navigation.PageModel;

import javax.swing.JComponent;

/**
 * An app bar with a back button and the current page's title,
 * built on the internal navigation bar. The back button can be hidden.
 */
public final class NavigationBar implements IAppBar {

    private final com.jgoodies.fluent.internal.NavigationBar bar;
    private boolean backButtonVisible = true;


    /**
     * Uses the installed resources' theme and a visible back button.
     */
    public NavigationBar(PageModel pageModel) {
        this(pageModel, null);
    }


    private NavigationBar(PageModel pageModel, Theme theme) {
        bar = new com.jgoodies.fluent.internal.NavigationBar(pageModel, theme);
    }


    @Override
    public void setLocation(Location location) {
        bar.setLocation(location);
    }


    @Override
    public JComponent buildPanel() {
        JComponent panel = bar.buildPanel();
        if (!backButtonVisible) {
            // Removes the back button from the freshly built panel on each call; the internal bar
            // still creates it.
            panel.remove(bar.getBackButton());
        }
        return panel;
    }


    public static final class Builder {

        private PageModel pageModel;
        private Theme theme;
        private boolean backButtonVisible = true;

        public Builder pageModel(PageModel pageModel) {
            this.pageModel = pageModel;
            return this;
        }

        /**
         * @param theme the bar's theme; {@code null} for the installed resources' theme
         */
        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder backButtonVisible(boolean visible) {
            this.backButtonVisible = visible;
            return this;
        }

        public NavigationBar build() {
            NavigationBar result = new NavigationBar(pageModel, theme);
            // Set after construction because the constructor does not take it. It is read only in
            // buildPanel().
            result.backButtonVisible = backButtonVisible;
            return result;
        }
    }

}
