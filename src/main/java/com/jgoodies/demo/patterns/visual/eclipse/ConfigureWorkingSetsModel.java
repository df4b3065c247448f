package com.jgoodies.demo.patterns.visual.eclipse;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.list.ListViewModel;
import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.common.swing.collect.ObservableList2;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.event.ListSelectionEvent;

/**
 * A ConfigureWorkingSetsModel mimics the Eclipse Configure Working Sets dialog.
 * It allows to manage a list of {@code WorkingSet} elements with optional
 * CheckBoxes, for example to show and hide a working set within another
 * context. In addition it allows to enable and disable a sorting.
 * This class is related to {@link SelectionSampleData}
 * which provides the {@code WorkingSet} element class.
 * Also related is the {@link ConfigureWorkingSetsView}.
 */
public final class ConfigureWorkingSetsModel
    extends ListViewModel<SelectionSampleData.WorkingSet> {

	/**
	 * Action names used to enable and disable the annotated handler methods; the view binds its
	 * buttons by these same strings.
	 */
	static final String ACTION_NEW        = "New"        ;
	static final String ACTION_EDIT       = "Edit"       ;
	static final String ACTION_DELETE     = "Delete"     ;
	static final String ACTION_MOVE_UP    = "MoveUp"     ;
	static final String ACTION_MOVE_DOWN  = "MoveDown"   ;
	static final String ACTION_SELECT_ALL = "SelectAll"  ;
	static final String ACTION_CLEAR_ALL  = "ClearAll"   ;

	static final String PROPERTY_SORT_DATA = "sortData";


	// Instance Fields ********************************************************

	private final ObservableList2<SelectionSampleData.WorkingSet> sortedData =
		new ArrayListModel<SelectionSampleData.WorkingSet>();

	/**
	 * Only when true are the move actions disabled and does sort() order the items by name.
	 */
	private boolean sortData;


	// Instance Creation ******************************************************

	ConfigureWorkingSetsModel() {
		// Items come first, so the included working sets are chosen from a list that already holds
		// them.
		setItems(SelectionSampleData.ALL_WORKING_SETS);
		setIncludedItems(SelectionSampleData.VISIBLE_WORKING_SETS);
		initEventHandling();
	}


	// Initialization *********************************************************

	private void initEventHandling() {
		// Sets the initial enablement of the move actions; with no selection yet, both start
		// disabled.
		updateMoveUpDownEnablement();
	}


	// Accessors **************************************************************

	public boolean getSortData() {
		return sortData;
	}

	/**
	 * The change event goes out before onSortDataChanged runs, so listeners see the new value
	 * before the displayed list is rebuilt.
	 */
	public void setSortData(boolean newValue) {
		boolean oldValue = getSortData();
		sortData = newValue;
		firePropertyChange(PROPERTY_SORT_DATA, oldValue, newValue);
		onSortDataChanged();
	}


	// Event Handling *********************************************************

	protected void onSortDataChanged() {
		updateMoveUpDownEnablement();
		// Turning sorting off leaves the displayed list as it is; it is rebuilt only on the next
		// sort().
		if (sortData)
			sort();
	}

	@Override
	protected void onListSelectionChanged(ListSelectionEvent evt) {
		// The super call runs first so the selection state is current before the enablement checks
		// below.
		super.onListSelectionChanged(evt);
		setActionsEnabled(isSingleSelection(), ACTION_EDIT);
		setActionsEnabled(hasSelection(), ACTION_DELETE);
		updateMoveUpDownEnablement();
	}


	// Actions ****************************************************************

	@Action(text="_New…")
	public static void onNewPerformed(ActionEvent evt) {
		new StandardPaneBuilder()
			.owner(evt)
			.showNotYetAvailable("New working set");
	}

	@Action(text="_Edit…", enabled = false)
	public static void onEditPerformed(ActionEvent evt) {
		new StandardPaneBuilder()
			.owner(evt)
			.showNotYetAvailable("Edit working set");
	}

	@Action(text="_Delete", enabled = false)
	public void onDeletePerformed(ActionEvent evt) {
		// Single selection names the one working set; otherwise the count is used, for example "3
		// working sets".
		String objectName;
		if (isSingleSelection())
			objectName = String.format("the working set \"%s\"", getSelectedItem().getName()); //$NON-NLS-1$
		else
			objectName = String.format("%s working sets", getSelectedIndices().size()); //$NON-NLS-1$
		boolean proceed = new StandardPaneBuilder()
			.owner(evt)
			.showDeleteConfirmation(objectName);
		if (proceed) {
			// Copies the inclusions before removal, so the selected items can be dropped from them
			// and reapplied after the list changes.
			List<SelectionSampleData.WorkingSet> includedItems = new ArrayList<>(getIncludedItems());
			List<SelectionSampleData.WorkingSet> selectedItems = getSelectedItems();
			removeAll(selectedItems);
			includedItems.removeAll(selectedItems);
			// Rebuilds the displayed list from items before the inclusions are set, so the
			// inclusions refer to rows that are shown.
			sort();
			setIncludedItems(includedItems);
		}
	}

	@Action(text="Move _up")
	public void onMoveUpPerformed(ActionEvent evt) {
	}

	@Action(text="Move d_own")
	public void onMoveDownPerformed(ActionEvent evt) {
	}

	@Action(text="_Select all")
	public void onSelectAllPerformed(ActionEvent evt) {
		includeAll();
	}

	@Action(text="_Clear all")
	public void onClearAllPerformed(ActionEvent evt) {
		clearInclusions();
	}


	// Overridden *************************************************************

	protected void sort() {
		// The displayed list is rebuilt by clearing it and then appending every item, ordered by
		// name when sorting is on.
		List<SelectionSampleData.WorkingSet> elements = new ArrayList<>(items);
		if (sortData)
			elements.sort(Comparator.comparing(SelectionSampleData.WorkingSet::getName, String.CASE_INSENSITIVE_ORDER));
		sortedData.clear();
		sortedData.addAll(elements);
	}
	@Override
	protected ObservableList2<SelectionSampleData.WorkingSet> displayedList() {
		return sortedData;
	}
	@Override
	protected void setItemsImpl(List<SelectionSampleData.WorkingSet> elements) {
		// Replaces the contents of items rather than the list itself, then refreshes the displayed
		// list.
		items.clear();
		items.addAll(elements);
		sort();
	}


	// Updates ****************************************************************

	private void updateMoveUpDownEnablement() {
		// Moving is allowed only with exactly one selection and sorting off; Down is disabled on
		// the last row, Up on the first.
		boolean downEnabled = isSingleSelection()
				&& !getSortData()
				&& !isSelectedLast();
		boolean upEnabled = isSingleSelection()
				&& !getSortData()
				&& !isSelectedFirst();
		setActionsEnabled(downEnabled, ACTION_MOVE_DOWN);
		setActionsEnabled(upEnabled, ACTION_MOVE_UP);
	}


}
