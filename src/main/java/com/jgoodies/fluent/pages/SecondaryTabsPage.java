package com.jgoodies.fluent.pages;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.fluent.internal.NavigationBar;
import com.jgoodies.fluent.internal.PivotContentBuilder;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.navigation.IAppBar;
import com.jgoodies.navigation.NavigationEventArgs;
import com.jgoodies.navigation.Page;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.function.Supplier;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * A page that shows tabs on top.<br>
 * Call {@link #setTopNavigationBar()} to use a navigation bar
 * as the top app bar.
 */
public class SecondaryTabsPage extends Page.AbstractPage {


    /**
     * The {@code Builder} simplifies the page construction.
     */
    public static final class Builder {


        private final SecondaryTabsPage target;
        /**
         * Tracks whether a tabs method ran, because build() rejects a page without tabs.
         */
        private boolean tabsSet = false;


        /**
         * Constructs a new {@code Builder} instance.
         */
        public Builder() {
            super();
            target = new SecondaryTabsPage();
        }


        public Builder icon(Icon value) {
            target.setIcon(value);
            return this;
        }


        public Builder displayString(String value) {
            target.setDisplayString(value);
            return this;
        }


        public Builder tabs(PivotModel pivotModel) {
            // The model is wrapped in a constant supplier, so both overloads share one code path
            // and mark the tabs as set.
            return tabs(() -> pivotModel);
        }


        public Builder tabs(Supplier<PivotModel> pivotSupplier) {
            target.setTabs(pivotSupplier);
            tabsSet = true;
            return this;
        }


        public Builder topAppBar(IAppBar value) {
            target.setTopAppBar(value);
            return this;
        }


        public Builder topAppBar(Supplier<IAppBar> value) {
            target.setTopAppBar(value);
            return this;
        }


        public Builder topNavigationBar() {
            target.setTopNavigationBar();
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


        public SecondaryTabsPage build() {
            // Guards the only required setting; every other builder call is optional.
            if (!tabsSet) {
                throw new IllegalStateException(
                        "You must call #tabs(PivotModel)"
                                + " or #tabs(Supplier<PivotModel>) "
                                + " before you can build this page.");
            }
            return target;
        }


    }
    // End of Builder


    private Supplier<PivotModel> pivotSupplier = () -> null;
    /**
     * Holds the model the supplier returned, so the supplier is asked again only while this is
     * null, and the listener stays attached to exactly one model.
     */
    private PivotModel cachedPivotModel;
    private final PropertyChangeListener pivotModelPropertyChangeListener
            = this::onPivotModelPropertyChanged;


    @Override
    public final void setIcon(Icon newValue) {
        super.setIcon(newValue);
    }


    @Override
    public final void setDisplayString(String str, Object... args) {
        super.setDisplayString(str, args);
    }


    /**
     * Returns the tabs of this page.<br>
     * The tabs are located at the top of the page.
     *
     * @return The tabs of this page.
     */
    public final PivotModel getTabs() {
        // Remembers the previous model so the listener can move from it to a newly supplied one.
        var oldPivotModel = cachedPivotModel;
        // A supplier that returns null is asked again on every call until it yields a model.
        if (cachedPivotModel == null) {
            cachedPivotModel = pivotSupplier.get();
        }
        // The listener is moved only when the model instance changes, so repeated calls never
        // register it twice.
        if (cachedPivotModel != oldPivotModel) {
            if (oldPivotModel != null) {
                oldPivotModel.removePropertyChangeListener(pivotModelPropertyChangeListener);
            }
            if (cachedPivotModel != null) {
                cachedPivotModel.addPropertyChangeListener(pivotModelPropertyChangeListener);
            }
        }
        return cachedPivotModel;
    }


    /**
     * Sets the tabs of this page.<br>
     * If you prefer to create the tabs <em>just-in-time</em> then
     * use {@link #setTabs(Supplier)} instead.
     * The tabs are located at the top of the page.
     *
     * @param pivotModel The tabs of this page.
     */
    public final void setTabs(PivotModel pivotModel) {
        Preconditions.checkNotNull(pivotModel,
                "The %s must not be null.", "pivot model");
        setTabs(() -> pivotModel);
    }


    /**
     * Sets a supplier for tabs. The supplier could be used for a
     * <em>just-in-time</em> tab creation.
     * If you don't prefer the just-in-time creation, use
     * {@link #setTabs(PivotModel)} instead.
     * The tabs are located at the top of the page.
     *
     * @param pivotSupplier A supplier for tabs.
     */
    public final void setTabs(Supplier<PivotModel> pivotSupplier) {
        this.pivotSupplier = Preconditions.checkNotNull(pivotSupplier,
                "The %s must not be null.", "pivot supplier");
        // Clearing the cache makes the next getTabs() ask the new supplier; the listener stays on
        // the old model until that call swaps it.
        this.cachedPivotModel = null;
        // Content is built lazily, so the supplier runs only when the content is first requested.
        setContent(() -> buildPivotContent(getTabs()));
    }


    @Override
    public final void setTopAppBar(IAppBar appBar) {
        super.setTopAppBar(appBar);
    }


    @Override
    public final void setTopAppBar(Supplier<IAppBar> appBarSupplier) {
        super.setTopAppBar(appBarSupplier);
    }


    /**
     * Sets a navigation bar for this page's page model as the top app bar.
     */
    public final void setTopNavigationBar() {
        // The bar is created by a supplier, so it reads the page model at creation time rather
        // than now.
        setTopAppBar(() -> new NavigationBar(getPageModel()));
    }


    @Override
    public final void setBottomAppBar(IAppBar appBar) {
        super.setBottomAppBar(appBar);
    }


    @Override
    public final void setBottomAppBar(Supplier<IAppBar> appBarSupplier) {
        super.setBottomAppBar(appBarSupplier);
    }


    /**
     * When this page is navigated to, selects the tab that is
     * described by the navigation parameter.
     * <p>
     * Override this method to select the tabs differently.
     */
    @Override
    public void onNavigatedTo(NavigationEventArgs args) {
        // Does nothing while no tabs are available.
        if (getTabs() != null) {
            getTabs().selectByParameter(args.getParameter());
        }
    }


    /**
     * This implementation returns the current tab index as
     * a suitable page parameter to be persisted for this page.
     *
     * @return the current tab index or {@code null}
     */
    @Override
    public String getPersistentPageParameter() {
        // Yields the selected index as text, for example "2", or null while there are no tabs.
        return getTabs() == null ? null : String.valueOf(getTabs().getSelectedIndex());
    }


    /**
     * Delegates the tab model property change events to this page
     * so that connected page presenters can receive these events.
     *
     * @param evt the event to delegate
     */
    private void onPivotModelPropertyChanged(PropertyChangeEvent evt) {
        // Re-fires the tab model's event from this page, so page listeners see tab changes without
        // knowing the model.
        firePropertyChange(evt);
    }


    private static JComponent buildPivotContent(PivotModel tabs) {
        return PivotContentBuilder.buildPivotContent(tabs);
    }


}
