/*
 * Template three-line list that shows placeholder strings in every slot and a fixed error status,
 * whatever product the row holds.
 */
package com.jgoodies.demo.content.object_list;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.object_list.TripleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * This sample shows an Object List template with a {@link TripleLineRenderer}.
 * Shows: graphic (icon), primary/secondary/tertiary text, status, number, number unit.
 */
@Sample.Example(
        name = "TripleLineList Template",
        description = "A TripleLineRenderer template with primary/secondary/tertiary text, number, number unit, and status.",
        sources = TripleLineList2.class
)
public final class TripleLineList2 extends ObjectListSample {

  @Override
  protected ListCellRenderer<Product> createListCellRenderer() {
    return new ProductListCellRenderer();
  }


  private static final class ProductListCellRenderer extends TripleLineRenderer<Product> {

    /**
     * The graphic and the check-mark meta icon are fixed per renderer, so they are set once in the
     * constructor.
     */
    ProductListCellRenderer() {
      setGraphic(SAMPLE_ICON);
      setMeta(WindowsIcon.CHECK_MARK);
    }

    @Override
    protected void setValue(Product product) {
      setPrimaryText("<Primary text>");
      setSecondaryText("<Secondary text>");
      setTertiaryText("<Tertiary text>");
      setNumber("<Number>");
      setNumberUnit("<Unit>");
      // The status is always ERROR with placeholder text, so every row shows the same error state
      // regardless of the product's real status.
      setStatus(ValueState.ERROR, "<Status>");
    }
  }
}
