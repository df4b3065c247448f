/*
 * Adapts a JComboBox to the Choice interface. The label is fixed at construction, while values,
 * selection and item listeners all go straight to the combo box and its current model.
 */
package com.jgoodies.design.content.form;

import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * Ties a labeled combo box to the {@link Choice} interface:
 * the values are the combo box model's elements.
 */
public final class ComboBoxChoice<E> implements Choice<E> {

  private final String label;
  private final JComboBox<E> comboBox;


  public ComboBoxChoice(String label, JComboBox<E> comboBox) {
    this.label = label;
    this.comboBox = comboBox;
  }


  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public List<E> getValues() {
    ComboBoxModel<E> model = comboBox.getModel();
    // Copies the model into a new list on each call, so later model changes don't show in a list
    // already returned.
    List<E> values = new ArrayList<>(model.getSize());
    for (int i = 0; i < model.getSize(); i++) {
      values.add(model.getElementAt(i));
    }
    return values;
  }

  @Override
  @SuppressWarnings("unchecked")
  public E getSelectedItem() {
    // The cast is unchecked because JComboBox returns Object; a selection that is not an E fails
    // only where the caller uses it.
    return (E) comboBox.getSelectedItem();
  }

  @Override
  public void setSelectedItem(E selectedItem) {
    comboBox.setSelectedItem(selectedItem);
  }

  @Override
  public void addItemListener(ItemListener listener) {
    comboBox.addItemListener(listener);
  }

  @Override
  public void removeItemListener(ItemListener listener) {
    comboBox.removeItemListener(listener);
  }

  public JComboBox<E> getComboBox() {
    return comboBox;
  }

}
