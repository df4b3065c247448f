package com.jgoodies.sandbox.basics.combo;

import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;

import java.awt.BorderLayout;
import java.util.Objects;

import javax.swing.ComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * An Eclipse-like list combo: a text field above a list that is always visible.
 * The list shows the elements of a ComboBoxModel; selecting an element
 * selects it in the model and shows it in the field. Typing in the field
 * selects the first element that starts with the text typed.
 * The model can be exchanged.
 *
 * @param <E> the type of the elements
 */
public final class FieldListCombo<E> {

  private final JGTextField field;
  private final JList<E> list;
  private final ListDataListener modelHandler = new ModelHandler();
  private ComboBoxModel<E> model;
  /**
   * Set while model state is pushed into list and field, so the listeners ignore their own echoes.
   */
  private boolean updating;
  /**
   * Set while typed text selects a model item, so the resulting sync leaves the field text alone;
   * setting text in a document listener's notification would throw IllegalStateException.
   */
  private boolean typing;


  public FieldListCombo(ComboBoxModel<E> model) {
    field = JGComponentFactory.getCurrent().createTextField();
    list = new JList<>();
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    list.addListSelectionListener(evt -> onListSelectionChanged());
    field.getDocument().addDocumentListener(new FieldHandler());
    setModel(model);
  }


  // Accessors **************************************************************

  public ComboBoxModel<E> getModel() {
    return model;
  }


  public void setModel(ComboBoxModel<E> newModel) {
    // Detaches from the old model so it no longer drives this combo.
    if (model != null) {
      model.removeListDataListener(modelHandler);
    }
    model = newModel;
    // The new model must not be null.
    model.addListDataListener(modelHandler);
    list.setModel(model);
    updateFromModelSelection();
  }


  /**
   * @param prompt  the text shown in the empty field
   */
  public void setFieldPrompt(String prompt) {
    field.setPrompt(prompt);
  }


  public void setCellRenderer(ListCellRenderer<? super E> renderer) {
    list.setCellRenderer(renderer);
  }


  /**
   * @return a panel with the field above the list; the list grows
   */
  public JComponent buildPanel() {
    JPanel panel = new JPanel(new BorderLayout(0, 2));
    panel.setOpaque(false);
    panel.add(field, BorderLayout.NORTH);
    panel.add(JGComponentFactory.getCurrent().createStrippedScrollPane(list), BorderLayout.CENTER);
    return panel;
  }


  // Synchronization ********************************************************

  private void onListSelectionChanged() {
    if (updating) {
      return;
    }
    E selection = list.getSelectedValue();
    // A null list selection is not pushed; the equality check avoids redundant model events.
    if (selection != null && !Objects.equals(selection, model.getSelectedItem())) {
      model.setSelectedItem(selection);
    }
  }


  /**
   * Selects the model's selected item in the list and shows it in the field.
   */
  private void updateFromModelSelection() {
    Object selection = model.getSelectedItem();
    run(() -> {
      // true scrolls the list to the selected element.
      list.setSelectedValue(selection, true);
      if (!typing) {
        // Null shows as empty text.
        field.setText(selection == null ? "" : String.valueOf(selection));
      }
    });
  }


  /**
   * Selects the first element that starts with the field's text.
   */
  private void onFieldTextChanged() {
    if (updating) {
      return;
    }
    String text = field.getText();
    for (int i = 0; i < model.getSize(); i++) {
      E element = model.getElementAt(i);
      // Empty text or text without match keeps the model's selection; "ap" matches "Apple", the
      // first match in model order wins.
      if (!text.isEmpty() && Strings.startsWithIgnoreCase(String.valueOf(element), text)) {
        typing = true;
        try {
          model.setSelectedItem(element);
        } finally {
          typing = false;
        }
        return;
      }
    }
  }


  /**
   * try/finally so a failing update never leaves updating set, which would mute both listeners.
   */
  private void run(Runnable update) {
    updating = true;
    try {
      update.run();
    } finally {
      updating = false;
    }
  }


  /**
   * Any model change, including added or removed elements, resyncs list and field.
   */
  private final class ModelHandler implements ListDataListener {

    @Override
    public void intervalAdded(ListDataEvent e) {
      updateFromModelSelection();
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
      updateFromModelSelection();
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
      updateFromModelSelection();
    }
  }


  private final class FieldHandler implements DocumentListener {

    @Override
    public void insertUpdate(DocumentEvent e) {
      onFieldTextChanged();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
      onFieldTextChanged();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
      // Attribute changes don't change the text.
    }
  }

}
