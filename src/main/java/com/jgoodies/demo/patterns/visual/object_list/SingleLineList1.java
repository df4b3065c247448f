/*
 * Shows each product on a single line: the manufacturer and name as primary text, followed by the
 * price in EUR. It uses a SingleLineRenderer and sets no icon and no meta.
 */
package com.jgoodies.demo.patterns.visual.object_list;

import com.jgoodies.demo.Example;
import com.jgoodies.design.content.object_list.SingleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * A single line list example.
 */
@Example(name = "SingleLineList 1")
public final class SingleLineList1 extends AbstractProductListExample {

    @Override
    protected ListCellRenderer<Product> createListCellRenderer() {
        return new ProductListCellRenderer();
    }

    // Renderer for Product Lists **********************************************

    private static final class ProductListCellRenderer extends SingleLineRenderer<Product> {

        @Override
        protected void setValue(Product product) {
            // For example, "Gladiator MX" has 12 characters, which is not more than 13, so the row
            // reads "Epson – Gladiator MX", joined with an en dash.
            setPrimaryText("%s \u2013 %s", product.getManufacturer(), product.name);
            setNumber(product.price);
            setNumberUnit("EUR");
        }

    }

}
