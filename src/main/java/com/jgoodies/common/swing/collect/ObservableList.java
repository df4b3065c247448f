package com.jgoodies.common.swing.collect;

import java.util.List;

import javax.swing.ListModel;

/**
 * A {@link List} that is also a {@link ListModel}: every structural change
 * and every replaced element is reported to the registered
 * {@code ListDataListener}s as a {@code ListDataEvent}.
 *
 * @param <E> the type of the list elements
 */
public interface ObservableList<E> extends List<E>, ListModel<E> {

  // Marker interface; the members come from List and ListModel.

}
