/*
 * Shows each product in three lines: the name, the manufacturer, and the size with weight. A price
 * in EUR and a status are shown as well. setValue reads the product's fields and derived values.
 * toValueState maps each Product.Status to a ValueState, and the status's display string is shown
 * as the label.
 */
package com.jgoodies.demo.patterns.visual.object_list;

import com.jgoodies.demo.Example;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.object_list.TripleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * A triple line list example.
 */
@Example(name = "TripleLineList 1")
public final class TripleLineList1 extends AbstractProductListExample {

    @Override
    protected ListCellRenderer<Product> createListCellRenderer() {
        return new ProductListCellRenderer();
    }

    // Renderer for Product Lists ***********************************************

    private static final class ProductListCellRenderer extends TripleLineRenderer<Product> {

        @Override
        protected void setValue(Product product) {
            setPrimaryText(product.name);
            setSecondaryText(product.getManufacturer());
            // For example, the first product gives "51 x 42 x 18 cm — 1467 g".
            setTertiaryText("%s — %s\u202Fg", product.getSize(), product.weight);
            setNumber(product.price);
            setNumberUnit("EUR");
            // The status appears twice: as a ValueState through the mapping below, and as text
            // through its display string.
            setStatus(toValueState(product.status), product.status.getDisplayString());
        }

        private static ValueState toValueState(Product.Status status) {
            // AVAILABLE maps to SUCCESS, OUT_OF_STOCK to WARNING and DISCONTINUED to ERROR. The
            // default branch returns NONE for any constant not listed, and a null status throws
            // NullPointerException at the switch.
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
