/*
 * Three-line product list that fills every text line and adds a status derived from the product's
 * availability.
 */
package com.jgoodies.demo.content.object_list;

import com.jgoodies.demo.Sample;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.object_list.TripleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * This sample shows an Object List with a {@link TripleLineRenderer}.
 * Shows: graphic (icon), primary text, number, number unit.
 */
@Sample.Example(
        name = "TripleLineList 1",
        description = "A TripleLineRenderer product example with primary/secondary/tertiary text, number, number unit, and status.",
        sources = TripleLineList1.class
)
public final class TripleLineList1 extends ObjectListSample {

  @Override
  protected ListCellRenderer<Product> createListCellRenderer() {
    return new ProductListCellRenderer();
  }


  private static final class ProductListCellRenderer extends TripleLineRenderer<Product> {

    @Override
    protected void setValue(Product product) {
      setGraphic(SAMPLE_ICON);
      setPrimaryText(product.name);
      setSecondaryText(product.getManufacturer());
      // The tertiary line joins size and weight with an en dash and appends grams; the first
      // product yields "51 x 42 x 18 cm – 1467 g".
      setTertiaryText("%s \u2013 %s\u202Fg", product.getSize(), product.weight);
      setNumber(product.price);
      setNumberUnit("EUR");
      // Status gets both a value state from toValueState and the enum's display string;
      // OUT_OF_STOCK gives WARNING with "Out of Stock".
      setStatus(toValueState(product.status), product.status.getDisplayString());
    }

    /**
     * Maps available to success, discontinued to error and out of stock to warning; the default
     * branch returns NONE for any other constant.
     */
    private static ValueState toValueState(Product.Status status) {
      switch (status) {
        case AVAILABLE:
          return ValueState.SUCCESS;
        case DISCONTINUED:
          return ValueState.ERROR;
        case OUT_OF_STOCK:
          return ValueState.WARNING;
        default:
          return ValueState.NONE;
      }
    }
  }
}
