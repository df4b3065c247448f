package com.jgoodies.navigation.views;

import com.jgoodies.common.bean.Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

/**
 * Holds a list of views, for example tabs or pivots, and the selected view.
 * Fires "views" when the list changes and "selectedView" when the selection changes.
 * Subclasses can choose where new views go and which view becomes
 * selected when the selected view is removed; the {@code updateIndicesOn...}
 * hooks let them track indices of their own.
 *
 * @param <V> the type of the views
 */
public abstract class AbstractViewModel<V extends View> extends Bean {

  /**
   * Property names are part of the contract with listeners; renaming one silently disconnects
   * bindings.
   */
  private static final String PROPERTY_VIEWS = "views";
  private static final String PROPERTY_SELECTED_VIEW = "selectedView";

  private final List<V> views = new ArrayList<>();
  /**
   * -1 means no selection; otherwise always a valid index into views, kept in step on every add
   * and remove.
   */
  private int selectedIndex = -1;


  // Accessing the Views ****************************************************

  /**
   * @return an unmodifiable view of the views
   */
  protected final List<V> getViews() {
    return Collections.unmodifiableList(views);
  }

  protected final V get(int index) {
    return views.get(index);
  }

  protected int size() {
    return views.size();
  }

  protected final int indexOf(V view) {
    return views.indexOf(view);
  }

  /**
   * @param id          the id to look for
   * @param idFunction  gets the id of a view
   * @return the index of the first view with the given id, or -1
   */
  protected final int indexOf(Object id, Function<V, Object> idFunction) {
    for (int index = 0; index < views.size(); index++) {
      if (Objects.equals(id, idFunction.apply(views.get(index)))) {
        return index;
      }
    }
    return -1;
  }


  // Changing the Views *****************************************************

  /**
   * Inserts the view at the {@link #insertionIndex()}. The first view of an
   * empty model becomes the selected view.
   */
  protected void add(V view) {
    // Clamps a hook result past the end, for example insertionIndex 5 with 3 views inserts at 3.
    add(Math.min(insertionIndex(), views.size()), view);
  }

  /**
   * Inserts the view at the given index. The first view of an empty model
   * becomes the selected view.
   */
  protected void add(int index, V view) {
    views.add(index, view);
    updateIndicesOnAdd(index);
    // Keeps the same view selected when inserting at or before it: selected 2, insert at 1 gives
    // selected 3. With no selection, -1 is never >= index.
    if (selectedIndex >= index) {
      selectedIndex++;
    }
    // The list event fires before any selection event, so listeners already see the new view when
    // it becomes selected.
    firePropertyChange(PROPERTY_VIEWS, null, getViews());
    // Only a model without selection selects the inserted view.
    if (selectedIndex == -1) {
      setSelectedIndex(index);
    }
  }

  /**
   * Removes the view. If it was selected, selects the view at
   * {@link #selectionIndexAfterRemove(int, View)}.
   */
  protected void remove(V view) {
    int index = views.indexOf(view);
    if (index == -1) {
      return;
    }
    // Saved because selectedIndex changes below, while the selection step after the event still
    // needs the old value.
    int oldSelectedIndex = selectedIndex;
    views.remove(index);
    updateIndicesOnRemove(index);
    // Views behind the removed one shift left: selected 3, remove 1 gives selected 2.
    if (index < oldSelectedIndex) {
      selectedIndex--;
    } else if (index == oldSelectedIndex) {
      // Cleared before the "views" event, so getSelectedView never reads a shifted or out-of-range
      // index during it.
      selectedIndex = -1;
    }
    firePropertyChange(PROPERTY_VIEWS, null, getViews());
    if (index == oldSelectedIndex) {
      // The removed view is reported as old selection; the hook already sees the list without it.
      // Empty lists stay at -1.
      select(views.isEmpty() ? -1 : selectionIndexAfterRemove(oldSelectedIndex, view), view);
    }
  }

