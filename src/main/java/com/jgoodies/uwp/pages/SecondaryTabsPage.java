package com.jgoodies.uwp.pages;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.navigation.IAppBar;
import com.jgoodies.navigation.NavigationEventArgs;
import com.jgoodies.navigation.Page;
import com.jgoodies.uwp.internal.NavigationBar;
import com.jgoodies.uwp.pivots.PivotBar;
import com.jgoodies.uwp.pivots.PivotFrame;
import com.jgoodies.uwp.pivots.PivotModel;

import java.awt.Dimension;
import java.util.function.Supplier;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * A page layout for pages with a tab bar as its main content.
 * Supports a top app bar, a bottom app bar, and a main content with a scrollable
 * PivotBar above a PivotFrame.<br>
 * The tabs can be deferred with a Supplier. This class caches the PivotModel returned
 * by its Supplier.<br>
 * The selected tab index is used as persistent page parameter.
 *
 */
public class SecondaryTabsPage extends Page.AbstractPage {

    private Supplier<PivotModel> pivotSupplier;
    private PivotModel            cachedPivotModel;


    // Esoteric Methods *****************************************************************

    @Override
    public final void setIcon(Icon newValue) {
        super.setIcon(newValue);
    }

    @Override
    public final void setDisplayString(String newValue) {
        super.setDisplayString(newValue);
    }


    /**
     * Answers the PivotModel of this page or null if none is set.
     *
     * @return a PivotModel or null
     */
    public final PivotModel getTabs() {
        if (cachedPivotModel == null && pivotSupplier != null) {
            // The supplier is called at most once per setTabs; a null result is not cached, so the
            // supplier runs again on the next call.
            cachedPivotModel = pivotSupplier.get();
        }
        return cachedPivotModel;
    }

    public final void setTabs(PivotModel pivotModel) {
        setTabs(() -> pivotModel);
    }

    public final void setTabs(Supplier<PivotModel> pivotSupplier) {
        this.pivotSupplier = pivotSupplier;
        // Drops the model cached from an earlier supplier so the new one is used.
        this.cachedPivotModel = null;
        setContent(() -> buildContent(getTabs()));
    }

    @Override
    public final void setTopAppBar(IAppBar appBar) {
        super.setTopAppBar(appBar);
    }

    @Override
    public final void setTopAppBar(Supplier<IAppBar> appBarSupplier) {
        super.setTopAppBar(appBarSupplier);
    }

    public final void setTopNavigationBar() {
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


    // API: Page Overridings ************************************************************

    @Override
    public void onNavigatedTo(NavigationEventArgs args) {
        // A null parameter is passed through unchanged; how it is handled is up to
        // selectByParameter.
        if (getTabs() != null)
            getTabs().selectByParameter(args.getParameter());
    }


    @Override
    public Object getPersistentPageParameter() {
        // The selected index is what onNavigatedTo later gets back as the parameter to restore the
        // tab.
        return getTabs() == null ? null : getTabs().getSelectedIndex();
    }


    // Page Subclassing *****************************************************************

    private static JComponent buildContent(PivotModel tabs) {
        // Place the pivot bar in a scroll pane that has no vertical bar and a 13px high horizontal one.
        JScrollPane pivotBarScrollPane = new JScrollPane(new PivotBar(tabs).build());
        // With no vertical bar, a tall pivot bar is cut off instead of scrolling vertically.
        pivotBarScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        pivotBarScrollPane.setBorder(null);
        // The width is ignored by the scroll pane's layout; only the 13px logical height matters.
        pivotBarScrollPane.getHorizontalScrollBar().setPreferredSize(new Dimension(Integer.MAX_VALUE, ScreenScaling.toPhysical(13)));
        return new FormBuilder()
                .columns("fill:0:grow")
                .rows("p, f:0:g")
                .add(pivotBarScrollPane).xy(1, 1)
                .add(new PivotFrame(tabs)).xy(1, 2)
                .build();
    }


    public static final class Builder {

        private final SecondaryTabsPage target;
        /**
         * Tracks whether tabs were given, since build needs them for the content.
         */
        private boolean tabsSet = false;

        public Builder() {
            this.target = new SecondaryTabsPage();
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
            if (!tabsSet){
                // Without tabs the page would have no content and getTabs would return null.
                throw new IllegalStateException("You must call #tabs(PivotModel) or #tabs(Supplier<PivotModel>)  before you can build this page.");
            }
            return target;
        }
    }


}
