package com.jgoodies.uwp.tabs;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.navigation.views.AbstractViewModel;

import java.util.EventObject;
import java.util.List;
import java.util.function.Consumer;

/**
 * The base model that defines the state of a tabbed frame UI.
 *
 * @param <T> the type of the tabs in the model
 * @see Tab
 */
public class TabModel<T extends Tab> extends AbstractViewModel<T> {

	// Instance Fields *******************************************************

	private Consumer<EventObject> newTabHandler = null;

	private boolean previewEnabled = false;
	private boolean previewVisible = false;

	// Index of the most recently opened or selected tab, -1 if none
	private int lastOpenedTab = -1;

	// Constants *************************************************************

	public static final String PROPERTY_EDITABLE = "editable";
	public static final String PROPERTY_PREVIEW_ENABLED = "previewEnabled";
	public static final String PROPERTY_PREVIEW_VISIBLE = "previewVisible";

	public final boolean isEditable() {
		// Editability is derived only from whether a new tab handler is set; setting null turns it
		// off.
		return newTabHandler != null;
	}

	public final void setNewTabHandler(Consumer<EventObject> handler) {
		boolean oldEditable = isEditable();
		newTabHandler = handler;
		// Fires even if the editable flag did not change; property change support drops equal old
		// and new values.
		firePropertyChange(PROPERTY_EDITABLE, oldEditable, isEditable());
	}
	public final boolean isPreviewEnabled() {
		return previewEnabled;
	}

	public final void setPreviewEnabled(boolean b) {
		boolean previewEnabled = this.previewEnabled;
		this.previewEnabled = b;
		firePropertyChange(PROPERTY_PREVIEW_ENABLED, previewEnabled, b);
	}

	public final boolean isPreviewVisible() {
		return previewVisible;
	}

	public final void setPreviewVisible(boolean b) {
		boolean previewVisible = this.previewVisible;
		this.previewVisible = b;
		firePropertyChange(PROPERTY_PREVIEW_VISIBLE, previewVisible, b);
	}

	public final boolean isSelectedTabCloseable() {
		T tab = getSelectedTab();
		return tab != null && tab.isCloseable();
	}

	public final boolean hasCloseableTabs() {
		return getTabs().stream().anyMatch(Tab::isCloseable);
	}

	public final boolean hasCloseableOtherTabs() {
		T selected = getSelectedTab();
		// Compared by identity, so the selected tab is excluded even if another tab equals it.
		return getTabs().stream().anyMatch(tab -> tab != selected && tab.isCloseable());
	}

	public final boolean hasCloseableTabsToRight(T tab) {
		int tabIndex = indexOf(tab);
		// Throws IllegalArgumentException for a tab not in this model.
		Preconditions.checkArgument(tabIndex != -1, "The given tab must be in the tab model:" + this);
		for (int index = tabIndex + 1; index < size(); index++) {
			if (get(index).isCloseable()) {
				return true;
			}
		}
		return false;
	}

	// Convenience Methods ***************************************************

	/**
	 * Adds the given tab to this model.
	 *
	 * @param tab the tab to add
	 */
	@Override
	public final void add(T tab) {
		super.add(tab);
	}

	/**
	 * Adds the given tab at the given index.
	 * @param index the index at which the tab shall be inserted
	 * @param tab the tab to add
	 * @see #firstNonPinnedIndex()
	 */
	@Override
	public final void add(int index, T tab) {
		super.add(index, tab);
	}

	/**
	 * Removes the given tab from this model.
	 *
	 * @param tab the tab to remove
	 */
	@Override
	public final void remove(T tab) {
		super.remove(tab);
	}

	/**
	 * Removes all tabs from this model.
	 */
	@Override
	public final void clear() {
		super.clear();
	}

	/**
	 * Returns the number of tabs in the model.
	 *
	 * @return the number of tabs in the model
	 */
	@Override
	public final int size() {
		return super.size();
	}

	public final List<T> getTabs() {
		return getViews();
	}

	public final T getSelectedTab() {
		return getSelectedView();
	}

	public final void setSelectedTab(T newValue) {
		setSelectedView(newValue);
	}

	/**
	 * Makes the tab with the given id the selected tab.
	 * @param id the id of the tab to select
	 * @return {@code true} if a tab with the given id was found
	 */
	public final boolean selectById(Object id) {
		int index = indexOfId(id);
		if (index == -1) return false;
		setSelectedIndex(index);
		return true;
	}

	public final int indexOfId(Object id) {
		return indexOf(id, Tab::getId);
	}

	// Adding, removing, and closing tabs ********************************************

	public final void closeSelectedTab(EventObject evt) {
		closeTab(evt, getSelectedTab());
	}

	/**
	 * Closes all other tabs except the current one.
	 *
	 * @param evt the event that triggered the closing
	 * @see #closeTab(EventObject, Tab)
	 */
	public final void closeOtherTabs(EventObject evt) {
		// Iterates backwards so removals do not shift the indices still to visit.
		for (int index = size() - 1; index >= 0; index--) {
			// The selected index is reread each time because a removal can change the selection.
			if (index != getSelectedIndex()) {
				closeTab(evt, get(index));
			}
		}
	}

	/**
	 * Closes all tabs to the right of the reference tab.
	 *
	 * @param evt the event that triggered the closing
	 * @see #closeTab(EventObject, Tab)
	 */
	public final void closeTabsToRight(EventObject evt, T tab) {
		int tabIndex = indexOf(tab);
		Preconditions.checkArgument(tabIndex != -1, "The given tab must be in the tab model:" + this);
		// Backwards for the same reason; tabs that are not closeable or veto are left in place.
		for (int index = size() - 1; index > tabIndex; index--) {
			closeTab(evt, get(index));
		}
	}

