/*
 * Checks that a PresentationModel's property models and bean property listeners follow the current
 * bean: changes of the current bean are reported, changes of a replaced bean aren't, and release
 * detaches the listeners.
 */
package com.jgoodies.binding;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.bean.Bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class PresentationModelTest {

  @Test
  void propertyModelFollowsTheBeanAndItsReplacement() {
    Person ann = new Person("Ann");
    Person bob = new Person("Bob");
    PresentationModel<Person> model = new PresentationModel<>(ann);
    ValueModel name = model.getModel("name");
    List<Object> values = new ArrayList<>();
    // Collects every new value the name model reports.
    name.addValueChangeListener(evt -> values.add(evt.getNewValue()));

    ann.setName("Anna");
    assertEquals("Anna", name.getValue());

    // Setting the model writes through to the bean and is reported too.
    name.setValue("Anne");
    assertEquals("Anne", ann.getName(), "The model writes to the bean");

    // Switching to a bean with another name reports its name.
    model.setBean(bob);
    assertEquals("Bob", name.getValue());
    ann.setName("Annette");
    bob.setName("Bobby");
    // A null bean reports null as the value.
    model.setBean(null);

    assertEquals(Arrays.asList("Anna", "Anne", "Bob", "Bobby", null), values,
        "Changes of the old bean aren't reported");
  }


  @Test
  void beanPropertyListenersMoveWithTheBean() {
    Person ann = new Person("Ann");
    Person bob = new Person("Bob");
    PresentationModel<Person> model = new PresentationModel<>(ann);
    List<Object> changes = new ArrayList<>();
    model.addBeanPropertyChangeListener(evt -> changes.add(evt.getNewValue()));
    List<Object> beans = new ArrayList<>();
    model.getBeanChannel().addValueChangeListener(evt -> beans.add(evt.getNewValue()));

    ann.setName("Anna");
    model.setBean(bob);
    // This Person equals bob, as equality compares names, yet it still replaces the bean.
    model.setBean(new Person("Bob"));
    ann.setName("Anne");
    model.getBean().setName("Bobby");
    // After release, changes of the current bean aren't reported.
    model.release();
    model.getBean().setName("Robert");

    assertEquals(List.of("Anna", "Bobby"), changes);
    assertEquals(2, beans.size(), "Every other bean is reported, even an equal one");
  }


  public static final class Person extends Bean {

    private String name;

    Person(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }

    public void setName(String newName) {
      String oldName = name;
      name = newName;
      firePropertyChange("name", oldName, newName);
    }

    @Override
    public boolean equals(Object o) {
      // Equality by name makes two Bobs equal, which the second test relies on.
      return o instanceof Person && java.util.Objects.equals(name, ((Person) o).name);
    }

    @Override
    public int hashCode() {
      return java.util.Objects.hashCode(name);
    }
  }

}
