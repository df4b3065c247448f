/*
 * Checks that entity managers from FakeEntityManagerFactory see one store: persist assigns ids,
 * persisting a known entity or merging an unknown one throws, and finds and queries answer from
 * that same store.
 */
package com.jgoodies.app.persistency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

class EntityManagerTest {

  static final class Note {
    /**
     * Set by persist; it stays 0 for a new Note, which merge rejects.
     */
    private long id;
    final String text;
    Note(String text) {
      this.text = text;
    }
  }

  @Test
  void managersShareTheStoreAndKeepTheEntitiesInIdOrder() {
    EntityManager writer = FakeEntityManagerFactory.getInstance().createEntityManager();
    EntityManager reader = FakeEntityManagerFactory.getInstance().createEntityManager();
    Note first = new Note("first");
    Note second = new Note("second");
    writer.persist(first);
    writer.persist(second);
    // Ids are handed out consecutively.
    assertEquals(first.id + 1, second.id);
    assertThrows(IllegalArgumentException.class, () -> writer.persist(first));
    assertThrows(IllegalArgumentException.class, () -> writer.merge(new Note("new")));

    Note edited = new Note("edited");
    // Sharing first's id makes edited replace first in the store, so find returns the edited
    // instance itself.
    edited.id = first.id;
    assertSame(edited, reader.merge(edited));
    assertSame(edited, writer.find(Note.class, first.id));

    reader.remove(second);
    // Removing through one manager is seen by the other.
    assertNull(writer.find(Note.class, second.id));
    List<Note> all = writer.createTypedQuery("select * from Note", Note.class).getResultList();
    assertEquals(List.of(edited), all);
  }

}
