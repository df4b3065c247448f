/*
 * Works as a template for the triple-line renderer with an overline above the primary text. The
 * overline is followed by primary and secondary text, a number with unit, and a meta, all fixed
 * placeholders. A contact icon is set once, when the renderer is created.
 */
package com.jgoodies.demo.patterns.visual.object_list;

import com.jgoodies.app.gui.icon.windows.WindowsIcon;
import com.jgoodies.demo.Example;
import com.jgoodies.design.content.object_list.TripleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * A triple line list example with overline.
 */
@Example(name = "TripleLineList Overline")
public final class TripleLineList3 extends AbstractProductListExample {

    @Override
    protected ListCellRenderer<Product> createListCellRenderer() {
        return new ProductListCellRenderer();
    }

    // Renderer for Product Lists ***********************************************

    private static final class ProductListCellRenderer extends TripleLineRenderer<Product> {

        ProductListCellRenderer() {
            setGraphic(WindowsIcon.CONTACT);
        }

        @Override
        protected void setValue(Product product) {
            // The overline takes the place of a tertiary line, so no tertiary text is set in this
            // layout.
            setOverline("<Overline text>");
            setPrimaryText("<Primary text>");
            setSecondaryText("<Secondary text>");
            setNumber("<Number>");
            setNumberUnit("<Unit>");
            setMeta("<Meta>");
        }

    }

}
