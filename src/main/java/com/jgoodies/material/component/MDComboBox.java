package com.jgoodies.material.component;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * A Material Design combo box that supports labels, prefix/suffix, supporting text,
 * error text, dense layout, disabled state and much more.
 *
 * @param <E> the combo box item type
 */
public final class MDComboBox<E> extends MDFormField<JComboBox<E>> {

  /**
   * Builds {@code MDComboBox} instances via a fluent API.
   *
   * @param <E> the combo box value type
   */
  public static class Builder<E>
      extends MDFormField.AbstractBuilder<JComboBox<E>, MDComboBox<E>, Builder<E>> {

    /**
     * Constructs a {@code Builder} for the given combo box.
     *
     * @param combo the combo box that will be wrapped as Material Design form field
     */
    public Builder(JComboBox<E> combo) {
      // The field is created before any builder option runs, so the constructor already wires
      // listeners and lays out once; build() lays out again after the options are applied.
      super(new MDComboBox<>(combo));
    }

    public Builder<E> selectedItem(E selectedItem) {
      target.setSelectedItem(selectedItem);
      return this;
    }

  }


  /**
   * Constructs an {@code MDComboBox} for the given combo box.
   *
   * @param combo the combo box that will be wrapped as Material Design form field
   */
  public MDComboBox(JComboBox<E> combo) {
    super(combo);
  }


  /**
   * Returns the wrapped combo box.
   *
   * @return the wrapped combo box.
   */
  public JComboBox<E> getComboBox() {
    return getControl();
  }


  /**
   * Returns this combo box's currently selected item.
   *
   * @return the currently selected item.
   */
  public E getSelectedItem() {
    // Unchecked cast: JComboBox returns Object, and an editable combo may hold a typed value that
    // is not an element of E.
    return (E) getControl().getSelectedItem();
  }


  /**
   * Sets the selected item in the combo box text field. If the control is editable, then the text
   * of the control is set accordingly, otherwise the selectItem is searched in the model items
   * (E.g. via its hashCode and equals method) and if found, the selection will be updated. If
   * the item is not found, then neither the button nor the text field are updated.
   *
   * @param item the combo box item to select
   */
  public void setSelectedItem(E item) {
    getControl().setSelectedItem(item);
  }


  /**
   * Returns - if present - the index position of the selected value.
   * Returns -1 if no item is selected or if the currently selected
   * item is not in the list.
   *
   * @return this combo box's selected item row
   */
  public int getSelectedIndex() {
    return getControl().getSelectedIndex();
  }


  /**
   * Sets the selected item index in the combo box.
   *
   * @param index an integer specifying the row in the combo box to
   *              be selected, where 0 is the first row
   */
  public void setSelectedIndex(int index) {
    getControl().setSelectedIndex(index);
  }


  // Implementing the MDFormField
  // ************************************************************************************************

  @Override
  protected boolean lookupEmpty() {
    // A combo counts as empty only when nothing is selected; typed editor text does not count
    // until it becomes the selected item.
    return getSelectedItem() == null;
  }


  @Override
  protected void configureControl(JComboBox<E> control) {
    // Runs inside the superclass constructor, before this subclass's own constructor body, so it
    // must not rely on fields of this class.
    control.setBorder(null);
    control.setOpaque(false);
    // Assumes the combo's editor returns a component; the base class also casts that component to
    // a text component for the counter.
    ((JComponent) control.getEditor().getEditorComponent()).setOpaque(false);
  }


  /**
   * Left empty, so the label text and the placeholder never show inside a combo box.
   */
  @Override
  protected void setPrompt(String prompt) {
    // Combo boxes show no prompt.
  }

}
