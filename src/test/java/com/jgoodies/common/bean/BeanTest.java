/*
 * Tests the property-change support of Bean through a small subclass whose setters store a field
 * and then fire the old and new value. A shared recorder listener appends events to a list, so
 * each test counts and inspects what was fired; JUnit's default per-test instance gives every test
 * an empty list. Registration is checked both directly and through BeanUtils, which rejects
 * objects lacking the listener methods. A deep copy is checked to carry the state but not the
 * listener.
 */
package com.jgoodies.common.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jgoodies.common.base.Objects;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BeanTest {

  /**
   * Each setter reads the old value before assigning, so the event carries both values, and fires
   * after assigning, so listeners see the new state.
   */
  static final class Person extends Bean {
    private String name;
    private int age;

    void setName(String newValue) {
      String oldValue = name;
      name = newValue;
      firePropertyChange("name", oldValue, newValue);
    }

    void setAge(int newValue) {
      int oldValue = age;
      age = newValue;
      firePropertyChange("age", oldValue, newValue);
    }
  }

  /**
   * Filled by recorder in firing order; the assertions index into it.
   */
  private final List<PropertyChangeEvent> events = new ArrayList<>();
  /**
   * A method reference to List.add, so every event delivered to this listener is appended.
   */
  private final PropertyChangeListener recorder = events::add;


  @Test
  void firesChangesButNotEqualValues() {
    Person person = new Person();
    person.addPropertyChangeListener(recorder);

    person.setName("Anna");
    person.setName("Anna");                    // equal: not fired
    person.setName(new String("Anna"));        // equal, other instance: not fired
    person.setAge(0);                          // equal boxed primitives: not fired
    person.setAge(3);

    // Only the first name change and the age change to 3 get through: an equal string, even a
    // distinct instance, and 0 against the default 0 are suppressed, so equality and not identity
    // decides.
    assertEquals(2, events.size());
    assertEquals("name", events.get(0).getPropertyName());
    assertEquals(null, events.get(0).getOldValue());
    assertEquals("Anna", events.get(0).getNewValue());
    // The event source is the bean itself.
    assertEquals(person, events.get(0).getSource());
    assertEquals(3, events.get(1).getNewValue());
  }


  @Test
  void namedListenersAndRemoval() {
    Person person = new Person();
    // A listener added for one property name hears only that property, so setName here records
    // nothing.
    person.addPropertyChangeListener("age", recorder);
    person.setName("Bob");
    person.setAge(7);
    assertEquals(1, events.size());
    assertEquals("age", events.get(0).getPropertyName());

    // Removal must name the same property; afterwards setAge(8) records nothing.
    person.removePropertyChangeListener("age", recorder);
    person.setAge(8);
    assertEquals(1, events.size());

    // Only "Carl" is recorded, because the listener is removed again before "Dora" is set.
    BeanUtils.addPropertyChangeListener(person, recorder);
    person.setName("Carl");
    BeanUtils.removePropertyChangeListener(person, recorder);
    person.setName("Dora");
    assertEquals(2, events.size());
    assertEquals("Carl", events.get(1).getNewValue());
  }


  @Test
  void beanUtilsRejectsObjectsWithoutListenerMethods() {
    assertThrows(IllegalArgumentException.class,
        () -> BeanUtils.addPropertyChangeListener(new Object(), recorder));
  }


  @Test
  void deepCopyCopiesStateButNotUnserializableListeners() {
    Person person = new Person();
    person.addPropertyChangeListener(recorder);
    person.setName("Eve");
    // Drops the setup event, so the final count reflects only changes made on the copy.
    events.clear();

    // The copy has the same name but is a distinct object. Setting its name records nothing, so
    // the recorder was not carried over, and the original keeps its own name.
    Person copy = Objects.deepCopy(person);
    assertNotSame(person, copy);
    assertEquals("Eve", copy.name);

    copy.setName("Fay");
    assertEquals(0, events.size());
    assertEquals("Eve", person.name);
  }

}
