package com.jgoodies.fluent.tabs;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.display.IconDisplayable;
import com.jgoodies.common.promise.Promise;
import com.jgoodies.navigation.NavigationEventArgs;
import com.jgoodies.navigation.NavigationMode;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.PageFrame;
import com.jgoodies.navigation.PageModel;
import com.jgoodies.navigation.TabFeatures;
import com.jgoodies.navigation.internal.BackStack;
import com.jgoodies.navigation.internal.FocusTrackerSupport;
import com.jgoodies.navigation.internal.LazyValue;
import com.jgoodies.navigation.views.Activatable;
import com.jgoodies.navigation.views.FocusTracker;
import com.jgoodies.navigation.views.View;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Represents a tab with an icon, title, and content, as well as callbacks
 * for activation, deactivation, closing, closed, and context menu.
 */
public interface Tab
		extends TabFeatures, View, Activatable {
	
    /**
     * The default preferred tab width for pinned tabs.
     */
    public final static int DEFAULT_PINNED_PREFERRED_TAB_WIDTH = 48;

	/**
     * A group of property constants.
     */
    String PROPERTY_ICON = "icon";
    String PROPERTY_TITLE = "title";
    String PROPERTY_TOOL_TIP_TEXT = "toolTipText";
    String PROPERTY_PINNED_ICON = "pinnedIcon";
    String PROPERTY_PINNED_TITLE = "pinnedTitle";
    String PROPERTY_CLOSEABLE = "closeable";
    String PROPERTY_PINNED = "pinned";
    
	Icon getIcon();
	
	String getTitle();
	
    /**
     * Returns the tool tip text of this tab.
     * The default implementation returns the tab title.
     *
     * @return the tool tip text of this tab
     */
    default String getToolTipText() {
        return getTitle();
    }

    /**
     * Returns the preferred tab width of this tab.
     * The default implementation returns {@code -1}.
     *
     * @return the preferred tab width of this tab -- or -1
     */
    default int getPreferredTabWidth() {
        return -1;
    }

    /**
     * Indicates whether this tab is pinned.
     * By default, a tab is not pinned.
     *
     * @return {@code true} if this tab is pinned, {@code false} otherwise
     */
    default boolean isPinned() {
        return false;
    }

    /**
     * Returns the pinned icon for this tab.
     * The default implementation returns the tab's icon.
     *
     * @return the pinned icon of this tab
     */
    default Icon getPinnedIcon() {
        return getIcon();
    }

    /**
     * Returns the pinned title for this tab.
     * The default implementation returns the tab's title.
     *
     * @return the pinned title of this tab
     */
    default String getPinnedTitle() {
        return getTitle();
    }
    
    /**
     * Returns the preferred tab width of this pinned tab.
     * The default implementation returns {@code -1}.
     *
     * @return the preferred pinned tab width of this tab -- or -1
     */
    default int getPinnedPreferredTabWidth() {
        return -1;
    }

	
	/**
	 * Returns this tab's ID.
	 * 
	 * @return {@code String} or other object that identifies this tab.
	 */
	Object getId();
	
	/**
	 * Optionally returns the ID of the tab that opened this tab. All tabs that don't have a opener, 
	 * should return {@code null}.
	 * 
	 * @return {@code null} or the ID ({@link #getId()}) of this tab's opener (parent).
	 */
	default Object getOpenerTabId() {
        return null;
	}
    
    @Override
    default boolean isCloseable() {
    	// A pinned tab is never closeable, even when closing is enabled.
    	return isCloseEnabled() && !isPinned();
    }

    /**
     * Called before this tab is closed.
     * Returns a promise with a boolean decision.
     */
    Promise<Boolean> onClosing(EventObject closingEvent);

    /**
     * Called after this tab has been closed.
     */
    default void onClosed(EventObject closedEvent) {
        // Can be overridden.
    }

    /**
     * Called when the context menu for this tab is requested.
     */
    void onContextMenuRequested(MouseEvent e);
	
	
	// Inner Classes ********************************************************************************
	
	/**
	 * A generic tab implementation for quick setup.
	 */
	public static class DefaultTab extends Bean implements Tab, FocusTracker {
		
		private final LazyValue<JComponent> panelHolder;
		private final FocusTrackerSupport  focusTrackerSupport;
		
		private Icon    icon;
		private String  title;
		private String  toolTipText;
		private int 	preferredTabWidth = -1;
		private boolean pinned            = false;
		private Icon    pinnedIcon;
		private String  pinnedTitle;
        private int     pinnedPreferredTabWidth = Tab.DEFAULT_PINNED_PREFERRED_TAB_WIDTH;
		private Supplier<Object>    idSupplier;
		private Object openerTabId;
		
		private boolean closeEnabled      = true;
		private boolean refreshEnabled    = true;
		private boolean duplicateEnabled  = false;
		private boolean moveToWindowEnabled = true;
		private boolean pinEnabled = true;
		private boolean addToFavoritesEnabled = false;
		
		private Function<EventObject, Promise<Boolean>> closingHandler;
		private Consumer<MouseEvent> contextMenuHandler;

		
		// Instance Creation ****************************************************************************
		
		protected DefaultTab() {
			panelHolder = new LazyValue<>();
			focusTrackerSupport = new FocusTrackerSupport();
			// Without an explicit ID the identity hash code serves, which is only stable for this
			// instance and not across sessions.
			this.idSupplier = this::hashCode;
		}

		
		// Tab Implementation ***************************************************************************
		
		@Override
		public final Icon getIcon() {
			// Pinned state picks the pinned icon, falling back to the default pinned icon, never
			// to the regular icon.
			return !isPinned() ? (icon != null ? icon : getDefaultIcon()) : (pinnedIcon != null ? pinnedIcon : getDefaultPinnedIcon());
		}
		
		public final void setIcon(Icon newValue) {
			Icon oldValue = this.icon;
			this.icon = newValue;
			this.firePropertyChange(PROPERTY_ICON, oldValue, newValue);
		}
		
		@Override
		public final String getTitle() {
			// Pinned state picks the pinned title or its default; an unpinned tab falls back to
			// getDefaultTitle.
			return !isPinned() ? (title != null ? title : getDefaultTitle()) : (pinnedTitle != null ? pinnedTitle : getDefaultPinnedTitle());
		}
		
		public final void setTitle(String newValue) {
			String oldValue = this.title;
			this.title = newValue;
			this.firePropertyChange(PROPERTY_TITLE, oldValue, newValue);
		}
		
        @Override
        public String getToolTipText() {
            return toolTipText != null ? toolTipText : getDefaultToolTipText();
        }

        public final void setToolTipText(String newValue) {
            String oldValue = this.toolTipText;
            this.toolTipText = newValue;
            this.firePropertyChange(PROPERTY_TOOL_TIP_TEXT, oldValue, newValue);
        }

		@Override
		public boolean isPinned() {
			return pinned;
		}

		/**
		 * Pinning changes closeability, icon and title, so those are refired with a null old value
		 * to force listeners to update.
		 */
		public final void setPinned(boolean pinned) {
			boolean oldPinned = this.pinned;
			this.pinned = pinned;
			this.firePropertyChange(PROPERTY_PINNED, oldPinned, pinned);
			// The null old value makes the event fire even when the value is unchanged.
			this.firePropertyChange(PROPERTY_CLOSEABLE, null, isCloseable());
			this.firePropertyChange(PROPERTY_ICON, null, getIcon());
			this.firePropertyChange(PROPERTY_TITLE, null, getTitle());
		}
		
        @Override
        public final Icon getPinnedIcon() {
            // Returns the raw field, possibly null, unlike getIcon, which applies defaults.
            return pinnedIcon;
        }

		public final void setPinnedIcon(Icon newValue) {
			Icon oldValue = this.pinnedIcon;
			this.pinnedIcon = newValue;
			this.firePropertyChange(PROPERTY_PINNED_ICON, oldValue, newValue);
		}

        @Override
        public final String getPinnedTitle() {
        	return pinnedTitle;
        }

		public final void setPinnedTitle(String newValue) {
			String oldValue = this.pinnedTitle;
			this.pinnedTitle = newValue;
			this.firePropertyChange(PROPERTY_PINNED_TITLE, oldValue, newValue);
		}
		
		@Override
		public final JComponent getPanel() {
			return panelHolder.get();
		}
		
		public final void setPanel(JComponent panel) {
			// Wraps the panel in a supplier so both overloads share the lazy holder.
			setPanel(() -> panel);
		}
		
		public final void setPanel(Supplier<JComponent> panelSupplier) {
			Preconditions.checkNotNull(panelSupplier, "The %s must not be null.", "panel supplier");
			panelHolder.set(panelSupplier);
		}
		
		@Override
		public final Object getId() {
			return idSupplier.get();
		}
		
		public final void setId(Object id) {
			setId(()->id);
		}
		
		public final void setId(Supplier<Object> idSupplier) {
			// The supplier is called on every getId, so a changing supplier yields a changing ID.
			this.idSupplier = Preconditions.checkNotNull(idSupplier, "The %s must not be null.", "id supplier");
		}
		
		@Override
		public boolean isCloseEnabled() {
			return closeEnabled;
		}
		
		public final void setCloseEnabled(boolean closeEnabled) {
			boolean oldCloseEnabled= this.closeEnabled;
			this.closeEnabled = closeEnabled;
			this.firePropertyChange("closeEnabled", oldCloseEnabled, closeEnabled);
			// Closeability depends on closeEnabled and pinned, so it is refired alongside.
			this.firePropertyChange(PROPERTY_CLOSEABLE, null, isCloseable());
		}
		
		@Override
		public boolean isRefreshEnabled() {
			return refreshEnabled;
		}
		
		public final void setRefreshEnabled(boolean refreshEnabled) {
			boolean oldRefreshEnabled = this.refreshEnabled;
			this.refreshEnabled = refreshEnabled;
			this.firePropertyChange("refreshEnabled", oldRefreshEnabled, refreshEnabled);		
		}
		
		@Override
		public boolean isDuplicateEnabled() {
			return duplicateEnabled;
		}
		
		public final void setDuplicateEnabled(boolean duplicateEnabled) {
			boolean oldDuplicateEnabled = this.duplicateEnabled;
			this.duplicateEnabled = duplicateEnabled;
			this.firePropertyChange("duplicateEnabled", oldDuplicateEnabled, duplicateEnabled);		
		}
		
		@Override
		public boolean isMoveToWindowEnabled() {
			return moveToWindowEnabled;
		}
		
		public final void setMoveToWindowEnabled(boolean moveToWindowEnabled) {
			boolean oldMoveToWindowEnabled = this.moveToWindowEnabled;
			this.moveToWindowEnabled = moveToWindowEnabled;
			this.firePropertyChange("moveToWindowEnabled", oldMoveToWindowEnabled, moveToWindowEnabled);
		}
		
		@Override
		public boolean isPinEnabled() {
			return pinEnabled;
		}
		
		public final void setPinEnabled(boolean pinEnabled) {
			boolean oldPinEnabled = this.pinEnabled;
			this.pinEnabled = pinEnabled;
			this.firePropertyChange("pinEnabled", oldPinEnabled, pinEnabled);
		}
		
		@Override
		public boolean isAddToFavoritesEnabled() {
			return addToFavoritesEnabled;
		}
		
		public final void setAddToFavoritesEnabled(boolean addToFavoritesEnabled) {
			boolean oldAddToFavoritesEnabled = this.addToFavoritesEnabled;
			this.addToFavoritesEnabled = addToFavoritesEnabled;
			this.firePropertyChange("addToFavoritesEnabled", oldAddToFavoritesEnabled, addToFavoritesEnabled);
		}		

		@Override
		public Object getOpenerTabId() {
			return openerTabId;
		}
		
		/**
		 * Fires no change event, unlike the other setters.
		 */
		public final void setOpenerTabId(Object value) {
			this.openerTabId = value;
		}
		
		@Override
		public int getPreferredTabWidth() {
			// While pinned, the pinned width wins; both default widths may be -1 meaning no
			// preference.
			return isPinned() ? pinnedPreferredTabWidth : preferredTabWidth;
		}
		
		public final void setPreferredTabWidth(int effectivePixels) {
			this.preferredTabWidth = effectivePixels;
		}

        @Override
        public int getPinnedPreferredTabWidth() {
            return pinnedPreferredTabWidth;
        }
        
        public final void setPinnedPreferredTabWidth(int effectivePixels) {
        	this.pinnedPreferredTabWidth = effectivePixels;
        }

		/**
		 * Called before this tab is closed.
		 * Returns a promise with a boolean decision.
		 */
		@Override
		public Promise<Boolean> onClosing(EventObject closingEvent) {
			// Without a handler, closing is always allowed.
			return closingHandler != null ? closingHandler.apply(closingEvent) : Promise.of(true);
		}
		
		public final void setOnClosing(Function<EventObject, Promise<Boolean>> closingHandler) {
			this.closingHandler = closingHandler;
		}
		
        @Override
        public void onContextMenuRequested(MouseEvent e) {
        	if (contextMenuHandler != null) {
        		contextMenuHandler.accept(e);
        	}
        }
        
        public final void setOnContextMenuRequested(Consumer<MouseEvent> contextMenuHandler) {
        	this.contextMenuHandler = contextMenuHandler;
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
		
		
		// FocusTracker Implementation *****************************************************************
		
		@Override
		public final void requestInitialFocus() {
			focusTrackerSupport.requestInitialFocus(getPanel());
		}
		
		@Override
		public final void setMostRecentFocusOwner(Component newFocusOwner) {
			// Don't eager-construct the panel
			if (!panelHolder.isEvaluated()) {
				return;
			}
			focusTrackerSupport.setMostRecentFocusOwner(getPanel(), newFocusOwner);
		}
		
		
		// Delegate Methods *****************************************************************************
		
		protected Icon getDefaultIcon() {
			return null;
		}
		
		protected String getDefaultTitle() {
			// Returns the field directly; subclasses override this to supply a computed title.
			return title;
		}
		
        protected String getDefaultToolTipText() {
            return getDefaultTitle();
        }
		
        protected Icon getDefaultPinnedIcon() {
            return null;
        }
		
        protected String getDefaultPinnedTitle() {
            // Blank pinned titles fall back to the regular default title.
            return Strings.isNotBlank(pinnedTitle) ? pinnedTitle : getDefaultTitle();
        }


		// Strings **************************************************************************************
	
		@Override
		public String toString() {
			return getClass().getSimpleName() + '@' + Integer.toHexString(hashCode()) + '[' +
				paramString() +
				']';
		}
	
		protected String paramString() {
			return String.format(
					"icon=%s, " +
					"title=%s, " +
					"openerTabId=%s, " +
					"preferredTabWidth=%s, " +
					"hasClosingHandler=%s, " +
					"close=%s, " +
					"refresh=%s, " +
					"duplicate=%s, " +
					"moveToWindow=%s, " +
					"pin=%s, " +
					"addToFavorites=%s, " +
					"pinned=%s, " +
					"pinnedTitle=%s, " +
					"pinnedPreferredTabWidth=%s",
					icon, title, openerTabId, preferredTabWidth,
						closingHandler != null, toEnabled(closeEnabled), toEnabled(refreshEnabled),
						toEnabled(duplicateEnabled), toEnabled(moveToWindowEnabled), toEnabled(pinEnabled),
						toEnabled(addToFavoritesEnabled), pinned, pinnedTitle, pinnedPreferredTabWidth);
		}
	
		private static String toEnabled(boolean b) {
			return b ? "enabled" : "disabled";
		}
	}
	
	/**
	 * An extensible tab implementation. The tab uses a {@link PageModel} under the hood for simple 'page'
	 * flipping in the 'tab panel'.
	 * <p>
	 * If there is a back stack ({@link #canGoBack()}), closing the tab first 'walks back' the back stack
	 * ({@link #goBack(EventObject)}). Otherwise the current page can prevent the closing
	 * via {@link Page#onNavigatingFrom(NavigationEventArgs)}.
	 * </p>
	 */
	public static class DefaultFrameTab extends DefaultTab implements BackStack {
		
		private final PageModel pageModel;
		private final PropertyChangeListener


         tabDataChangeListener = this::onCurrentPageTabDataChanged;
		
		private final static int MAX_LENGHT_PINNED_TITLE = 3;
		
		
		// Instance Creation ****************************************************************************
		
		protected DefaultFrameTab() {
			// Each tab owns a fresh page model unless one is passed in.
			this(new PageModel());
		}
		
		protected DefaultFrameTab(PageModel pageModel) {
			this.pageModel = pageModel;
			
			// The ID follows the current page, so it can change as the user navigates.
			setId(this::getDefaultTabId);
			setCloseEnabled(true);
			setPreferredTabWidth(200);
			
			// The page frame is built lazily on the first getPanel call.
			setPanel(this::buildPanel);
			
			initEventHandling();
		}
		

		// Navigation ***********************************************************************************
		
		@Override
		public final Page getCurrentPage() {
			return pageModel.getCurrentPage();
		}
		
		@Override
		public final Page getPreviousPage() {
			return pageModel.getPreviousPage();
		}
		
        public final List<Page> getPages() {
            return pageModel.getPages();
        }
		
		@Override
		public final boolean canGoBack() {
			return pageModel.canGoBack();
		}
		
		@Override
		public final Promise<Boolean> goBack(EventObject openingEvent) {
			return pageModel.goBack(openingEvent);
		}
		
		public final Promise<Boolean> navigate(EventObject openingEvent, Page page) {
			return pageModel.navigate(openingEvent, page);
		}
		
		public Promise<Boolean> navigate(EventObject openingEvent, Page page, Object params) {
			return pageModel.navigate(openingEvent, page, params);
		}
		
        public final void initialPage(Page page, Object params) {
            pageModel.initialPage(page, params);
        }

		public final void refreshCurrentPage() {
			pageModel.refreshCurrentPage();
		}
		
		public final void refreshCurrentPage(Object params) {
			pageModel.refreshCurrentPage(params);
		}
		

		/**
		 * Forwards changes of the current page and of the back navigation state
		 * from the {@link PageModel} to this {@link Tab}.
		 */
		private void initEventHandling() {
			getPageModel().addPropertyChangeListener("currentPage", this::onCurrentPageChanged);
			getPageModel().addPropertyChangeListener("canGoBack", this::onCanGoBackChanged);
		}
		
		protected void onCurrentPageChanged(PropertyChangeEvent e) {
			Page oldPage = (Page) e.getOldValue();
			Page newPage = (Page) e.getNewValue();
			// Moves the displayString listener from the old page to the new one, so only the
			// current page can change the title and old pages are not kept listening.
			if(oldPage instanceof Page.AbstractPage) {
				((Page.AbstractPage) oldPage).removePropertyChangeListener("displayString", tabDataChangeListener);
			}
			if(newPage instanceof Page.AbstractPage) {
				((Page.AbstractPage) newPage).addPropertyChangeListener("displayString", tabDataChangeListener);
			}
			// Derived values depend on the current page, so all are refired with null old values
			// before the page change itself.
			firePropertyChange(PROPERTY_ICON, null, getIcon());
			firePropertyChange(PROPERTY_TITLE, null, getTitle());
            firePropertyChange(PROPERTY_PINNED_ICON, null, getPinnedIcon());
            firePropertyChange(PROPERTY_PINNED_TITLE, null, getPinnedTitle());
			firePropertyChange("currentPage", e.getOldValue(), e.getNewValue());
		}
		
		private void onCanGoBackChanged(PropertyChangeEvent e) {
			firePropertyChange("canGoBack", e.getOldValue(), e.getNewValue());
		}
		
		private void onCurrentPageTabDataChanged(PropertyChangeEvent e) {
			firePropertyChange(PROPERTY_TITLE, null, getTitle());
		}
		
        @Override
        public void onActivating() {
        	if (getCurrentPage() instanceof Activatable) {
        		((Activatable) getCurrentPage()).onActivating();
        	}
        }
        
        @Override
        public void onActivated() {
        	if (getCurrentPage() instanceof Activatable) {
        		((Activatable) getCurrentPage()).onActivated();
        	}
        }
        
        @Override
        public void onDeactivating() {
        	if (getCurrentPage() instanceof Activatable) {
        		((Activatable) getCurrentPage()).onDeactivating();
        	}
        }
		
		@Override
		public Promise<Boolean> onClosing(EventObject closingEvent) {
			// Walks back one page and retries recursively, so closing unwinds the whole back
			// stack; a refused step cancels the close. E.g. three pages cause two back steps, then
			// the final check on the first page.
			if (getPageModel().canGoBack()) {
				return getPageModel().goBack(closingEvent).thenCompose( success ->
						success ? onClosing(closingEvent) : Promise.of(false));
			} else {
				// With no back stack, the current page is asked as if navigated back from, with a
				// null target page.
				NavigationEventArgs backArgs = new NavigationEventArgs(closingEvent, getCurrentPage(), null, NavigationMode.BACK);
				return getCurrentPage().onNavigatingFrom(backArgs).thenApply( success -> {
					if (success) {
						// onNavigatedFrom runs only when the page allowed leaving.
						getCurrentPage().onNavigatedFrom(backArgs);
					}
					return success;
				});
			}
		}
		
		
		// Delegate Methods *****************************************************************************
		
		@Override
		protected Icon getDefaultIcon() {
			return getPageIcon();
		}
		
		@Override
		protected String getDefaultTitle() {
			return getPageDisplayString();
		}
	    
		@Override
		protected String getDefaultPinnedTitle() {
	        // A Pinnable page supplies its own pinned title; others get an abbreviation.
	        Page currentPage = getCurrentPage();
	        if (currentPage instanceof Pinnable) {
	            return ((Pinnable) currentPage).getPinnedTitle();
	        } else {
	            return getAbbreviatedUppercasePageDisplayString(MAX_LENGHT_PINNED_TITLE);
	        }
	    }
		
		/**
		 * Called when the panel for this tab view is requested.
		 */
		protected JComponent buildPanel() {
			return new PageFrame(getPageModel());
		}

		
		// DefaultFrameTabView Access **************************************************************************************
		
		protected final PageModel getPageModel() {
			return pageModel;
		}

		protected final Object getDefaultTabId() {
			Page currentPage = getCurrentPage();
			// Prefers a page-provided ID, then the page hash, then this tab's hash when there is
			// no page.
			return currentPage instanceof TabIdProvider ? ((TabIdProvider) currentPage).getTabId() : 
				currentPage != null ? currentPage.hashCode() : hashCode();
		}
		
		protected final Icon getPageIcon() {
			Page currentPage = getCurrentPage();
			return currentPage instanceof IconDisplayable ? ((IconDisplayable) currentPage).getIcon() : null;
		}
	
		protected final String getPageDisplayString() {
			Page currentPage = getCurrentPage();
			return currentPage != null ? currentPage.getDisplayString() : null;
		}
		
        protected final String getAbbreviatedUppercasePageDisplayString(int maxLength) {
        	String display = getPageDisplayString();
            // Negative lengths become 0 and longer limits clip to the text, e.g. "Orders" with 3
            // gives "ORD", "Go" gives "GO".
            return display != null ? display.substring(0, Math.min(Math.max(maxLength, 0), display.length())).toUpperCase() : null;
        }
		
	
		// Strings **************************************************************************************
	
		@Override
		protected String paramString() {
			return super.paramString() + ", " + pageModel;
		}
		
	
		// Inner Classes ********************************************************************************
		
		public static interface TabIdProvider {
			
			/**
			 * Provides this tab's unique ID.
			 * 
			 * @return {@code String} or other object that identifies the tab
			 */
			Object getTabId();
		}
	}
}
