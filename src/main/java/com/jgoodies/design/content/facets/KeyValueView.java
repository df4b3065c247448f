package com.jgoodies.design.content.facets;

import com.jgoodies.common.bean.BeanUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.design.resources.BaseDesignResources;
import com.jgoodies.design.resources.DesignResources;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Font;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * View of a {@link KeyValue} that displays
 * vertical stacked entries for the key and value.
 * Uses the ValueState to provide a color hint for the value.
 */
public final class KeyValueView extends JPanel {


  private final BaseDesignResources resources           = DesignResources.getInstance();
  private final JGComponentFactory factory             = JGComponentFactory.getCurrent();

  /**
   * Any property change on the entry rebuilds the view.
   */
  private final PropertyChangeListener handler = evt -> build();

  private KeyValue facet;

  private JLabel titleLabel;
  private JTextComponent valueField;

  // Instance Creation ----------------------------------------------------

  /**
   * Constructs a <code>KeyValueView</code> object.
   *
   * @param facet specifies the <code>KeyValue</code> object
   */
  public KeyValueView(KeyValue facet) {
    // Components must exist before setFacet, since build fills them.
    initComponents();
    setFacet(facet);
  }

  private void initComponents() {
    setOpaque(false);
    titleLabel = factory.createLabel(null);
    titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
    titleLabel.setForeground(FluentResources.getInstance().getTheme().foreground());
    valueField = factory.createReadOnlyTextField();
    valueField.setFont(valueField.getFont().deriveFont(Font.BOLD));
    // This foreground is replaced in build by the colour for the entry's state.
    valueField.setForeground(FluentResources.getInstance().getTheme().foreground());
  }

  // API --------------------------------------------------------------------

  /**
   * Returns the displayed <code>KeyValue</code> object.
   *
   * @return the displayed entry object
   */
  public KeyValue getFacet() {
    return facet;
  }

  /**
   * Sets a new <code>KeyValue</code> object.
   *
   * @param newValue the object to view
   */
  public void setFacet(KeyValue newValue) {
    // The listener moves to the new entry so only the shown entry triggers rebuilds.
    if (facet != null) {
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
    removeAll();

    if (facet == null) {
      // A null entry leaves the panel empty with no layout manager.
      setLayout(null);
      return;
    }

    titleLabel.setText(facet.getLabel());
    valueField.setText(facet.getText());
    // The state colour overrides the theme foreground set at creation.
    valueField.setForeground(resources.toColor(facet.getState()));

    // Key above value, separated by a zero-height gap row.
    new FormBuilder().columns("pref")
        .rows("p, 0, p")
        .panel(this)
        .add(titleLabel).xy(1, 1)
        .add(valueField).xy(1, 3)
        .build();
  }

}
