package com.jgoodies.search;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListModel;

/**
 * Renders a completion in the completion list by its display string.
 * The first completion of a category gets a line with the category name above it.
 */
public class DefaultCompletionRenderer extends DefaultListCellRenderer {

  @Override
  public Component getListCellRendererComponent(
      JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
    Completion completion = (Completion) value;
    // Passes the display string instead of the completion, so the cell shows that text.
    super.getListCellRendererComponent(list, completion.getDisplayString(), index, isSelected, cellHasFocus);
    String category = completion.getCategory();
    // A title appears whenever the row above has another category. Since the list is ordered by
    // rank, one category may get several titles if its ranks interleave with others.
    if (category != null && !category.equals(previousCategory(list.getModel(), index))) {
      // Keeps the superclass's border inside the category title.
      setBorder(BorderFactory.createCompoundBorder(
          BorderFactory.createTitledBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY), category),
          getBorder()));
    }
    return this;
  }


  private static String previousCategory(ListModel<?> model, int index) {
    // The first row has no predecessor, so a first row with a category always gets a title.
    return index > 0 ? ((Completion) model.getElementAt(index - 1)).getCategory() : null;
  }

}
