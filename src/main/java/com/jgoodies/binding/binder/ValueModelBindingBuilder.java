package com.jgoodies.binding.binder;

import com.jgoodies.binding.value.ValueModel;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Objects;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Binds a ValueModel to a component: the component shows the model's
 * value at once and then follows its changes; edits in the component
 * are written to the model.
 *
 * @see ObjectBinder#bind(ValueModel)
 */
public final class ValueModelBindingBuilder {

  /**
   * When a text component writes its text to the model.
   */
  public enum Commit {

    /** On every change of the text. */
    ON_KEY_TYPED,

    /** When the component loses the focus, and on Enter in a text field. */
    ON_FOCUS_LOST
  }


  private final ValueModel model;


  ValueModelBindingBuilder(ValueModel model) {
    this.model = model;
  }


  // Binding ****************************************************************

  /**
   * Binds the model to the text; the text is committed on focus lost.
   * If the model holds an Integer, the text is parsed as Integer;
   * text that can't be parsed is replaced by the model's value.
   * A JFormattedTextField is bound by its value, which it commits itself.
   */
  public void to(JTextComponent textComponent) {
    to(textComponent, Commit.ON_FOCUS_LOST);
  }


  /**
   * Binds the model to the text, which is committed on every change
   * or on focus lost and Enter, as given.
   *
   * @see #to(JTextComponent)
   */
  public void to(JTextComponent textComponent, Commit commit) {
    // One guard per binding, shared by both directions.
    Guard guard = new Guard();
    if (textComponent instanceof JFormattedTextField) {
      // The field parses and commits its text itself; it reports its new value.
      JFormattedTextField field = (JFormattedTextField) textComponent;
      // The new value is converted, so an Integer model keeps Integer values.
      field.addPropertyChangeListener("value", evt -> guard.run(() -> model.setValue(convert(field.getValue()))));
      observe(guard, () -> field.setValue(model.getValue()));
      return;
    }
    Runnable update = () -> {
      String text = text(model.getValue());
      // Leaves equal text untouched, so no document events are fired.
      if (!text.equals(textComponent.getText())) {
        textComponent.setText(text);
      }
    };
    Runnable commitText = () -> {
      String text = textComponent.getText();
      // Text that shows the model's value isn't written; for example, empty text leaves a null
      // model null.
      if (!text.equals(text(model.getValue()))) {
        model.setValue(convert(text));
      }
    };
    if (commit == Commit.ON_KEY_TYPED) {
      textComponent.getDocument().addDocumentListener(new DocumentListener() {
        @Override public void insertUpdate(DocumentEvent e)  { guard.run(commitText); }
        @Override public void removeUpdate(DocumentEvent e)  { guard.run(commitText); }
        @Override public void changedUpdate(DocumentEvent e) { guard.run(commitText); }
      });
    } else {
      // The update needs its own guard run: inside commitText the guard blocks the model's change
      // event.
      Runnable commitAndUpdate = () -> {
        guard.run(commitText);
        // Shows the committed value, for example a parsed number.
        guard.run(update);
      };
      textComponent.addFocusListener(new FocusAdapter() {
        @Override public void focusLost(FocusEvent e) { commitAndUpdate.run(); }
      });
      if (textComponent instanceof JTextField) {
        ((JTextField) textComponent).addActionListener(e -> commitAndUpdate.run());
      }
    }
    observe(guard, update);
  }


  /**
   * Binds a Boolean model to the button's selected state.
   */
  public void to(JToggleButton button) {
    Guard guard = new Guard();
    button.addItemListener(e -> guard.run(() -> model.setValue(button.isSelected())));
    // Null and values other than Boolean.TRUE deselect the button.
    observe(guard, () -> button.setSelected(Boolean.TRUE.equals(model.getValue())));
  }


  /**
   * Selects the button while the model holds the given choice;
   * selecting the button sets the model to the choice.
   * Buttons bound to one model with different choices act as a group.
   */
  public void to(JToggleButton button, Object choice) {
    Guard guard = new Guard();
    button.addItemListener(e -> guard.run(() -> {
      // Deselection writes nothing; the model changes only when another button of the group is
      // selected.
      if (button.isSelected()) {
        model.setValue(choice);
      }
    }));
    observe(guard, () -> button.setSelected(Objects.equals(model.getValue(), choice)));
  }


  /**
   * Binds the model to the combo box's selected item.
   */
  public void to(JComboBox<?> comboBox) {
    Guard guard = new Guard();
    // setSelectedItem fires an action event; the guard keeps it from writing back.
    comboBox.addActionListener(e -> guard.run(() -> model.setValue(comboBox.getSelectedItem())));
    observe(guard, () -> comboBox.setSelectedItem(model.getValue()));
  }


  // Helper Code ************************************************************

  /**
   * Updates the component now and whenever the model changes.
   */
  private void observe(Guard guard, Runnable updateComponent) {
    // The listener is added before the first update, and the guard keeps that update from writing
    // back.
    model.addValueChangeListener(evt -> guard.run(updateComponent));
    guard.run(updateComponent);
  }


  private static String text(Object value) {
    // null shows as empty text.
    return value == null ? "" : value.toString();
  }


  /**
   * Converts text and numbers to Integer if the model holds an Integer;
   * text that isn't an integer number converts to the model's value.
   */
  private Object convert(Object value) {
    // The model's current value decides the target type.
    Object oldValue = model.getValue();
    if (!(oldValue instanceof Integer)) {
      return value;
    }
    if (value instanceof Number) {
      // Truncates, for example 3.7 becomes 3.
      return ((Number) value).intValue();
    }
    try {
      // For example " 42 " becomes 42, while "4x" or "" keep the old value.
      return Integer.valueOf(String.valueOf(value).trim());
    } catch (NumberFormatException e) {
      return oldValue;
    }
  }


  /**
   * Runs one update at a time, so an update of the component
   * isn't written back to the model and vice versa.
   */
  private static final class Guard {

    private boolean busy;

    void run(Runnable update) {
      if (busy) {
        return;
      }
      busy = true;
      try {
        update.run();
      } finally {
        busy = false;
      }
    }
  }

}
