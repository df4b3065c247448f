/*
 * Builds a tabbed page whose top app bar is a command bar and which has no navigation bar. The
 * Builder creates the page and its command bar up front and registers the bar through a supplier
 * that always returns that same bar. Each builder method then changes either the bar or the page.
 * build() hands out that same page without copying it.
 */
package com.jgoodies.fluent.pages;

import com.jgoodies.fluent.appbar.CommandBar;
import com.jgoodies.fluent.pivots.PivotFrame;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.navigation.IAppBar;
import com.jgoodies.navigation.Page;

import java.awt.event.ActionEvent;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.Action;

/**
 * A page that shows tabs on top and uses a simplified top app bar
 * without having a navigation bar.<br>
 * That means: no back button, just a title.
 */
public class PrimaryTabsPage extends Page.AbstractPage {


    /**
     * The {@code Builder} simplifies the page construction.
     */
    public static final class Builder {


        private final PrimaryTabsPage target;
        private final CommandBar topAppBar;


        /**
         * Constructs a new {@code Builder} instance.
         */
        public Builder() {
            super();
            target = new PrimaryTabsPage();

            topAppBar = new CommandBar();
            // The lambda captures the one bar instance, so actions added later through primary or
            // secondary still appear in the bar the page supplies.
            target.setTopAppBar(() -> topAppBar);
        }


        public Builder tabs(PivotModel tabModel) {
            topAppBar.setContent(tabModel);
            // One tab model feeds both the bar and the content, so switching tabs in the bar
            // drives the frame. Each call of the content supplier wraps that model in a new
            // PivotFrame.
            target.setContent(() -> new PivotFrame(tabModel));
            return this;
        }


        public Builder primary(Action... actions) {
            topAppBar.addPrimary(actions);
            return this;
        }


        public Builder secondary(Action... actions) {
            topAppBar.addSecondary(actions);
            return this;
        }


        public Builder secondary(String markedText, Consumer<ActionEvent> handler) {
            topAppBar.addSecondary(markedText, handler);
            return this;
        }


        public Builder secondarySeparator() {
            topAppBar.addSecondarySeparator();
            return this;
        }


        public Builder bottomAppBar(IAppBar appBar) {
            target.setBottomAppBar(appBar);
            return this;
        }


        public Builder bottomAppBar(Supplier<IAppBar> appBarSupplier) {
            target.setBottomAppBar(appBarSupplier);
            return this;
        }


        public PrimaryTabsPage build() {
            // The builder keeps its reference, so builder calls made after build() still change
            // the returned page.
            return target;
        }


    }
    // End of Builder


    @Override
    public final void setBottomAppBar(IAppBar appBar) {
        // Marked final so subclasses cannot alter how the bottom bar is set; the call only
        // delegates.
        super.setBottomAppBar(appBar);
    }


    @Override
    public final void setBottomAppBar(Supplier<IAppBar> appBarSupplier) {
        super.setBottomAppBar(appBarSupplier);
    }


}
