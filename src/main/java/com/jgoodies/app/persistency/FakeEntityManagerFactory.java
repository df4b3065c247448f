package com.jgoodies.app.persistency;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Creates the {@link EntityManager}s of a fake persistence store
 * that lives in memory only, as long as the application runs.
 * All managers created by the shared factory see the same entities.
 * It stands in for a database in the samples.
 */
public final class FakeEntityManagerFactory {

  private static final FakeEntityManagerFactory INSTANCE = new FakeEntityManagerFactory();

  /**
   * Maps the entity classes to their entities by id.
   */
  private final Map<Class<?>, TreeMap<Long, Object>> tables = new HashMap<>();
  /**
   * One counter for all entity classes, so ids are unique across the store; the first id is 1, so
   * 0 never names a persisted entity.
   */
  private long lastId;


  private FakeEntityManagerFactory() {
    // Use the shared instance.
  }


  public static FakeEntityManagerFactory getInstance() {
    return INSTANCE;
  }


  public EntityManager createEntityManager() {
    return new EntityManager(this);
  }


  // Store Access for the EntityManager *************************************

  synchronized long nextId() {
    // Locks this factory, the same lock under which callers access the tables.
    return ++lastId;
  }


  /**
   * @return the entities of the given class by id; callers synchronize on this factory
   */
  TreeMap<Long, Object> table(Class<?> type) {
    // TreeMap keeps each table in ascending id order; the HashMap is not thread-safe, hence the
    // callers' lock.
    return tables.computeIfAbsent(type, key -> new TreeMap<>());
  }

}
