/*
 * Keeps a radio button group in step with a list of values: button i is created by the factory
 * from label i and stands for value i. All buttons share one ButtonGroup, so at most one is
 * selected. Reading and writing the selection scans for that shared index. Item events from every
 * button pass through fireItemChanged, which forwards only SELECTED events to listeners registered
 * here, so a switch reports once, for the newly selected button.
 */
package com.jgoodies.design.content.form;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.display.Displayable;
import com.jgoodies.components.JGComponentFactory;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.event.EventListenerList;

public final class RadioChoice<E> implements Choice<E> {

  private final String       groupLabel;
  private final List<E>      values;
  private final List<JRadioButton> buttons;
  private final ButtonGroup  buttonGroup = new ButtonGroup();
  private final EventListenerList listenerList = new EventListenerList();


  /**
   * Entries are read in the map's insertion order, so the buttons appear in that order.
   */
  public static <T> RadioChoice<T> of(final JGComponentFactory factory,
      final String groupLabel,
      final LinkedHashMap<T, String> valueToLabelMap) {
    List<T> values = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    valueToLabelMap.entrySet().forEach(entry -> {
      values.add(entry.getKey());
      labels.add(entry.getValue());
    });
    return new RadioChoice<>(factory, groupLabel, values, labels);
  }

  public static <T extends Displayable> RadioChoice<T> of(final JGComponentFactory factory,
      final String groupLabel,
      final T... displayableValues) {
    List<T> values = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    for (T displayableValue : displayableValues) {
      values.add(displayableValue);
      labels.add(displayableValue.getDisplayString());
    }
    return new RadioChoice<>(factory, groupLabel, values, labels);
  }

  /**
   * Arrays.asList gives a view of the caller's values array, not a copy.
   */
  public static <T> RadioChoice<T> of(final JGComponentFactory factory,
      final String groupLabel,
      final T[] values, final String... labels) {
    return new RadioChoice<>(factory, groupLabel, Arrays.asList(values), Arrays.asList(labels));
  }


  /**
   * groupLabel and values are stored before the checks. Lists of different sizes throw
   * IllegalArgumentException.
   */
  private RadioChoice(final JGComponentFactory factory,
      final String groupLabel,
      final List<E> values, final List<String> labels) {
    this.groupLabel = groupLabel;
    this.values = Preconditions.checkNotNull(values, "The value array must not be null.");
    this.buttons = new ArrayList<>();
    Preconditions.checkNotNull(labels, "The label array must not be null.");
    Preconditions.checkArgument(values.size() == labels.size(),
        "The value and label arrays must have same length.");
    Preconditions.checkNotNull(factory, "The component factory must not be null.");

    for (final String label : labels) {
      JRadioButton button = factory.createRadioButton(label);
      buttons.add(button);
      buttonGroup.add(button);
      // Every button reports through the same method, so listeners registered on this choice hear
      // from all of them.
      button.addItemListener(this::fireItemChanged);
    }
    // A new choice starts with the first value selected; an empty values list makes get(0) throw.
    // If the same value appears more than once, its first index is the one selected.
    setSelectedItem(values.get(0));
  }

  @Override
  public String getLabel() {
    return groupLabel;
  }

  @Override
  public List<E> getValues() {
    return Collections.unmodifiableList(values);
  }

  /**
   * Returns null when no button is selected, for example after setSelectedItem with a value not in
   * the list.
   */
  @Override
  public E getSelectedItem() {
    for (int i = 0; i < buttons.size(); i++) {
      if (buttons.get(i).isSelected()) {
        return values.get(i);
      }
    }
    return null;
  }

  /**
   * Matching uses equals, so an equal but distinct value selects its button. No match clears the
   * selection.
   */
  @Override
  public void setSelectedItem(final E value) {
    for (int i = 0; i < values.size(); i++) {
      // Compares by equals, so an equal but distinct value selects its button; no match
      // clears the selection.
      if (Objects.equals(values.get(i), value)) {
        buttons.get(i).setSelected(true);
        return;
      }
    }
    buttonGroup.clearSelection();
  }

  @Override
  public void addItemListener(final ItemListener l) {
    listenerList.add(ItemListener.class, l);
  }

  @Override
  public void removeItemListener(final ItemListener l) {
    listenerList.remove(ItemListener.class, l);
  }

  public List<JRadioButton> getButtons() {
    return Collections.unmodifiableList(buttons);
  }

  /**
   * The deselect event that Swing fires for the previously selected button is ignored.
   */
  private void fireItemChanged(final ItemEvent evt) {
    if (evt.getStateChange() == ItemEvent.DESELECTED) {
      return;
    }
    for (final ItemListener itemListener : listenerList.getListeners(ItemListener.class)) {
      itemListener.itemStateChanged(evt);
    }
  }


  /**
   * No defaults are set. build passes the fields straight to the constructor, so a missing
   * factory, values or labels fails its null checks there.
   */
  public final static class Builder<V> {

    private JGComponentFactory factory;
    private String groupLabel;
    private List<String> labels;
    private List<V> values;
    private V selectedItem;

    public Builder<V> factory(final JGComponentFactory factory) {
      this.factory = factory;
      return this;
    }

    public Builder<V> groupLabel(final String text, final Object... args) {
      this.groupLabel = Strings.get(text, args);
      return this;
    }

    public Builder<V> values(final List<V> values) {
      this.values = values;
      return this;
    }

    public Builder<V> values(final V... values) {
      this.values = Arrays.asList(values);
      return this;
    }

    public Builder<V> labels(final List<String> labels) {
      this.labels = labels;
      return this;
    }

    public Builder<V> labels(final String... labels) {
      this.labels = Arrays.asList(labels);
      return this;
    }

    public Builder<V> selectFirst() {
      return select(0);
    }

    /**
     * Reads values, so values must be set first. A negative index stores null, and an index past
     * the end throws.
     */
    public Builder<V> select(final int index) {
      return select(index < 0 ? null : values.get(index));
    }

    public Builder<V> select(final V selectedItem) {
      this.selectedItem = selectedItem;
      return this;
    }

    /**
     * The stored selectedItem replaces the constructor's first-value selection. Without a select
     * call it is null, which clears the selection unless one of the values is null.
     */
    public RadioChoice<V> build() {
      RadioChoice<V> choice = new RadioChoice<>(factory, groupLabel, values, labels);
      choice.setSelectedItem(selectedItem);
      return choice;
    }

  }

}
