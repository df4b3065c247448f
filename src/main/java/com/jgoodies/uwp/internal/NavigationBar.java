package com.jgoodies.uwp.internal;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.PageModel;
import com.jgoodies.uwp.AppBar;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;

/**
 * An app bar that starts with a back button and the current page's display string.
 * The back button is visible if the page model can go back;
 * the title follows the current page and its display string.
 * Commands added to this bar are placed to the right.
 */
public final class NavigationBar extends AppBar {

    private final PageModel pageModel;
    private final JLabel titleLabel;
    /**
     * Kept in a field so that the same listener instance can be removed from the previous page.
     */
    private final PropertyChangeListener displayStringListener = evt -> updateTitle();


    public NavigationBar(PageModel pageModel) {
        this.pageModel = Preconditions.checkNotNull(pageModel, "The %s must not be null.", "page model");
        titleLabel = new JLabel();
        titleLabel.setFont(resources.getAppBarTitleFont());
        titleLabel.setForeground(getTheme().getForeground());
        titleLabel.setBorder(Paddings.createPadding("0, 12epx, 0, 12epx"));
        // Back button, title, then a gap: commands added later go to the right.
        addPrimaryItem(createBackButton(pageModel));
        addPrimaryItem(titleLabel);
        addPrimaryFillingGap();
        pageModel.addPropertyChangeListener("currentPage", this::onCurrentPageChanged);
        // Observes the page that is current now; later pages are handled by onCurrentPageChanged.
        observe(pageModel.getCurrentPage(), true);
        updateTitle();
    }


    private void onCurrentPageChanged(PropertyChangeEvent evt) {
        // Detaches from the old page before attaching to the new one, so only the current page
        // updates the title.
        observe(evt.getOldValue(), false);
        observe(evt.getNewValue(), true);
        updateTitle();
    }


    private void observe(Object page, boolean add) {
        // Null and pages that are not Beans are not observed; their title changes only when the
        // current page changes.
        if (!(page instanceof Bean)) {
            return;
        }
        if (add) {
            ((Bean) page).addPropertyChangeListener("displayString", displayStringListener);
        } else {
            ((Bean) page).removePropertyChangeListener("displayString", displayStringListener);
        }
    }


    private void updateTitle() {
        Page page = pageModel.getCurrentPage();
        // No current page clears the title.
        titleLabel.setText(page == null ? null : page.getDisplayString());
    }

}
