/*
 * A page whose top app bar shows the tabs of a PivotModel and whose content is a PivotFrame over
 * that same model. The nested Builder collects tabs and actions into one AppBar that it creates up
 * front, and installs that bar through a supplier. The bottom app bar setters are overridden only
 * to make them final.
 */
package com.jgoodies.uwp.pages;

import com.jgoodies.navigation.IAppBar;
import com.jgoodies.navigation.Page;
import com.jgoodies.uwp.AppBar;
import com.jgoodies.uwp.pivots.PivotFrame;
import com.jgoodies.uwp.pivots.PivotModel;

import java.awt.event.ActionEvent;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.Action;

/**
 * A page layout for pages with a tab bar as its main content.
 * Supports a top app bar with the tabs, a bottom app bar, and a main content of type PivotFrame.
 *
 */
public class PrimaryTabsPage extends Page.AbstractPage {

    // Esoteric Methods *****************************************************************

    @Override
    public final void setBottomAppBar(IAppBar appBar) {
        super.setBottomAppBar(appBar);
    }

    @Override
    public final void setBottomAppBar(Supplier<IAppBar> appBarSupplier) {
        super.setBottomAppBar(appBarSupplier);
    }


    // Page Subclassing *****************************************************************

    public static final class Builder {

        private final PrimaryTabsPage target;
        private final AppBar topAppBar;

        public Builder() {
            this.target		= new PrimaryTabsPage();
            this.topAppBar	= new AppBar();
            // The supplier returns this one AppBar on every call, so items that later builder
            // calls add still show up in the installed bar.
            target.setTopAppBar(() -> topAppBar);
        }

        /**
         * Each call adds to the shared bar at once, so calling this twice puts both tab sets into
         * the bar.
         */
        public Builder tabs(PivotModel tabModel) {
            topAppBar.addTabs(tabModel);
            topAppBar.addPrimaryFillingGap();
            // The supplier builds a new PivotFrame on each call, bound to the same model as the
            // tabs.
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

        public Builder bottomAppBar(IAppBar value) {
            target.setBottomAppBar(value);
            return this;
        }

        public Builder bottomAppBar(Supplier<IAppBar> value) {
            target.setBottomAppBar(value);
            return this;
        }

        /**
         * Nothing checks that tabs was called, and every call returns the same page instance.
         */
        public PrimaryTabsPage build() {
            return target;
        }
    }


}
