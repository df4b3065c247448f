package com.jgoodies.uwp.tabs;

import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.internal.PagePersistencyUtils;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.prefs.Preferences;
import java.util.stream.Collectors;

/**
 * A model that extends the TabModel by frame navigation methods such as an
 * open link method that takes the event into account.
 *
 * @param <T> the type of the tabs in the model
 * @see TabModel
 * @see TabFrame
 */
public class FrameTabModel<T extends Tab.DefaultFrameTab> extends TabModel<T> {

	private final Supplier<T>        tabCreator;
	private final Supplier<Page>     newTabPageSupplier;
	private final Predicate<Page>    newTabPageTest;

	/**
	 * Constructs a TabModel for instances of {@code FrameTab} that navigate
	 * to {@code Page} objects.
	 *
	 * @see FrameTabModel
	 * @see TabFrame
	 */
	public FrameTabModel(Supplier<T> tabCreator, Supplier<Page> newTabPageSupplier, Predicate<Page> newTabPageTest) {
		this.tabCreator        	= tabCreator;
		this.newTabPageSupplier = newTabPageSupplier;
		this.newTabPageTest		= newTabPageTest;
		// Registering the handler makes the model editable and fires the editable property change
		// during construction.
		setNewTabHandler(this::addNewTab);
	}

	public final void initialPage(Page page) {
		openInNewTab(true, true, page, null, null);
	}

	public final void addNewTab(EventObject evt) {
		openInNewTab(true, true, newTabPageSupplier.get(), null, null);
	}

	public final void showOrOpen(Page page) {
		showOrOpen(page, null);
	}

	public final void showOrOpen(Page page, Object params) {
		showOrOpen(page, params, getSelectedTabId());
	}

	/**
	 * Shows the given page in a tab if it is open in any tab. Opens
	 * the page otherwise.
	 *
	 * @param page a {@code Page} object
	 * @param params the optional params for the page, can be {@code null}
	 * @param openerTabId an optional opener tab id for a newly opened tab, can be {@code null}
	 * @see #open(Page, Object, Object)
	 */
	public final void showOrOpen(Page page, Object params, Object openerTabId) {
		for (T tab : getTabs()) {
			// Matches by identity, not equals, so a different Page instance for the same content
			// opens a new tab.
			if (tab.getCurrentPage() == page) {
				setSelectedTab(tab);
				// Navigates again even though the page is already shown, so the new params reach
				// it.
				tab.navigate(page, params);
				return;
			}
		}
		open(page, params, openerTabId);
	}

	public final T open(Page page) {
		return open(page, null);
	}

	public final T open(Page page, Object params) {
		return open(page, params, getSelectedTabId());
	}

	/**
	 * Opens a page. If the selected tab shows the new tab page,
	 * the page is opened in the selected tab. Otherwise the page is opened
	 * in a new tab that is appended and selected.
	 *
	 * @param page      the page to open
	 * @param params	an optional parameter object for the page
	 * @param openerTabId an optional opener tab id for a newly opened tab, can be {@code null}
	 * @return the created tab or {@code null} if no tab was created
	 */
	public final T open(Page page, Object params, Object openerTabId) {
		T selectedTab = getSelectedTab();
		// Assumes a selected tab exists; with no tabs, getSelectedTab returns null and this line
		// throws.
		Page currentPage = selectedTab.getCurrentPage();
		// When the selected tab still shows the new tab page, it is reused instead of adding
		// another tab, and null is returned.
		if (newTabPageTest.test(currentPage)) {
			selectedTab.navigate(page, params);
			return null;
		}
		return openInNewTab(true, true, page, params, openerTabId);
	}

	public final T openInNewTab(Page page) {
		return openInNewTab(page, null);
	}

	public final T openInNewTab(Page page, Object params) {
		// Appended at the end but not selected, so the current tab stays in front.
		return openInNewTab(true, false, page, params, getSelectedTabId());
	}

	public final void open(EventObject evt, Page page) {
		open(evt, page, null);
	}

	public final void open(EventObject evt, Page page, Object params) {
		open(evt, page, params, getSelectedTabId());
	}

	/**
	 * Opens/navigates to a page depending on the event's modifiers and
	 * the pinned state.<br>
	 * <p>
	 * In order to support tab navigation this method recognizes modifiers that
	 * the user may have pressed when performing the event by testing it for the
	 * following modifiers:
	 * <p>
	 * <ul>
	 * <li><strong>no CTRL:</strong>      open the page in the selected tab of the model</li>
	 * <li><strong>CTRL:</strong>         open the page in a new tab and do not switch to it</li>
	 * <li><strong>CTRL+SHIFT:</strong>   open the page in a new tab and switch to it</li>
	 * </ul>
	 * <p>
	 * If the currently selected tab is pinned, the page is always opened in a new tab;
	 * the new tab is selected unless CTRL is pressed without SHIFT.
	 */
	public final void open(EventObject evt, Page page, Object params, Object openerTabId) {
		boolean pinned = getSelectedTab().isPinned();
		// A pinned tab never has its page replaced; any navigation from it goes to a new tab.
		boolean openInSelectedTab = !isCtrlDown(evt) && !pinned;
		if (openInSelectedTab) {
			getSelectedTab().navigate(page, params);
			return;
		}
		// && binds tighter than ||, so this reads shift || (pinned && !ctrl). Plain click on a
		// pinned tab selects the new tab; CTRL alone leaves the selection; CTRL+SHIFT selects.
		boolean selectNewTab = isShiftDown(evt) || pinned && !isCtrlDown(evt);
		// append is false, so the tab goes through add(tab), which places it after the last opened
		// tab rather than at the end.
		openInNewTab(false, selectNewTab, page, params, openerTabId);
	}

