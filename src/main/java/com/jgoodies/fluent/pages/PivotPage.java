package com.jgoodies.fluent.pages;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.pivots.PivotContent;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.navigation.NavigationEventArgs;
import com.jgoodies.navigation.Page;

import java.util.function.Supplier;

/**
 * A page whose content is a pivot bar above the selected pivot's content.
 * The pivot bar uses the page's theme; subclasses can show a back button
 * in their app bar if {@link #isBackButtonVisible()}.
 */
public class PivotPage extends Page.AbstractPage {

    /**
     * The pivot bar's theme; {@code null} for the installed resources' theme.
     */
    protected Theme theme;

    private boolean backButtonVisible = true;
    /**
     * The default supplier yields null, so a page without tabs gets null from getTabs() and its
     * navigation methods do nothing.
     */
    private Supplier<PivotModel> pivotSupplier = () -> null;
    private PivotModel cachedPivotModel;


    public final Theme getTheme() {
        return theme;
    }

    /**
     * Sets the theme used when the content is built next.
     */
    public final void setTheme(Theme theme) {
        this.theme = theme;
    }

    public final boolean isBackButtonVisible() {
        return backButtonVisible;
    }

    public final void setBackButtonVisible(boolean visible) {
        this.backButtonVisible = visible;
    }


    // Tabs *******************************************************************

    /**
     * Returns the tabs; asks the supplier on the first call.
     */
    public final PivotModel getTabs() {
        // A null result is not cached, so a supplier that returned null is asked again on the next
        // call.
        if (cachedPivotModel == null) {
            cachedPivotModel = pivotSupplier.get();
        }
        return cachedPivotModel;
    }

    public final void setTabs(PivotModel pivotModel) {
        Preconditions.checkNotNull(pivotModel, "The %s must not be null.", "pivot model");
        setTabs(() -> pivotModel);
    }

    /**
     * Sets a supplier for the tabs, which is asked when the tabs or the content
     * are requested first.
     */
    public final void setTabs(Supplier<PivotModel> pivotSupplier) {
        this.pivotSupplier = Preconditions.checkNotNull(pivotSupplier, "The %s must not be null.", "pivot supplier");
        // Clears the cached model, so the new supplier is asked instead of keeping the previous
        // tabs.
        this.cachedPivotModel = null;
        // The content is built on request and reads the theme field at that moment, so setTheme()
        // must come before the content is first requested.
        setContent(() -> PivotContent.build(getTabs(), theme));
    }


    // Navigation *************************************************************

    /**
     * Selects the tab that the navigation parameter describes, if any.
     */
    @Override
    public void onNavigatedTo(NavigationEventArgs args) {
        if (getTabs() != null) {
            getTabs().selectByParameter(args.getParameter());
        }
    }

    /**
     * @return the selected tab index, or {@code null} if there are no tabs
     */
    @Override
    public Object getPersistentPageParameter() {
        // The index becomes the parameter; for example, with the third tab selected this returns
        // "2".
        return getTabs() == null ? null : String.valueOf(getTabs().getSelectedIndex());
    }

}
