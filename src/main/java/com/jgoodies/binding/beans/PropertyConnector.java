package com.jgoodies.binding.beans;

import com.jgoodies.binding.value.ValueHolder;

import java.awt.event.ItemEvent;
import java.util.Objects;

import javax.swing.AbstractButton;

/**
 * Keeps two bean properties in step: a change of one is written to the other.
 * The beans must report changes of the properties to PropertyChangeListeners;
 * the "selected" state of an AbstractButton is observed by an ItemListener.
 */
public final class PropertyConnector {

  private final PropertyAdapter adapter1;
  private final PropertyAdapter adapter2;


  /**
   * Each bean is wrapped in its own ValueHolder, so the adapters read and write that bean's
   * property.
   */
  private PropertyConnector(Object bean1, String propertyName1, Object bean2, String propertyName2) {
    adapter1 = new PropertyAdapter(new ValueHolder(bean1), propertyName1);
    adapter2 = new PropertyAdapter(new ValueHolder(bean2), propertyName2);
    // The equality check in copy ends the echo: the write-back finds equal values and stops.
    adapter1.addValueChangeListener(evt -> copy(adapter1, adapter2));
    adapter2.addValueChangeListener(evt -> copy(adapter2, adapter1));
    // Changes of a button's "selected" state are also picked up by an ItemListener.
    if (bean1 instanceof AbstractButton && "selected".equals(propertyName1)) {
      ((AbstractButton) bean1).addItemListener(this::onItemStateChanged);
    }
    if (bean2 instanceof AbstractButton && "selected".equals(propertyName2)) {
      ((AbstractButton) bean2).addItemListener(evt -> copy(adapter2, adapter1));
    }
  }


  /**
   * Connects the two properties and sets the first property
   * to the current value of the second.
   */
  public static void connect(Object bean1, String propertyName1, Object bean2, String propertyName2) {
    PropertyConnector connector = new PropertyConnector(bean1, propertyName1, bean2, propertyName2);
    // The first property takes the second's value, not the other way round.
    copy(connector.adapter2, connector.adapter1);
  }


  private void onItemStateChanged(ItemEvent evt) {
    copy(adapter1, adapter2);
  }


  private static void copy(PropertyAdapter source, PropertyAdapter target) {
    Object value = source.getValue();
    // Writing only unequal values stops the two listeners from copying back and forth forever.
    if (!Objects.equals(value, target.getValue())) {
      target.setValue(value);
    }
  }

}
