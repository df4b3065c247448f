/*
 * Shows each product in two text lines plus a price. It uses a TripleLineRenderer but never sets
 * tertiary text. For each row, setValue takes the product name and the derived manufacturer and
 * size.
 */
package com.jgoodies.demo.patterns.visual.object_list;

import com.jgoodies.demo.Example;
import com.jgoodies.design.content.object_list.TripleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * A double line list example.
 */
@Example(name = "DoubleLineList 1")
public final class DoubleLineList1 extends AbstractProductListExample {

    @Override
    protected ListCellRenderer<Product> createListCellRenderer() {
        return new ProductListCellRenderer();
    }

    // Renderer for Product Lists ***********************************************

    private static final class ProductListCellRenderer extends TripleLineRenderer<Product> {

        @Override
        protected void setValue(Product product) {
            setPrimaryText(product.name);
            // For example, "Power Projector 4713" gives "Titanium — 51 x 42 x 18 cm", because its
            // 20-character name exceeds 13.
            setSecondaryText("%s — %s", product.getManufacturer(), product.getSize());
            setNumber(product.price);
            setNumberUnit("EUR");
        }

    }

}
