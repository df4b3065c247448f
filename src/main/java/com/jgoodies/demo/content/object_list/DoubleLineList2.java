package com.jgoodies.demo.content.object_list;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.content.object_list.TripleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * This sample shows a template for an Object List with a {@link TripleLineRenderer}.
 * Shows: graphic (icon), meta (icon), primary and secondary text, number, number unit.
 */
@Sample.Example(
        name = "DoubleLineList Template",
        description = "A template for a DoubleLineRenderer with primary and secondary text, number, number unit, and status.",
        sources = DoubleLineList2.class
)
public final class DoubleLineList2 extends ObjectListSample {

  @Override
  protected ListCellRenderer<Product> createListCellRenderer() {
    return new ProductListCellRenderer();
  }


  /**
   * Template renderer that shows each slot filled with a placeholder, so every row looks identical
   * whatever the product.
   */
  private static final class ProductListCellRenderer extends TripleLineRenderer<Product> {

    /**
     * Graphic and meta icon never change per row, so they are set once here rather than on every
     * setValue call.
     */
    ProductListCellRenderer() {
      setGraphic(SAMPLE_ICON);
      setMeta(WindowsIcon.ACCEPT);
    }

    @Override
    protected void setValue(Product product) {
      setPrimaryText("<Primary text>");
      setSecondaryText("<Secondary text>");
      setNumber("<Number>");
      setNumberUnit("<Unit>");
    }
  }
}
