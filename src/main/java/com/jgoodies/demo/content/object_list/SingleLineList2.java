/*
 * Template single-line list that shows placeholder text for every product instead of product data.
 */
package com.jgoodies.demo.content.object_list;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.content.object_list.SingleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * This sample shows an Object List with a {@link SingleLineRenderer}.
 * Shows: graphic (icon), primary text, number, number unit.
 */
@Sample.Example(
        name = "SingleLineList Template",
        description = "A template for a SingleLineRenderer with primary text, number, number unit, and status.",
        sources = SingleLineList2.class
)
public final class SingleLineList2 extends ObjectListSample {

  @Override
  protected ListCellRenderer<Product> createListCellRenderer() {
    return new ProductListCellRenderer();
  }


  private static final class ProductListCellRenderer extends SingleLineRenderer<Product> {

    /**
     * The graphic and meta icons are the same for every row, so they are set once when the
     * renderer is created rather than in setValue.
     */
    ProductListCellRenderer() {
      setGraphic(SAMPLE_ICON);
      setMeta(WindowsIcon.CHECK_MARK);
    }

    @Override
    protected void setValue(Product product) {
      setPrimaryText("<Primary Text>");
      setNumber("<Number>");
      setNumberUnit("<Unit>");
    }
  }
}
