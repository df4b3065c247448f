package com.jgoodies.dialogs.basics.choice.list_builder;

import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.jsdl.action.AbstractMnemonicAction;
import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.dialogs.core.CoreDialogResources;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * The model of a list builder: the user builds a list from options by adding
 * selected options and removing items; items can be moved up and down.
 * The options are held in a data model and selection model of type OD and OS,
 * for example a list or a tree; subclasses provide the options' access.
 * The operations are provided as Actions whose enablement follows the selections.
 * A change of the options selection is reported for the property "selectedOptions".
 *
 * @param <E>  the type of the items
 * @param <OD> the type of the options data model
 * @param <OS> the type of the options selection model
 */
public abstract class AbstractListBuilderModel<E, OD, OS> extends Bean {

  /**
   * Decides whether an item may be added to the built list.
   */
  public interface AddOperationFilter<E> {

    /**
     * @param item            the item to add
     * @param builtListItems  the items of the built list
     * @return {@code true} if the item may be added
     */
    boolean accept(E item, List<E> builtListItems);
  }


  /**
   * Accepts items that the built list contains already.
   */
  public static final class AcceptDuplicatesFilter<E> implements AddOperationFilter<E> {

    /**
     * Accepts every item, so the built list may hold the same item several times.
     */
    @Override
    public boolean accept(E item, List<E> builtListItems) {
      return true;
    }
  }


  private OD optionsDataModel;
  private OS optionsSelectionModel;
  private final ArrayListModel<E> builtListDataModel = new ArrayListModel<>();
  private final ListSelectionModel builtListSelectionModel = new DefaultListSelectionModel();
  /**
   * By default an item is added only if the built list doesn't contain it by equals. The filter
   * sees the list as it grows, so a duplicate within one add is rejected too.
   */
  private AddOperationFilter<E> addOperationFilter = (item, items) -> !items.contains(item);

  private final Action addAction = new ModelAction("ListBuilder.add", this::addSelectedOptions);
  private final Action addAllAction = new ModelAction("ListBuilder.addAll", this::addAllOptions);
  private final Action removeAction = new ModelAction("ListBuilder.remove", this::removeSelectedItems);
  private final Action removeAllAction = new ModelAction("ListBuilder.removeAll", this::removeAllItems);
  private final Action moveUpAction = new ModelAction("ListBuilder.moveUp", () -> moveSelectedItems(-1));
  private final Action moveDownAction = new ModelAction("ListBuilder.moveDown", () -> moveSelectedItems(1));


  protected AbstractListBuilderModel() {
    // These listeners keep the Actions' enablement in sync with the built list's data and
    // selection.
    builtListSelectionModel.addListSelectionListener(evt -> updateActionEnablement());
    builtListDataModel.addListDataListener(new javax.swing.event.ListDataListener() {
      @Override public void intervalAdded(javax.swing.event.ListDataEvent e) { updateActionEnablement(); }
      @Override public void intervalRemoved(javax.swing.event.ListDataEvent e) { updateActionEnablement(); }
      @Override public void contentsChanged(javax.swing.event.ListDataEvent e) { updateActionEnablement(); }
    });
    // The options models are still null here, so Add and Add All start disabled.
    updateActionEnablement();
  }


  // Options ****************************************************************

  public OD getOptionsDataModel() {
    return optionsDataModel;
  }

  public void setOptionsDataModel(OD dataModel) {
    optionsDataModel = dataModel;
  }

  public OS getOptionsSelectionModel() {
    return optionsSelectionModel;
  }

  public void setOptionsSelectionModel(OS selectionModel) {
    optionsSelectionModel = selectionModel;
  }

  /**
   * @return all options in their order
   */
  public abstract List<E> getAllOptions();

  /**
   * @return the selected options in their order
   */
  public abstract List<E> getSelectedOptions();

  protected abstract void selectOptions(List<E> items);

  protected abstract boolean getOptionsHasSelection();

  protected abstract boolean getOptionsNotEmpty();


  /**
   * Updates the Actions and reports the change; called by subclasses
   * when the options selection or the options have changed.
   */
  protected final void optionsSelectionChanged() {
    updateActionEnablement();
    // The old value is null, so the change is reported even if the selection equals the previous
    // one.
    firePropertyChange("selectedOptions", null, getSelectedOptions());
  }


  // Built List *************************************************************

  public ListModel<E> getBuiltListDataModel() {
    return builtListDataModel;
  }

  public ListSelectionModel getBuiltListSelectionModel() {
    return builtListSelectionModel;
  }

  public List<E> getBuiltListItems() {
    // Returns a copy; changing it doesn't affect the built list.
    return new ArrayList<>(builtListDataModel);
  }

  public void setBuiltListItems(List<E> items) {
    // The selection is cleared first so it never refers to indices that the clear removes.
    builtListSelectionModel.clearSelection();
    builtListDataModel.clear();
    builtListDataModel.addAll(items);
  }

