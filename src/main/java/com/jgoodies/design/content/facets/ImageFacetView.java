/*
 * Shows an ImageFacet as a bold title label above an icon label, rebuilding the panel whenever the
 * facet fires a property change.
 */
package com.jgoodies.design.content.facets;

import com.jgoodies.common.bean.BeanUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Font;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class ImageFacetView
    extends JPanel {


  private final JGComponentFactory  factory           = JGComponentFactory.getCurrent();
  private final PropertyChangeListener handler       = evt -> build();

  private ImageFacet facet;

  /**
   * Both labels are created once and reused by every build, which only updates their text and
   * icon.
   */
  private JLabel titleLabel;
  private JLabel imageLabel;

  // Instance Creation ----------------------------------------------------

  /**
   * Constructs an <code>ImageFacetView</code> object.
   *
   * @param facet specifies the <code>ImageFacet</code>
   */
  public ImageFacetView(ImageFacet facet) {
    // Must run before setFacet, because build reads the labels created here.
    initComponents();
    setFacet(facet);
  }

  private void initComponents() {
    setOpaque(false);
    titleLabel = factory.createLabel(null);
    titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
    imageLabel = new JLabel((Icon) null);
  }

  // FacetView API ---------------------------------------------------------

  /**
   * Returns the displayed <code>ImageFacet</code> object.
   *
   * @return the displayed facet object
   */
  public ImageFacet getFacet() {
    return facet;
  }

  /**
   * Sets a new <code>ImageFacet</code> object.
   *
   * @param newValue the object to view
   */
  public void setFacet(ImageFacet newValue) {
    // Removing the listener from the old facet keeps it from rebuilding this view after it is
    // replaced.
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

    // A null facet leaves the panel empty with no layout manager.
    if (facet == null) {
      setLayout(null);
      return;
    }

    titleLabel.setText(facet.getTitle());
    imageLabel.setIcon(facet.getImage());

    // One column with the title in row 1, a zero-height row 2 and the image in row 3.
    new FormBuilder().columns("pref")
        .rows("p, 0, p")
        .panel(this)
        .add(titleLabel).xy(1, 1)
        .add(imageLabel).xy(1, 3)
        .build();
  }

}
