/*
 * Displays a separate list, sortedData, instead of items, and rebuilds it from items whenever the
 * items are replaced or sorting is switched on. sort() here copies items in their current order; a
 * subclass can override it to reorder them.
 */
package com.jgoodies.demo.patterns.visual.eclipse;

import com.jgoodies.common.jsdl.list.ListViewModel;
import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.common.swing.collect.ObservableList2;

import java.util.List;

public class SortedListViewModel<E> extends ListViewModel<E> {

	public static final String PROPERTY_SORT_DATA = "sortData";

	private final ObservableList2<E> sortedData = new ArrayListModel<E>(items);

	private boolean sortData;

	public final boolean getSortData() {
		return sortData;
	}

	public final void setSortData(boolean newValue) {
		boolean oldValue = getSortData();
		sortData = newValue;
		firePropertyChange(PROPERTY_SORT_DATA, oldValue, newValue);
		// The property change fires before the list is rebuilt. Switching sorting off leaves the
		// displayed list as it is.
		onSortDataChanged();
	}

// Internal Updates *******************************************************************************

	protected void sort() {
		sortedData.clear();
		sortedData.addAll(items);
	}

	protected void onSortDataChanged() {
		if (sortData)
			sort();
	}

// Overridden *************************************************************************************

	@Override
	protected ObservableList2<E> displayedList() {
		return sortedData;
	}

	@Override
	protected void setItemsImpl(List<E> elements) {
		items.clear();
		items.addAll(elements);
		// Rebuilds sortedData so that the displayed list reflects the new items.
		sort();
	}


}
