/*
 * Works as a code template for the triple-line list, showing every slot the renderer offers. These
 * include three text lines, a number with unit, an error status and a meta, all as fixed
 * placeholders. A contact icon is set once, when the renderer is created.
 */
package com.jgoodies.demo.patterns.visual.object_list;

import com.jgoodies.app.gui.icon.windows.WindowsIcon;
import com.jgoodies.demo.Example;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.object_list.TripleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * A triple line list example with code template.
 */
@Example(name = "TripleLineList Template")
public final class TripleLineList2 extends AbstractProductListExample {

    @Override
    protected ListCellRenderer<Product> createListCellRenderer() {
        return new ProductListCellRenderer();
    }

    // Renderer for Product Lists ***********************************************

    private static final class ProductListCellRenderer extends TripleLineRenderer<Product> {

        ProductListCellRenderer() {
            // The constructor is the one place the icon is set, so every row shares the same icon.
            setGraphic(WindowsIcon.CONTACT);
        }

        @Override
        protected void setValue(Product product) {
            setPrimaryText("<Primary text>");
            setSecondaryText("<Secondary text>");
            setTertiaryText("<Tertiary text>");
            setNumber("<Number>");
            setNumberUnit("<Unit>");
            // The status is always ERROR, so every row shows the error styling whatever the
            // product's actual status is.
            setStatus(ValueState.ERROR, "<Status>");
            setMeta("<Meta>");
        }

    }

}
