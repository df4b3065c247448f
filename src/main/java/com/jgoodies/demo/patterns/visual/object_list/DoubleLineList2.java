/*
 * Works as a code template for the double-line list. Every row shows the same placeholder strings
 * in each slot, including a meta slot, whatever the product is. A contact icon is set once, when
 * the renderer is created.
 */
package com.jgoodies.demo.patterns.visual.object_list;

import com.jgoodies.app.gui.icon.windows.WindowsIcon;
import com.jgoodies.demo.Example;
import com.jgoodies.design.content.object_list.TripleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * A double line list example with code template.
 */
@Example(name = "DoubleLineList Template")
public final class DoubleLineList2 extends AbstractProductListExample {

    @Override
    protected ListCellRenderer<Product> createListCellRenderer() {
        return new ProductListCellRenderer();
    }

    // Renderer for Product Lists ***********************************************

    private static final class ProductListCellRenderer extends TripleLineRenderer<Product> {

        ProductListCellRenderer() {
            // The icon is set once here rather than in setValue, so it stays the same for every
            // row.
            setGraphic(WindowsIcon.CONTACT);
        }

        @Override
        protected void setValue(Product product) {
            // The product argument is ignored, so all three products show identical rows.
            setPrimaryText("<Primary text>");
            setSecondaryText("<Secondary text>");
            setNumber("<Number>");
            setNumberUnit("<Unit>");
            setMeta("<Meta>");
        }

    }

}
