package com.jgoodies.demo.content.object_list;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.content.object_list.TripleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * This sample shows an Object List with a {@link TripleLineRenderer} showing <em>breadcrumbs</em>.
 * Shows: graphic (icon), meta (icon or text), breadcrumbs, primary and secondary text, number, number unit.
 */
@Sample.Example(
        name = "TripleLineList Breadcrumb",
        description = "A TripleLineRenderer template with breadcrumbs, primary/secondary/tertiary text, number, number unit, and status.",
        sources = TripleLineList4.class
)
public final class TripleLineList4 extends ObjectListSample {

  @Override
  protected ListCellRenderer<Product> createListCellRenderer() {
    return new ProductListCellRenderer();
  }


  /**
   * Template that shows breadcrumbs above the primary text, with a fixed graphic and check-mark
   * meta icon.
   */
  private static final class ProductListCellRenderer extends TripleLineRenderer<Product> {

    ProductListCellRenderer() {
      setGraphic(SAMPLE_ICON);
      setMeta(WindowsIcon.CHECK_MARK);
    }

    @Override
    protected void setValue(Product product) {
      // This first breadcrumb call is immediately followed by a second one, and only the second
      // set reaches the display.
      setBreadcrumbs("Root", "Container", "Child");
      setBreadcrumbs("Bread", "Crumb", "Bar");
      setPrimaryText("<Primary text>");
      setSecondaryText("<Secondary text>");
      setNumber("<Number>");
      setNumberUnit("<Unit>");
    }
  }
}
