/*
 * Shows a resizable OK/Cancel task pane that holds a multi-selection list, built from the settings
 * collected by the fluent setters. showDialog copies the items into a JList, waits for the modal
 * pane to close, and wraps the selection or the cancellation in a ListReturnValue.
 */
package com.jgoodies.dialogs.basics.choice;

import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

/**
 * Shows a modal dialog that lets the user select several items in a list.
 *
 * @param <T> the type of the items
 */
public final class MultipleSelectionPaneBuilder<T> {

  private EventObject ownerEvent;
  private String title;
  private String mainInstructionText;
  /**
   * Starts empty so showDialog works even if items is never called.
   */
  private List<T> items = new ArrayList<>();
  private ListCellRenderer<? super T> cellRenderer;


  public MultipleSelectionPaneBuilder<T> owner(EventObject evt) {
    ownerEvent = evt;
    return this;
  }

  public MultipleSelectionPaneBuilder<T> title(String text) {
    title = text;
    return this;
  }

  /**
   * @param markedText labels the list; an underscore marks the mnemonic
   */
  public MultipleSelectionPaneBuilder<T> mainInstructionText(String markedText) {
    mainInstructionText = markedText;
    return this;
  }

  public MultipleSelectionPaneBuilder<T> items(List<T> items) {
    // Kept as given; showDialog copies it into a Vector, so later changes to this list don't reach
    // an already built JList.
    this.items = items;
    return this;
  }

  public MultipleSelectionPaneBuilder<T> cellRenderer(ListCellRenderer<? super T> renderer) {
    cellRenderer = renderer;
    return this;
  }


  /**
   * @return the selected items, or a cancelled return value
   */
  public ListReturnValue<T> showDialog() {
    JList<T> list = new JList<>(new Vector<>(items));
    list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // Clamps the visible height to 4–12 rows: 2 items show 4 rows, 7 show 7, 30 show 12 and
    // scroll.
    list.setVisibleRowCount(Math.min(12, Math.max(4, items.size())));
    // Without a renderer the JList keeps its default one.
    if (cellRenderer != null) {
      list.setCellRenderer(cellRenderer);
    }
    TaskPane pane = new TaskPaneBuilder<Object>()
        .mainInstructionText(mainInstructionText)
        .mainInstructionLabelsContent(true)
        .content(new JScrollPane(list))
        .commitCommands(CommandValue.OK, CommandValue.CANCEL)
        .resizable(true)
        .build();
    // Any result other than OK counts as cancelled and carries an empty list, never null.
    return pane.showDialog(ownerEvent, title) == CommandValue.OK
        ? new ListReturnValue<>(false, list.getSelectedValuesList())
        : new ListReturnValue<>(true, new ArrayList<>());
  }

}