  @SafeVarargs
  public final void setBuiltListItems(E... items) {
    List<E> list = new ArrayList<>(items.length);
    for (E item : items) {
      list.add(item);
    }
    setBuiltListItems(list);
  }

  /**
   * @param filter decides which options may be added; by default an option
   *     is added only if the built list doesn't contain it
   */
  public void setAddOperationFilter(AddOperationFilter<E> filter) {
    addOperationFilter = filter;
  }


  // Actions ****************************************************************

  public Action getAddAction() {
    return addAction;
  }

  public Action getAddAllAction() {
    return addAllAction;
  }

  public Action getRemoveAction() {
    return removeAction;
  }

  public Action getRemoveAllAction() {
    return removeAllAction;
  }

  public Action getMoveUpAction() {
    return moveUpAction;
  }

  public Action getMoveDownAction() {
    return moveDownAction;
  }


  // Operations *************************************************************

  public void addSelectedOptions() {
    addOptions(getSelectedOptions());
  }

  public void addAllOptions() {
    addOptions(getAllOptions());
  }

  public void removeSelectedItems() {
    int[] indices = builtListSelectionModel.getSelectedIndices();
    // Removes from the highest index down so the lower indices stay valid, for example 3 before 1.
    for (int i = indices.length - 1; i >= 0; i--) {
      builtListDataModel.remove(indices[i]);
    }
    builtListSelectionModel.clearSelection();
    // Selects the item that moved into the first removed index, or the new last item. Example:
    // size 5, removing 3 and 4 leaves size 3 and selects index 2. An empty list gets no selection.
    int next = indices.length == 0 ? -1 : Math.min(indices[0], builtListDataModel.size() - 1);
    if (next >= 0) {
      builtListSelectionModel.setSelectionInterval(next, next);
    }
  }

  public void removeAllItems() {
    builtListSelectionModel.clearSelection();
    builtListDataModel.clear();
  }


  private void addOptions(List<E> options) {
    List<E> added = new ArrayList<>();
    for (E option : options) {
      // Checks against the live built list, which already holds the options added in this loop.
      if (addOperationFilter.accept(option, builtListDataModel)) {
        builtListDataModel.add(option);
        added.add(option);
      }
    }
    if (!added.isEmpty()) {
      int last = builtListDataModel.size() - 1;
      // Selects the appended block: with 3 added and size 7, indices 4 to 6.
      builtListSelectionModel.setSelectionInterval(last - added.size() + 1, last);
    }
  }


  private void moveSelectedItems(int delta) {
    int[] indices = builtListSelectionModel.getSelectedIndices();
    if (!canMove(indices, delta)) {
      return;
    }
    List<E> items = new ArrayList<>(builtListDataModel);
    int[] moved = new int[indices.length];
    // Moving up starts at the first selected index, moving down at the last, so an item never
    // passes a selected item that hasn't moved yet. Example: down with 2 and 3 moves 3 to 4, then
    // 2 to 3.
    int start = delta < 0 ? 0 : indices.length - 1;
    for (int n = 0, i = start; n < indices.length; n++, i -= delta) {
      int index = indices[i];
      E item = items.remove(index);
      items.add(index + delta, item);
      // moved keeps the order of indices, so the selection is restored item by item.
      moved[i] = index + delta;
    }
    builtListSelectionModel.clearSelection();
    // The list is rebuilt by clear and addAll, so listeners get a removal and an addition rather
    // than a move.
    builtListDataModel.clear();
    builtListDataModel.addAll(items);
    for (int index : moved) {
      builtListSelectionModel.addSelectionInterval(index, index);
    }
  }


  private boolean canMove(int[] indices, int delta) {
    if (indices.length == 0) {
      return false;
    }
    // Selected indices come in ascending order, so only the outer one is checked: up needs the
    // first above 0, down needs the last below the last index. No selection can't move.
    return delta < 0
        ? indices[0] > 0
        : indices[indices.length - 1] < builtListDataModel.size() - 1;
  }


  private void updateActionEnablement() {
    int[] selected = builtListSelectionModel.getSelectedIndices();
    // The null checks come first so the abstract getters are only called once the options models
    // are set.
    addAction.setEnabled(optionsSelectionModel != null && getOptionsHasSelection());
    addAllAction.setEnabled(optionsDataModel != null && getOptionsNotEmpty());
    removeAction.setEnabled(selected.length > 0);
    removeAllAction.setEnabled(!builtListDataModel.isEmpty());
    moveUpAction.setEnabled(canMove(selected, -1));
    moveDownAction.setEnabled(canMove(selected, 1));
  }


  private static final class ModelAction extends AbstractMnemonicAction {

    private final Runnable operation;

    ModelAction(String key, Runnable operation) {
      super(CoreDialogResources.getString(key));
      this.operation = operation;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      operation.run();
    }
  }

}
