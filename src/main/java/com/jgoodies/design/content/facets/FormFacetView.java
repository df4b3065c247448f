/*
 * Renders a FormFacet as a two-column form: a title row over one row per item, with an optional
 * label on the left and a read-only text field on the right. The view listens to its facet and
 * rebuilds the whole panel on any property change, so setFacet moves the listener from the old
 * facet to the new one. Items with an action get link coloring, a hand cursor and a mouse handler
 * that turns presses into ActionEvents for the item's callback.
 */
package com.jgoodies.design.content.facets;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.bean.BeanUtils;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.design.DesignStyleChecks;
import com.jgoodies.design.resources.BaseDesignResources;
import com.jgoodies.design.resources.DesignResources;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.DefaultComponentFactory;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.function.Consumer;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A view on a <code>FormFacet</code> that displays its title and all items.
 * Number of items should be <= 5.
 */
public final class FormFacetView
    extends JPanel {

  private final BaseDesignResources resources         = DesignResources.getInstance();
  private final JGComponentFactory  factory           = JGComponentFactory.getCurrent();

  /**
   * Rebuilds from scratch on any property change of the facet, whatever the property name.
   */
  private final PropertyChangeListener handler      = evt -> build();
  private FormFacet facet;


  // Instance Creation ----------------------------------------------------

  /**
   * Constructs a <code>FormFacetView</code> for the specified facet.
   */
  public FormFacetView(FormFacet facet) {
    setOpaque(false);
    setFacet(facet);
  }

  // API --------------------------------------------------------------------

  /**
   * Returns the displayed <code>FormFacet</code> object.
   *
   * @return the displayed facet object
   */
  public FormFacet getFacet() {
    return facet;
  }

  /**
   * Sets a new <code>FormFacet</code> object.
   *
   * @param newValue the object to view
   */
  public void setFacet(FormFacet newValue) {
    if (facet != null) {
      // Detaching first stops the previous facet from triggering rebuilds of a view that no longer
      // shows it.
      BeanUtils.removePropertyChangeListener(facet, handler);
    }
    facet = newValue;
    if (facet != null) {
      BeanUtils.addPropertyChangeListener(facet, handler);
    }
    build();
  }

  // Building ---------------------------------------------------------------

  private void build() {
    // This check runs before the null test, so the supplier accepts a null facet.
    StyleChecker.check(DesignStyleChecks.NO_MORE_THAN_5_FORM_FACET_PAIRS, //
        () -> getFacet() == null || getFacet().getItems().size() <= 5);
    removeAll();

    if (facet == null) {
      setLayout(null);
      return;
    }

    // Rows are one title row, then a content row and a zero-height spacer per item; with 3 items
    // that is 7 rows with items on rows 2, 4 and 6, which is why y starts at 2 and grows by 2.
    FormBuilder builder = new FormBuilder()
          .columns("pref, $lcg, pref:grow")
          .rows("p, %s*(p, 0)", getFacet().getItems().size())
          .panel(this)
          .factory(new ThemedComponentFactory());

    // The title spans the label column, the gap column and the field column.
    builder.add(facet.getTitle())
        .xyw(1, 1, 3);

    int y = 2;
    for (ObjectItem item : getFacet().getItems()) {
      JComponent textField = factory.createReadOnlyTextField(item.getText());
      // The state color is set first and is replaced by the link color when the item has an
      // action.
      textField.setForeground(resources.toColor(item.getState()));
      if (item.getOnAction() != null) {
        textField.setForeground(resources.getLinkForeground());
        textField.addMouseListener(new FieldMouseHandler(item.getOnAction()));
      }
       // A blank or hidden label yields no visible label: the field then spans all three columns
       // and carries the label text as its accessible name.
       if (Strings.isBlank(item.getLabel()) || !item.isLabelVisible()) {
        textField.getAccessibleContext().setAccessibleName(item.getLabel());
        builder.add(textField)
              .xyw(1, y, 3, "left, center");
      } else {
        builder.addROLabel(labelWithColon(item.getLabel())) //
              .xy(1, y);
        builder.add(textField)
              .xy(3, y, "left, center");
      }
      y += 2;
    }
  }

  /**
   * Appends a colon unless one is already there: "Name" becomes "Name:", while "Name:" stays as
   * is.
   */
  private static String labelWithColon(String label) {
    return label.endsWith(":") ? label : label + ':';
  }

  private static final class FieldMouseHandler extends MouseAdapter {

    private final Consumer<ActionEvent> handler;


    FieldMouseHandler(Consumer<ActionEvent> handler) {
      this.handler = handler;
    }

    @Override
    public void mousePressed(MouseEvent evt) {
      // Builds an ActionEvent from the mouse event's source, id, time and modifiers, with the
      // command "item click".
      handler.accept(new ActionEvent(evt.getSource(),
          evt.getID(),
          "item click",
          evt.getWhen(),
          evt.getModifiers()));
    }

    @Override
    public void mouseEntered(MouseEvent evt) {
      setCursor(evt, Cursor.HAND_CURSOR);
    }

    @Override
    public void mouseExited(MouseEvent evt) {
      setCursor(evt, Cursor.DEFAULT_CURSOR);
    }

    /**
     * Casts the event source to JTextField, so for any other source the cast throws
     * ClassCastException.
     */
    private static void setCursor(MouseEvent evt, int cursorType) {
      ((JTextField) evt.getSource()).setCursor(
          Cursor.getPredefinedCursor(cursorType));
    }

  }

  /**
   * Installed as the builder's component factory so the read-only labels it creates take the
   * current theme's foreground.
   */
  private static final class ThemedComponentFactory
      extends DefaultComponentFactory {

    @Override
    public JLabel createReadOnlyLabel(String markedText) {
      JLabel label = super.createReadOnlyLabel(markedText);
      label.setForeground(FluentResources.getInstance().getTheme().foreground());
      return label;
    }

  }

}