	/**
	 * Stores the information about the currently pinned tabs to the provided user preferences.
	 *
	 * @param userPrefs the user preferences that should contain the information about the tabs
	 * @see #restorePinnedTabs(Preferences, BiConsumer)
	 */
	public void storePinnedTabs(Preferences userPrefs) {

		Preferences tabPrefs = userPrefs.node("tabs");
		Preferences pinnedPrefs = tabPrefs.node("pinned");

		List<Page> pinnedPages = getPinnedTabPages();
		// The count is written first so restore knows how many "tabN" child nodes to read; stale
		// nodes beyond it are ignored.
		pinnedPrefs.putInt("size", pinnedPages.size());

		int index = 0;
		for (Page page : pinnedPages) {
			// Post-increment names the nodes tab0, tab1, ... in pinned order, matching the loop in
			// restorePinnedTabs.
			Preferences node = pinnedPrefs.node("tab" + index++);
			PagePersistencyUtils.storeState(node, page);
		}
	}

	/**
	 * Restores the information about the previously pinned tabs from the provided user preferences.
	 *
	 * @param userPrefs the user preferences that should contain the information about the tabs
	 * @param restoreCallback a callback that is called for every pinned tab that should be
	 *                        restored
	 * @see #storePinnedTabs(Preferences)
	 */
	public void restorePinnedTabs(Preferences userPrefs, BiConsumer<String, String> restoreCallback) {

		Preferences tabPrefs = userPrefs.node("tabs");
		Preferences pinnedPrefs = tabPrefs.node("pinned");

		// Missing preferences give size 0, so nothing is restored and the callback is never
		// called.
		int size = pinnedPrefs.getInt("size", 0);

		for (int index = 0; index < size; index++) {
			Preferences node = pinnedPrefs.node("tab" + index);
			String storedName = PagePersistencyUtils.getStoredName(node, index);
			String storedParameter = PagePersistencyUtils.getStoredParameter(node, index);
			// The callback creates the tabs; this method does not add or pin anything itself.
			restoreCallback.accept(storedName, storedParameter);
		}
	}

	protected final List<Page> getPinnedTabPages() {
		// The page order follows tab order, which keeps pinned tabs first after pinTab.
		return getTabs().stream().filter(Tab::isPinned).map(Tab.DefaultFrameTab::getCurrentPage).collect(Collectors.toList());
	}

	private T openInNewTab(boolean append, boolean selectNewTab, Page initialPage, Object initialPageParams, Object openerTabId) {
		T newTab = tabCreator.get();
		newTab.setOpenerTabId(openerTabId);
		// The page is set before the tab is added, so listeners on the add see it already
		// navigated.
		newTab.navigate(initialPage, initialPageParams);
		if (append) {
			// add(size(), tab) always appends at the end, bypassing the insertion index used by
			// add(tab).
			add(size(), newTab);
		} else {
			add(newTab);
		}
		if (selectNewTab) {
			// Without selection the tab opens in the background.
			setSelectedTab(newTab);
		}
		return newTab;
	}

	private Object getSelectedTabId() {
		T tab = getSelectedTab();
		// Null when nothing is selected.
		return tab == null ? null : tab.getId();
	}

	private static boolean isCtrlDown(EventObject evt) {
		int modifiers;
		if (evt instanceof ActionEvent) {
			modifiers = ((ActionEvent) evt).getModifiers();
		} else if (evt instanceof MouseEvent) {
			modifiers = ((MouseEvent) evt).getModifiers();
		} else {
			return false;
		}
		// Only ActionEvent and MouseEvent carry modifiers here; any other event, including null,
		// counts as no CTRL.
		return (modifiers & ActionEvent.CTRL_MASK) != 0;
	}

	private static boolean isShiftDown(EventObject evt) {
		int modifiers;
		if (evt instanceof ActionEvent) {
			modifiers = ((ActionEvent) evt).getModifiers();
		} else if (evt instanceof MouseEvent) {
			modifiers = ((MouseEvent) evt).getModifiers();
		} else {
			return false;
		}
		// Same rule as isCtrlDown: unknown event types count as no SHIFT.
		return (modifiers & ActionEvent.SHIFT_MASK) != 0;
	}
}
