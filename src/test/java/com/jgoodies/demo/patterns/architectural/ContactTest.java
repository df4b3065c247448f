/*
 * Tests the Contact model together with ContactService. The first test sets tags as text and
 * checks the parsed list, the rebuilt text and the single property change fired. The second saves
 * a contact and then saves an edited deep copy with the same id. It checks load, search and
 * remove, and the equality rule for persistent and new contacts.
 */
package com.jgoodies.demo.patterns.architectural;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.common.base.Objects;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ContactTest {

  @Test
  void tagsTextIsParsedAndJoined() {
    Contact contact = new Contact("Jane", "Doe", null, null, null, "Java, Desktop");
    List<PropertyChangeEvent> events = new ArrayList<>();
    contact.addPropertyChangeListener(events::add);

    // Blanks around items and empty items between commas are dropped, so " Swing,, Java ," becomes
    // the list Swing, Java.
    contact.setTagsText(" Swing,, Java ,");

    assertEquals(List.of("Swing", "Java"), contact.getTags());
    // The text is rebuilt from the list with a comma and one blank, not kept as typed.
    assertEquals("Swing, Java", contact.getTagsText());
    assertEquals(1, events.size());
    assertEquals("tagsText", events.get(0).getPropertyName());
    // The old value is the tag text given to the constructor.
    assertEquals("Java, Desktop", events.get(0).getOldValue());
  }


  @Test
  void anEditedCopyReplacesThePersistedContact() {
    ContactService service = new ContactServiceImpl();
    Contact contact = new Contact("Max", "Mustermann", "+4930123456", null, "max@mail.example", "");
    assertFalse(contact.isPersistent());
    // Saving gives the contact an id, so the returned contact counts as persistent.
    assertTrue(service.save(contact).isPersistent());

    Contact copy = Objects.deepCopy(contact);
    assertNotSame(contact, copy);
    assertEquals(contact, copy, "Persistent contacts with equal ids are equal.");
    copy.setFirstName("Moritz");
    // Because the copy has the same id, saving it replaces the stored entry instead of adding one,
    // as the single search hit shows.
    service.save(copy);

    List<Contact> loaded = service.load();
    Contact reloaded = loaded.get(loaded.indexOf(contact));
    assertEquals("Moritz", reloaded.getFirstName());
    // Search ignores case and the leading blank of the query.
    assertEquals(List.of(reloaded), service.search(" mustermann"));

    service.remove(contact.getId());
    assertFalse(service.load().contains(contact));
    // Without an id, a contact equals only itself.
    assertFalse(new Contact().equals(new Contact()), "New contacts are equal only to themselves.");
  }

}
