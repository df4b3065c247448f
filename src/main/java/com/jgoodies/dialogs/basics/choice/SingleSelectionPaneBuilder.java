package com.jgoodies.dialogs.basics.choice;

import com.jgoodies.dialogs.basics.ReturnValue;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.CoreDialogResources;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Objects;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Shows a modal dialog that lets the user choose one of the options in a list;
 * a double click chooses an option. Optionally the list begins with a "None"
 * option that stands for {@code null}.
 *
 * @param <T> the type of the options
 */
public final class SingleSelectionPaneBuilder<T> {

  private EventObject ownerEvent;
  private String title;
  private String mainInstructionText;
  private String supplementalInstructionText;
  private T[] options;
  private T defaultOption;
  private boolean nullOptionEnabled;


  public SingleSelectionPaneBuilder<T> owner(EventObject evt) {
    ownerEvent = evt;
    return this;
  }

  public SingleSelectionPaneBuilder<T> title(String text) {
    title = text;
    return this;
  }

  /**
   * @param markedText labels the list; an underscore marks the mnemonic
   */
  public SingleSelectionPaneBuilder<T> mainInstructionText(String markedText) {
    mainInstructionText = markedText;
    return this;
  }

  public SingleSelectionPaneBuilder<T> supplementalInstructionText(String text) {
    supplementalInstructionText = text;
    return this;
  }

  /**
   * @param options the options; {@code null} elements are left out
   */
  public SingleSelectionPaneBuilder<T> options(T[] options) {
    this.options = options;
    return this;
  }

  /**
   * @param option the option selected initially; {@code null} selects the None option
   */
  public SingleSelectionPaneBuilder<T> defaultOption(T option) {
    defaultOption = option;
    return this;
  }

  /**
   * @param b {@code true} to offer a None option that stands for {@code null}
   */
  public SingleSelectionPaneBuilder<T> nullOptionEnabled(boolean b) {
    nullOptionEnabled = b;
    return this;
  }


  /**
   * @return the chosen option, or a cancelled return value
   */
  public ReturnValue<T> showDialog() {
    List<T> entries = new ArrayList<>();
    if (nullOptionEnabled) {
      // A null entry at index 0 stands for the None option; the renderer shows it with the None
      // text.
      entries.add(null);
    }
    if (options != null) {
      for (T option : options) {
        // Null options are skipped, so null only ever means the None entry.
        if (option != null) {
          entries.add(option);
        }
      }
    }
    JList<T> list = new JList<>(new java.util.Vector<>(entries));
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Shows between 4 and 10 rows.
    list.setVisibleRowCount(Math.min(10, Math.max(4, entries.size())));
    list.setCellRenderer(new NoneRenderer());
    // Without a None option a null default selects nothing; otherwise the index of the default,
    // which is -1 if it is not among the entries. With the None option and a null default, index 0
    // is selected.
    int defaultIndex = defaultOption == null && !nullOptionEnabled ? -1 : entries.indexOf(defaultOption);
    if (defaultIndex != -1) {
      list.setSelectedIndex(defaultIndex);
      list.ensureIndexIsVisible(defaultIndex);
    }
    TaskPane pane = new TaskPaneBuilder<Object>()
        .mainInstructionText(mainInstructionText)
        .mainInstructionLabelsContent(true)
        .contentText(supplementalInstructionText)
        .content(new JScrollPane(list))
        .commitCommands(CommandValue.OK, CommandValue.CANCEL)
        .resizable(true)
        .build();
    // Registered after the pane exists because the listener closes it. A double click commits OK
    // only if an entry is selected.
    list.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2 && list.getSelectedIndex() != -1) {
          pane.setCommitValue(CommandValue.OK);
          pane.close();
        }
      }
    });
    Object value = pane.showDialog(ownerEvent, title);
    // OK without a selection counts as cancelled, as there is no option to return.
    if (value != CommandValue.OK || list.getSelectedIndex() == -1) {
      return ReturnValue.cancelled();
    }
    // Choosing None returns a non-cancelled value of null.
    return ReturnValue.of(list.getSelectedValue());
  }


  private static final class NoneRenderer extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(
        JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      // Null is the None entry; any other value is shown by its string.
      Object text = value == null
          ? CoreDialogResources.getString("SingleSelectionPane.noneOption")
          : Objects.toString(value);
      return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
    }
  }

}
