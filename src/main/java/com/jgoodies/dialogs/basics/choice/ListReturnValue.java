package com.jgoodies.dialogs.basics.choice;

import java.util.Collections;
import java.util.List;

/**
 * The result of a multiple selection pane: the selected items,
 * or the information that the pane has been cancelled.
 *
 * @param <T> the type of the items
 */
public final class ListReturnValue<T> {

  private final boolean cancelled;
  private final List<T> selectedItems;


  /**
   * Package-private; only code in this package creates return values. The list is kept as given,
   * not copied.
   */
  ListReturnValue(boolean cancelled, List<T> selectedItems) {
    this.cancelled = cancelled;
    this.selectedItems = selectedItems;
  }


  public boolean isCancelled() {
    return cancelled;
  }


  /**
   * @return the selected items, empty if cancelled
   */
  public List<T> getSelectedItems() {
    // A read-only view of the held list, not a copy.
    return Collections.unmodifiableList(selectedItems);
  }

}
