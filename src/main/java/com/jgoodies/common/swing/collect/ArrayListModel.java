/*
 * Extends ArrayList so that each mutator first changes the elements through the superclass and
 * only then reports the affected index range to the listeners in its own listener list, so a
 * listener reading the list sees the new state. Additions fire INTERVAL_ADDED, removals
 * INTERVAL_REMOVED, and set, replaceAll and sort fire CONTENTS_CHANGED. Bulk removals go through
 * removeIf and single removals through remove(int), so each removed element yields its own event.
 */
package com.jgoodies.common.swing.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import javax.swing.event.EventListenerList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * An {@link ArrayList} that reports its changes as {@code ListDataEvent}s
 * and can therefore serve as the model of a {@code JList} or {@code JComboBox}.
 *
 * @param <E> the type of the list elements
 */
public class ArrayListModel<E> extends ArrayList<E> implements ObservableList2<E> {

  private static final long serialVersionUID = 1L;

  private final EventListenerList listenerList = new EventListenerList();


  // Instance Creation ********************************************************

  public ArrayListModel() {
    super();
  }


  /**
   * Constructs a list that holds the elements of the given collection
   * in the order of the collection's iterator.
   */
  public ArrayListModel(Collection<? extends E> c) {
    super(c);
  }


  // Adding and Removing Elements *********************************************

  @Override
  public boolean add(E e) {
    // Size is read before adding so the event names the new element's slot; with 3 elements the
    // event is [3,3].
    int index = size();
    super.add(e);
    fireIntervalAdded(index, index);
    return true;
  }


  @Override
  public void add(int index, E element) {
    super.add(index, element);
    fireIntervalAdded(index, index);
  }


  @Override
  public boolean addAll(Collection<? extends E> c) {
    // Appends through the indexed variant, so one event covers the whole batch.
    return addAll(size(), c);
  }


  @Override
  public boolean addAll(int index, Collection<? extends E> c) {
    // Adding 3 elements at index 2 fires [2,4]; an empty collection leaves changed false, so no
    // [index, index - 1] event is sent.
    int count = c.size();
    boolean changed = super.addAll(index, c);
    if (changed) {
      fireIntervalAdded(index, index + count - 1);
    }
    return changed;
  }


  @Override
  public E remove(int index) {
    E removed = super.remove(index);
    fireIntervalRemoved(index, index);
    return removed;
  }


  @Override
  public boolean remove(Object o) {
    int index = indexOf(o);
    // An absent element returns false without firing anything.
    if (index == -1) {
      return false;
    }
    // Goes through remove(int) so that the removal is reported.
    remove(index);
    return true;
  }


  @Override
  public boolean removeAll(Collection<?> c) {
    return removeIf(c::contains);
  }


  @Override
  public boolean retainAll(Collection<?> c) {
    return removeIf(e -> !c.contains(e));
  }


  /**
   * Removes the matching elements one by one, from the end to the start,
   * and fires one removal event per element.
   */
  @Override
  public boolean removeIf(Predicate<? super E> filter) {
    boolean changed = false;
    // Walking backwards keeps the indices of unvisited elements valid after each removal; removing
    // indices 1 and 3 of five elements fires [3,3], then [1,1].
    for (int i = size() - 1; i >= 0; i--) {
      if (filter.test(get(i))) {
        remove(i);
        changed = true;
      }
    }
    return changed;
  }


  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    super.removeRange(fromIndex, toIndex);
    // toIndex is exclusive, hence toIndex - 1; an empty range fires nothing.
    if (fromIndex < toIndex) {
      fireIntervalRemoved(fromIndex, toIndex - 1);
    }
  }


  @Override
  public void clear() {
    // Returning early avoids an event for the range [0, -1].
    if (isEmpty()) {
      return;
    }
    // The last index must be read before super.clear() empties the list.
    int lastIndex = size() - 1;
    super.clear();
    fireIntervalRemoved(0, lastIndex);
  }


  // Changing Elements ********************************************************

  @Override
  public E set(int index, E element) {
    E previous = super.set(index, element);
    fireContentsChanged(index, index);
    return previous;
  }


  @Override
  public void replaceAll(UnaryOperator<E> operator) {
    super.replaceAll(operator);
    // On an empty list the range is [0, -1], which fireContentsChanged drops.
    fireContentsChanged(0, size() - 1);
  }


  @Override
  public void sort(Comparator<? super E> c) {
    super.sort(c);
    fireContentsChanged(0, size() - 1);
  }


  // ListModel Implementation *************************************************

  @Override
  public int getSize() {
    return size();
  }


  @Override
  public E getElementAt(int index) {
    return get(index);
  }


  @Override
  public void addListDataListener(ListDataListener l) {
    listenerList.add(ListDataListener.class, l);
  }


  @Override
  public void removeListDataListener(ListDataListener l) {
    listenerList.remove(ListDataListener.class, l);
  }


  // Firing Events ************************************************************

  private void fireContentsChanged(int index0, int index1) {
    // Only the contents-changed path can receive an empty range, from replaceAll or sort on an
    // empty list.
    if (index1 >= index0) {
      fire(new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, index0, index1));
    }
  }


  private void fireIntervalAdded(int index0, int index1) {
    fire(new ListDataEvent(this, ListDataEvent.INTERVAL_ADDED, index0, index1));
  }


  private void fireIntervalRemoved(int index0, int index1) {
    fire(new ListDataEvent(this, ListDataEvent.INTERVAL_REMOVED, index0, index1));
  }


  private void fire(ListDataEvent evt) {
    // The array alternates listener class and listener, so the loop steps by two and reads the
    // listener at i + 1.
    Object[] listeners = listenerList.getListenerList();
    // Notifies in reverse order of registration, as Swing models do.
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      ListDataListener l = (ListDataListener) listeners[i + 1];
      switch (evt.getType()) {
        case ListDataEvent.INTERVAL_ADDED   -> l.intervalAdded(evt);
        case ListDataEvent.INTERVAL_REMOVED -> l.intervalRemoved(evt);
        // CONTENTS_CHANGED is the only other type this class fires.
        default                             -> l.contentsChanged(evt);
      }
    }
  }

}
