package com.jgoodies.uwp.tabs;

import com.jgoodies.common.bean.Bean;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.PageFrame;
import com.jgoodies.navigation.PageModel;
import com.jgoodies.navigation.views.Activatable;
import com.jgoodies.navigation.views.View;

import java.util.EventObject;

import javax.swing.JComponent;

/**
 * A tab in a {@link TabModel}: a view that can be pinned, closed,
 * and that may remember the tab that opened it.
 *
 * @see TabModel
 * @see TabFrame
 */
public interface Tab extends View, Activatable {

    /**
     * The property name fired by DefaultTab.setPinned.
     */
    String PROPERTY_PINNED = "pinned";

    /**
     * @return the object that identifies this tab
     */
    Object getId();

    boolean isPinned();

    /**
     * @return whether this tab can be closed
     */
    boolean isCloseable();

    /**
     * @return the id of the tab that opened this tab, or {@code null}
     */
    Object getOpenerTabId();

    /**
     * Called before this tab is closed.
     *
     * @param evt the event that triggered the closing
     * @return {@code true} to close, {@code false} to keep this tab
     */
    boolean onClosing(EventObject evt);


    // Default Implementations ************************************************

    /**
     * A tab that is identified by itself, can be closed unless pinned,
     * and accepts every closing.
     */
    abstract class DefaultTab extends Bean implements Tab {

        private boolean pinned;
        private Object openerTabId;

        @Override
        public Object getId() {
            // Identity: two tabs share an id only if they are the same object.
            return this;
        }

        @Override
        public final boolean isPinned() {
            return pinned;
        }

        public final void setPinned(boolean newValue) {
            boolean oldValue = pinned;
            pinned = newValue;
            // Listeners see the pinned change; isCloseable follows it by default but fires no
            // event of its own.
            firePropertyChange(PROPERTY_PINNED, oldValue, newValue);
        }

        @Override
        public boolean isCloseable() {
            // Not final: subclasses may close pinned tabs or forbid closing.
            return !isPinned();
        }

        @Override
        public final Object getOpenerTabId() {
            return openerTabId;
        }

        public final void setOpenerTabId(Object value) {
            // Unlike pinned, this fires no change event.
            openerTabId = value;
        }

        @Override
        public boolean onClosing(EventObject evt) {
            return true;
        }

        @Override
        public void onActivating() {
            // Do nothing
        }

        @Override
        public void onActivated() {
            // Do nothing
        }

        @Override
        public void onDeactivating() {
            // Do nothing
        }
    }


    /**
     * A tab that shows the pages of its own page model in a page frame.
     */
    class DefaultFrameTab extends DefaultTab {

        /**
         * Each tab has its own page model and history.
         */
        private final PageModel pageModel = new PageModel();
        private JComponent panel;

        public final Page getCurrentPage() {
            return pageModel.getCurrentPage();
        }

        public final void navigate(Page page, Object params) {
            // The tab is passed as the navigation source.
            pageModel.navigate(this, page, params);
        }

        @Override
        public final JComponent getPanel() {
            // Created on first request and then reused, so the same page frame is shown each time.
            if (panel == null) {
                panel = new PageFrame(pageModel);
            }
            return panel;
        }
    }

}
