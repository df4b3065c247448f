package com.jgoodies.design.content.facets;

import com.jgoodies.layout.builder.FormBuilder;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public final class FacetBarView
    extends JPanel {

  private FacetBar facetBar;


  // Instance Creation ----------------------------------------------------

  /**
   * Constructs a default <code>FacetBarView</code>.
   */
  public FacetBarView() {
    this(null);
  }

  /**
   * Constructs a <code>FacetBarView</code> for the specified bar.
   *
   * @param bar specifies the <code>FacetBar</code> object view
   */
  public FacetBarView(FacetBar bar) {
    setOpaque(false);
    setFacetBar(bar);
  }

  // FacetBar API -------------------------------------------------------------

  /**
   * Returns the displayed <code>FacetBar</code> object.
   *
   * @return the displayed bar object
   */
  public FacetBar getFacetBar() {
    return facetBar;
  }

  /**
   * Sets a new <code>FacetBar</code> object.
   *
   * @param newValue the object to view
   */
  public void setFacetBar(FacetBar newValue) {
    facetBar = newValue;
    rebuild();
    // Revalidate and repaint are needed because the component tree was replaced.
    revalidate();
    repaint();
  }

  // Building ------------------------------------------------------------------

  private void rebuild() {
    removeAll();
    // A null bar leaves the panel empty.
    if (facetBar == null) {
      return;
    }
    List<JComponent> components = facetBar.getFacets();
    // A bar without facets leaves the panel empty.
    if (components.isEmpty()) {
      return;
    }
    // For n facets this gives one column plus n-1 gap/facet pairs; with 3 facets, 5 columns,
    // facets at columns 1, 3 and 5.
    FormBuilder builder = new FormBuilder()
        .columns("[115dlu,p], %s*(10dlu, [115dlu,p])",
            components.size() - 1)
        .rows("top:pref")
        .panel(this);

    for (int i = 0; i < components.size(); i++) {
      // Odd columns hold facets; even columns are the 10dlu gaps.
      builder.add(components.get(i))
          .xy(i * 2 + 1, 1);
    }

    builder.build();
  }

}