	/**
	 * Removes a tab from the model if the tab is closable and if the tab does not
	 * veto the closing. This method delegates to {@code Tab} which provides a way
	 * to test if a tab can be closed, e.g. respecting an "unsaved changes" state.
	 *
	 * @param evt the event that triggered the closing
	 * @see #closeTabsToRight(EventObject, Tab)
	 * @see #closeOtherTabs(EventObject)
	 */
	public final void closeTab(EventObject evt, T tab) {
		if (!tab.isCloseable()) {
			return;
		}
		// The tab can veto closing, for example because of unsaved changes; it is then kept.
		if (!tab.onClosing(evt)) {
			return;
		}
		remove(tab);
	}

	/**
	 * Pins the given tab. The tab is moved behind the other pinned tabs
	 * at the beginning of the model.
	 *
	 * @param tab the tab to pin
	 * @see #releaseTab(Tab)
	 */
	public final void pinTab(T tab) {
		Preconditions.checkState(!tab.isPinned(), "The tab to pin must not be pinned.");
		// The selection is saved before removing, because removing may select a different tab.
		T selectedTab = getSelectedTab();
		remove(tab);
		// Only DefaultTab has a setter; for other types the flag stays unchanged while the tab
		// still moves.
		if (tab instanceof Tab.DefaultTab) {
			((Tab.DefaultTab) tab).setPinned(true);
		}
		// With pinned tabs at 0 and 1, the tab goes to index 2, after the last pinned one.
		add(firstNonPinnedIndex(), tab);
		setSelectedTab(selectedTab);
	}

	/**
	 * Releases the given tab. The tab is removed from its current position
	 * and added at the beginning of the non-pinned tabs.
	 *
	 * @param tab the tab to release
	 * @see #pinTab(Tab)
	 */
	public final void releaseTab(T tab) {
		Preconditions.checkState(tab.isPinned(), "The tab to release must be pinned.");
		T selectedTab = getSelectedTab();
		remove(tab);
		if (tab instanceof Tab.DefaultTab) {
			((Tab.DefaultTab) tab).setPinned(false);
		}
		// After unpinning, firstNonPinnedIndex points to the first unpinned tab, so the released
		// tab lands right after the pinned group.
		add(firstNonPinnedIndex(), tab);
		setSelectedTab(selectedTab);
	}

	// Switching Tabs (working with tab indexes) *************************************

	public final void switchToTab(int index) {
		Preconditions.checkArgument(index >= 0, "tab index must be >= 0");
		Preconditions.checkArgument(index < size(), "tab index must be < " + size());
		setSelectedIndex(index);
	}

	public final void switchToLastTab() {
		if (size() > 0) {
			setSelectedIndex(size() - 1);
		}
	}

	public final void switchToNextTab() {
		int newIndex = getSelectedIndex() + 1;
		// Wraps from the last tab to the first; with no tabs this selects index 0.
		if (newIndex >= size()) {
			newIndex = 0;
		}
		setSelectedIndex(newIndex);
	}

	public final void switchToPreviousTab() {
		int newIndex = getSelectedIndex() - 1;
		if (newIndex < 0) {
			// Wraps from the first tab to the last; with no tabs this selects -1.
			newIndex = size() - 1;
		}
		setSelectedIndex(newIndex);
	}

	// Button Handlers *******************************************************

	final void onNewTabClicked(EventObject evt) {
		if (newTabHandler != null) {
			newTabHandler.accept(evt);
		}
	}

	final void onShowHidePreviewClicked(EventObject evt) {
		setPreviewVisible(!isPreviewVisible());
	}

	// View model hooks **************************************************

	/**
	 * Opens new tabs right next to the last opened tab, unless {@code lastOpenedTab} is -1.
	 */
	@Override
	protected final int insertionIndex() {
		// With lastOpenedTab 3, a new tab goes to index 4, right after it.
		return lastOpenedTab != -1 ? lastOpenedTab + 1 : super.insertionIndex();
	}

	/**
	 * Selects the remembered opener tab, if it exists and if it is not at the old selected index.
	 */
	@Override
	protected final int selectionIndexAfterRemove(int oldSelectedIndex, T view) {
		// Select the remembered opener tab, if it exists and
		// if it is not the selected tab
		if (view.getOpenerTabId() != null) {
			int openerIndex = indexOfId(view.getOpenerTabId());
			// Falls back to the default if the opener is gone or already at the old selected
			// index.
			if (openerIndex != -1 && openerIndex != oldSelectedIndex) {
				return openerIndex;
			}
		}
		return super.selectionIndexAfterRemove(oldSelectedIndex, view);
	}

	@Override
	protected final void updateIndicesOnAdd(int index) {
		lastOpenedTab = index;
	}

	@Override
	protected final void updateIndicesOnRemove(int oldViewIndex) {
		// Removing the tracked tab clears it; otherwise it shifts down by one only when the
		// removed tab lay before it. Example: 3 becomes 2.
		lastOpenedTab = oldViewIndex == lastOpenedTab ? -1 : (oldViewIndex < lastOpenedTab ? lastOpenedTab - 1 : lastOpenedTab);
	}

	@Override
	protected final void updateIndicesOnClear() {
		lastOpenedTab = -1;
	}

	@Override
	protected final void updateIndicesOnSelect(int index) {
		// Selecting a tab also moves the insertion point, so new tabs open next to it.
		lastOpenedTab = index;
	}


	// Helper Methods ********************************************************

	protected final int firstNonPinnedIndex() {
		int index = 0;
		for (Tab tab : getTabs()) {
			if (!tab.isPinned()) {
				return index;
			}
			index++;
		}
		// When every tab is pinned, or there are none, this returns size().
		return index;
	}
}
