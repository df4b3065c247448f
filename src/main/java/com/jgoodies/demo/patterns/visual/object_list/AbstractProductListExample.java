/*
 * Serves as the base for the product list samples. The constructor creates a list that uses the
 * subclass's renderer, puts it in a stripped scroll pane, fills it with Product.PRODUCTS and
 * selects the first entry. buildPanel places the scroll pane in one fixed-width cell that fills
 * the full height. Subclasses supply only createListCellRenderer.
 */
package com.jgoodies.demo.patterns.visual.object_list;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ScrollPaneConstants;

/**
 * Builds a JList based on a product samples array,
 * using a customizable product list cell renderer.
 */
abstract class AbstractProductListExample implements ISamplePanel {

    private final JGComponentFactory factory;

    private JList<Product>            list;
    private JScrollPane               scrollPane;

    public AbstractProductListExample() {
        this.factory = JGComponentFactory.getCurrent();

        // initComponents calls the abstract createListCellRenderer from within this constructor,
        // before any subclass constructor body runs, so a renderer must not rely on subclass
        // instance fields.
        initComponents();

        // This must follow initComponents, which creates the list; index 0 is the Power Projector
        // 4713.
        list.setListData(Product.PRODUCTS);
        list.setSelectedIndex(0);
    }

    private void initComponents() {
        list       = factory.createList(createListCellRenderer());
        scrollPane = factory.createStrippedScrollPane(list);

        // Because the vertical scroll bar is always shown, the viewport width does not change with
        // the number of rows.
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    }

    @Override
    public JComponent buildPanel() {
        // The column is fixed at 400epx, and the row spec f:p:g lets the scroll pane fill and grow
        // vertically.
        return new FormBuilder()
                .columns("400epx")
                .rows("f:p:g")
                .add(scrollPane).xy(1, 1)
                .build();
    }

    // Abstract Behavior ****************************************************************

    /**
     * Creates and answers a ListCellRenderer used for this list.
     *
     * @return a ListCellRenderer
     */
    protected abstract ListCellRenderer<Product> createListCellRenderer();

}
