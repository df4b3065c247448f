/*
 * Single-line product list whose renderer sets, for each row, the icon, a primary text split into
 * manufacturer and name, the price and the EUR unit.
 */
package com.jgoodies.demo.content.object_list;

import com.jgoodies.demo.Sample;
import com.jgoodies.design.content.object_list.SingleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * This sample shows an Object List with a {@link SingleLineRenderer}.
 * Shows: graphic (icon), primary text, number, number unit.
 */
@Sample.Example(
        name = "SingleLineList 1",
        description = "A SingleLineRenderer product example with primary text, number, number unit, and status.",
        sources = SingleLineList1.class
)
public final class SingleLineList1 extends ObjectListSample {

  @Override
  protected ListCellRenderer<Product> createListCellRenderer() {
    return new ProductListCellRenderer();
  }


  /**
   * The icon is set inside setValue, so it is applied again for every row rendered.
   */
  private static final class ProductListCellRenderer extends SingleLineRenderer<Product> {

    @Override
    protected void setValue(Product product) {
      setGraphic(SAMPLE_ICON);
      // Passes two parts, manufacturer first; for "Gladiator MX" these are Epson and Gladiator MX.
      setPrimaryTextDashed(product.getManufacturer(), product.name);
      setNumber(product.price);
      setNumberUnit("EUR");
    }
  }
}
