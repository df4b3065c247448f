package com.jgoodies.fluent.pages;

import com.jgoodies.fluent.internal.NavigationBar;
import com.jgoodies.navigation.Page;

import javax.swing.JComponent;

/**
 * A page configured by its setters that can also install a top navigation bar.
 */
public class DefaultPage extends Page.DefaultPage {

    /**
     * Sets a navigation bar for this page's page model as the top app bar.
     */
    public final void setTopNavigationBar() {
        // The bar is created by a supplier, so it reads the page model at creation time.
        setTopAppBar(() -> new NavigationBar(getPageModel()));
    }


    /**
     * Each builder method writes to the page passed to the base constructor and returns this
     * builder for chaining.
     */
    public static final class Builder extends Page.AbstractBuilder<Builder, DefaultPage> {

        public Builder() {
            super(new DefaultPage());
        }

        public Builder displayString(String text) {
            target.setDisplayString(text);
            return this;
        }

        public Builder content(JComponent content) {
            target.setContent(content);
            return this;
        }

        public DefaultPage build() {
            // Hands the configured page to the base builder's buildPage().
            return buildPage();
        }
    }

}
