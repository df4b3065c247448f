package com.jgoodies.uwp.pages;

import com.jgoodies.navigation.Page;
import com.jgoodies.uwp.internal.NavigationBar;

/**
 * Like its super class, but additionally allows to install a top navigation bar.
 *
 */
public class DefaultUWPPage extends Page.DefaultPage {

    // API: Defining the Top Navigation Bar *********************************************

    public final void setTopNavigationBar() {
        // The supplier defers creating the bar until the page's top app bar is needed;
        // getPageModel() is read at that point.
        setTopAppBar(() -> new NavigationBar(getPageModel()));
    }


    // API: Page Subclassing ************************************************************

    public static final class Builder extends Page.AbstractBuilder<Builder, DefaultUWPPage> {

        public Builder() {
            super(new DefaultUWPPage());
        }

        public Builder topNavigationBar() {
            // Installs the bar right away on the page under construction; calling it again just
            // replaces the supplier.
            target.setTopNavigationBar();
            return this;
        }

        public DefaultUWPPage build() {
            return buildPage();
        }
    }


}
