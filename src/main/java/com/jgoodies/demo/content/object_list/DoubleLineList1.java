/*
 * Shows product rows with a triple-line renderer that fills only primary and secondary text, so
 * each row uses two text lines with price and unit.
 */
package com.jgoodies.demo.content.object_list;

import com.jgoodies.demo.Sample;
import com.jgoodies.design.content.object_list.TripleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * This sample shows an Object List with a {@link TripleLineRenderer}.
 * Shows: graphic (icon), primary and secondary text, number, number unit.
 */
@Sample.Example(
        name = "DoubleLineList 1",
        description = "A DoubleLineRenderer product example with primary/secondary text, number, number unit, and status.",
        sources = DoubleLineList1.class
)
public final class DoubleLineList1 extends ObjectListSample {

  @Override
  protected ListCellRenderer<Product> createListCellRenderer() {
    return new ProductListCellRenderer();
  }


  /**
   * Holds no state of its own, because setValue rewrites every slot for each product; the first
   * product gives secondary parts Titanium and its size text, number 856.49 and unit EUR.
   */
  private static final class ProductListCellRenderer extends TripleLineRenderer<Product> {

    @Override
    protected void setValue(Product product) {
      setGraphic(SAMPLE_ICON);
      setPrimaryText(product.name);
      setSecondaryTextDashed(product.getManufacturer(), product.getSize());
      setNumber(product.price);
      setNumberUnit("EUR");
    }
  }
}
