/*
 * Works as a code template for the single-line list. Every row shows the same placeholders for
 * primary text, number, unit and meta, whatever the product is. A contact icon is set once, when
 * the renderer is created.
 */
package com.jgoodies.demo.patterns.visual.object_list;

import com.jgoodies.app.gui.icon.windows.WindowsIcon;
import com.jgoodies.demo.Example;
import com.jgoodies.design.content.object_list.SingleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * A single line list example with code template.
 */
@Example(name = "SingleLineList Template")
public final class SingleLineList2 extends AbstractProductListExample {

    @Override
    protected ListCellRenderer<Product> createListCellRenderer() {
        return new ProductListCellRenderer();
    }

    // Renderer for Product Lists **********************************************

    private static final class ProductListCellRenderer extends SingleLineRenderer<Product> {

        ProductListCellRenderer() {
            // The graphic is set only in the constructor because it never varies between rows.
            setGraphic(WindowsIcon.CONTACT);
        }

        @Override
        protected void setValue(Product product) {
            // The product argument is unused, so all rows look the same.
            setPrimaryText("<Primary Text>");
            setNumber("<Number>");
            setNumberUnit("<Unit>");
            setMeta("<Meta>");
        }

    }

}
