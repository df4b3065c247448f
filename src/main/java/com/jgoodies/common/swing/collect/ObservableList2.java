package com.jgoodies.common.swing.collect;

/**
 * The {@link ObservableList} type that the list view models hold and display;
 * it adds no members to {@code ObservableList}.
 *
 * @param <E> the type of the list elements
 */
public interface ObservableList2<E> extends ObservableList<E> {

  // Marker interface.

}
