package com.jgoodies.app.persistency;

import com.jgoodies.common.base.Preconditions;

import java.lang.reflect.Field;

/**
 * Persists, finds and removes entities in the in-memory store
 * of the {@link FakeEntityManagerFactory}; a stand-in for the entity manager
 * of a real persistence layer.<p>
 *
 * Entities are plain objects with a field {@code id} of type {@code long}
 * or {@code Long}: 0 or {@code null} marks an entity that has not been
 * persisted yet, {@link #persist(Object)} sets a new unique id.
 * The entities of a class are kept in the order of their ids.
 */
public final class EntityManager {

  private final FakeEntityManagerFactory store;


  EntityManager(FakeEntityManagerFactory store) {
    this.store = store;
  }


  /**
   * Assigns a new id to the given entity and stores it.
   *
   * @throws IllegalArgumentException if the entity has been persisted before
   */
  public void persist(Object entity) {
    // getId reads a null id as 0, so a Long id of null or 0 both mark an entity that has not been
    // persisted.
    Preconditions.checkArgument(getId(entity) == 0, "The entity %s has been persisted before.", entity);
    long id = store.nextId();
    // The id is assigned before the entity enters the table, so the table never holds an entity
    // under a key that differs from its id.
    setId(entity, id);
    synchronized (store) {
      // Tables are keyed by the runtime class, so an instance of a subclass is stored apart from,
      // and not found as, its superclass.
      store.table(entity.getClass()).put(id, entity);
    }
  }


  /**
   * Stores the given persisted entity in place of the entity with the same id,
   * for example an edited copy in place of the original.
   *
   * @return the stored entity, the given one
   * @throws IllegalArgumentException if the entity has not been persisted before
   */
  public <T> T merge(T entity) {
    long id = getId(entity);
    Preconditions.checkArgument(id != 0, "The entity %s has not been persisted before.", entity);
    synchronized (store) {
      // Replaces the entity with the same id, or adds it if none is stored.
      store.table(entity.getClass()).put(id, entity);
    }
    return entity;
  }


  /**
   * @return the entity of the given class and id, {@code null} if there is none
   */
  public <T> T find(Class<T> type, long id) {
    synchronized (store) {
      // Creates an empty table if the class has none yet; a missing id yields null.
      return type.cast(store.table(type).get(id));
    }
  }


  public void remove(Object entity) {
    Preconditions.checkNotNull(entity, "The %s must not be null.", "entity");
    synchronized (store) {
      // An entity that has not been persisted has id 0, which nextId never hands out, so nothing
      // is removed.
      store.table(entity.getClass()).remove(getId(entity));
    }
  }


  /**
   * Creates a query for the entities of the given class. The in-memory store
   * does not interpret the query text: the query answers all entities
   * of the class, as "select * from Contact" does for class Contact.
   *
   * @param query  describes the query
   * @param type   the class of the entities to find
   */
  public <T> TypedQuery<T> createTypedQuery(String query, Class<T> type) {
    // The query text is ignored; the query answers every entity of the class.
    return new TypedQuery<>(type, store);
  }


  // Entity Ids *************************************************************

  private static long getId(Object entity) {
    try {
      Object id = idField(entity).get(entity);
      // A null id counts as 0, as does an id of 0.
      return id == null ? 0 : ((Number) id).longValue();
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }


  private static void setId(Object entity, long id) {
    Field field = idField(entity);
    try {
      // A primitive field takes setLong; a Long field takes the boxed value.
      if (field.getType() == long.class) {
        field.setLong(entity, id);
      } else {
        field.set(entity, id);
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }


  private static Field idField(Object entity) {
    // Searches from the runtime class up; the first field named id of type long or Long wins, and
    // a field id of another type is passed over.
    for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
      try {
        Field field = c.getDeclaredField("id");
        if (field.getType() == long.class || field.getType() == Long.class) {
          // Lets the search reach private id fields.
          field.setAccessible(true);
          return field;
        }
      } catch (NoSuchFieldException e) {
        // Look in the superclass
      }
    }
    throw new IllegalArgumentException("The entity class " + entity.getClass().getName()
        + " has no field 'id' of type long or Long.");
  }

}
