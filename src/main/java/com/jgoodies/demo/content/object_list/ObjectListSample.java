/*
 * Base page for the object list samples: the constructor builds a list with the renderer that a
 * subclass returns, loads the three sample products, selects the first one and hands over a
 * builder for a layout that holds the list's scroll pane.
 */
package com.jgoodies.demo.content.object_list;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ScrollPaneConstants;

abstract class ObjectListSample extends SamplePage {

  /**
   * Built once and shared by every subclass renderer, at size 32 in gray.
   */
  static final Icon SAMPLE_ICON = WindowsIcon.FULL_CIRCLE_MASK.toIcon(32, Color.GRAY);

  private final JGComponentFactory factory;
  private JList<Product> list;
  private JScrollPane scrollPane;


  /**
   * createListCellRenderer runs from here through initComponents, before any subclass constructor
   * body, so overrides must not depend on subclass instance fields.
   */
  ObjectListSample() {
    factory = JGComponentFactory.getCurrent();
    initComponents();
    list.setListData(Product.PRODUCTS);
    list.setSelectedIndex(0);
    setContent(this::buildContent);
  }


  private void initComponents() {
    list = factory.createList(createListCellRenderer(), new Product[0]);
    scrollPane = factory.createStrippedScrollPane(list);
    scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
  }

  private JComponent buildContent() {
    return new FormBuilder()
            .columns("400epx")
            .rows("f:p:g")
            .add(scrollPane).xy(1, 1)
            .build();
  }

  protected abstract ListCellRenderer<Product> createListCellRenderer();
}
