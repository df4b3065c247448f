package com.jgoodies.app.persistency;

import java.util.ArrayList;
import java.util.List;

/**
 * A query for the entities of a class in the in-memory store,
 * created by {@link EntityManager#createTypedQuery(String, Class)}.
 *
 * @param <T> the class of the entities
 */
public final class TypedQuery<T> {

  private final Class<T> type;
  private final FakeEntityManagerFactory store;


  TypedQuery(Class<T> type, FakeEntityManagerFactory store) {
    this.type = type;
    this.store = store;
  }


  /**
   * @return a new list of all entities of the query's class, ordered by id
   */
  public List<T> getResultList() {
    // Copied under the lock so the caller can use the list while other threads change the store.
    List<T> result = new ArrayList<>();
    synchronized (store) {
      // The TreeMap yields its values in ascending id order.
      store.table(type).values().forEach(entity -> result.add(type.cast(entity)));
    }
    return result;
  }

}