  protected void clear() {
    V oldSelection = getSelectedView();
    views.clear();
    selectedIndex = -1;
    // The hook runs after the selection has been reset.
    updateIndicesOnClear();
    firePropertyChange(PROPERTY_VIEWS, null, getViews());
    firePropertyChange(PROPERTY_SELECTED_VIEW, oldSelection, null);
  }


  // Selection **************************************************************

  protected final V getSelectedView() {
    return selectedIndex == -1 ? null : views.get(selectedIndex);
  }

  protected final void setSelectedView(V view) {
    setSelectedIndex(views.indexOf(view));
  }

  /**
   * @return the index of the selected view, or -1 if none
   */
  public int getSelectedIndex() {
    return selectedIndex;
  }

  /**
   * @param newIndex the index of the view to select, or -1 for none
   */
  public void setSelectedIndex(int newIndex) {
    // Same index fires nothing. Other values must be -1 or a valid index, since getSelectedView
    // reads the list at it.
    if (newIndex == selectedIndex) {
      return;
    }
    select(newIndex, getSelectedView());
  }

  /**
   * Selects the view that a navigation parameter describes: an index,
   * given as number or as text like the persisted page parameter "2".
   *
   * @param parameter the navigation parameter, may be {@code null}
   * @return {@code true} if a view has been selected
   */
  public boolean selectByParameter(Object parameter) {
    int index;
    if (parameter instanceof Number) {
      // intValue truncates, so 2.7 selects index 2.
      index = ((Number) parameter).intValue();
    } else if (parameter instanceof String && ((String) parameter).matches("\\d+")) {
      index = Integer.parseInt((String) parameter);
    } else {
      return false;
    }
    // Only the upper bound is checked here.
    if (index >= views.size()) {
      return false;
    }
    setSelectedIndex(index);
    return true;
  }


  // Subclass Hooks *********************************************************

  /**
   * @return the index at which {@link #add(View)} inserts; by default the end
   */
  protected int insertionIndex() {
    return views.size();
  }

  /**
   * @param oldSelectedIndex  the index of the removed selected view
   * @param view              the removed view
   * @return the index of the view to select, the views already without the removed one;
   *     by default the view that followed the removed one, or the last view
   */
  protected int selectionIndexAfterRemove(int oldSelectedIndex, V view) {
    // With 3 views and selected index 2 removed, 2 views remain and min(2, 1) selects the new last
    // one; removing index 0 selects the former second view, now at 0.
    return Math.min(oldSelectedIndex, views.size() - 1);
  }

  protected void updateIndicesOnAdd(int index) {
    // Can be overridden.
  }

  protected void updateIndicesOnRemove(int oldViewIndex) {
    // Can be overridden.
  }

  protected void updateIndicesOnClear() {
    // Can be overridden.
  }

  protected void updateIndicesOnSelect(int index) {
    // Can be overridden.
  }


  // Helper Code ************************************************************

  private void select(int newIndex, V oldSelection) {
    // The hook runs before the event, so subclass indices are current when listeners react.
    selectedIndex = newIndex;
    if (newIndex != -1) {
      updateIndicesOnSelect(newIndex);
    }
    firePropertyChange(PROPERTY_SELECTED_VIEW, oldSelection, getSelectedView());
  }


  // Builder ****************************************************************

  /**
   * A base for builders that add views to a new model.
   *
   * @param <V> the type of the views
   * @param <M> the type of the model
   * @param <B> the builder type
   */
  public abstract static class AbstractBuilder<V extends View, M extends AbstractViewModel<V>, B extends AbstractBuilder<V, M, B>> {

    private M target;

    /**
     * Adds the view to the model under construction.
     *
     * @return this builder
     */
    public B add(V view) {
      getTarget().add(view);
      // This unchecked cast holds only while every subclass passes its own type as B.
      @SuppressWarnings("unchecked") B self = (B) this;
      return self;
    }

    /**
     * @return the model under construction; created on the first call
     */
    protected final M getTarget() {
      if (target == null) {
        // Created once per builder; all add calls go to this one model.
        target = createTarget();
      }
      return target;
    }

    protected abstract M createTarget();

  }

}
