/*
 * Works as a template for the triple-line renderer with a breadcrumb trail. The trail is followed
 * by primary and secondary text, a number with unit, and a meta, all fixed placeholders that
 * ignore the product. A contact icon is set once, when the renderer is created.
 */
package com.jgoodies.demo.patterns.visual.object_list;

import com.jgoodies.app.gui.icon.windows.WindowsIcon;
import com.jgoodies.demo.Example;
import com.jgoodies.design.content.object_list.TripleLineRenderer;

import javax.swing.ListCellRenderer;

/**
 * A triple line list example with breadcrumb.
 */
@Example(name = "TripleLineList Breadcrumb")
public final class TripleLineList4 extends AbstractProductListExample {

    @Override
    protected ListCellRenderer<Product> createListCellRenderer() {
        return new ProductListCellRenderer();
    }

    // Renderer for Product Lists ***********************************************

    private static final class ProductListCellRenderer extends TripleLineRenderer<Product> {

        ProductListCellRenderer() {
            // The icon is set in the constructor, so it is the same for every row.
            setGraphic(WindowsIcon.CONTACT);
        }

        @Override
        protected void setValue(Product product) {
            // setBreadcrumbs is called twice in a row, each time with three segments, before the
            // text slots are filled.
            setBreadcrumbs("Root", "Container", "Child");
            setBreadcrumbs("Bread", "Crumb", "Bar");
            setPrimaryText("<Primary text>");
            setSecondaryText("<Secondary text>");
            setNumber("<Number>");
            setNumberUnit("<Unit>");
            setMeta("<Meta>");
        }

    }

}
