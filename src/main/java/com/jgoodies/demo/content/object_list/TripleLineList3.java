package com.jgoodies.demo.content.object_list;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.content.object_list.TripleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * This sample shows an Object List with a {@link TripleLineRenderer} showing <em>overline</em> text.
 * Shows: graphic (icon), meta (icon or text), overline text, primary and secondary text, number, number unit.
 */
@Sample.Example(
        name = "TripleLineList Overline",
        description = "A TripleLineRenderer template with overline text, primary/secondary/tertiary text, number, number unit, and status.",
        sources = TripleLineList3.class
)
public final class TripleLineList3 extends ObjectListSample {

  @Override
  protected ListCellRenderer<Product> createListCellRenderer() {
    return new ProductListCellRenderer();
  }


  /**
   * Template that shows the overline slot above the primary text; the tertiary line and status are
   * left unset.
   */
  private static final class ProductListCellRenderer extends TripleLineRenderer<Product> {

    ProductListCellRenderer() {
      setGraphic(SAMPLE_ICON);
      setMeta(WindowsIcon.CHECK_MARK);
    }

    @Override
    protected void setValue(Product product) {
      // Overline text fills the slot above the primary line; TripleLineList4 uses breadcrumbs in
      // that position instead.
      setOverline("<Overline text>");
      setPrimaryText("<Primary text>");
      setSecondaryText("<Secondary text>");
      setNumber("<Number>");
      setNumberUnit("<Unit>");
    }
  }
}
