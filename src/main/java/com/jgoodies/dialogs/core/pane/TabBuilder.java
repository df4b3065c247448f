package com.jgoodies.dialogs.core.pane;

import com.jgoodies.dialogs.core.internal.StaticText;
import com.jgoodies.layout.factories.Paddings;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Describes a tab of a tabbed, list or tree pane; {@link #endTab()} returns
 * to the builder that began the tab. Tabs of tree panes can hold tabs.
 *
 * @param <P> the type of the builder that began this tab
 */
public final class TabBuilder<P> {

  /**
   * The builder that called beginTab; endTab returns it so the fluent chain continues at that
   * level.
   */
  private final P parent;
  private final Consumer<Tab> consumer;
  /**
   * One Tab per builder; every setter writes into it, and endTab hands this same instance to the
   * consumer.
   */
  private final Tab tab = new Tab();


  /**
   * @param parent    the builder that {@link #endTab()} returns
   * @param consumer  receives the tab at {@link #endTab()}
   */
  public TabBuilder(P parent, Consumer<Tab> consumer) {
    this.parent = parent;
    this.consumer = consumer;
  }


  /**
   * @param markedText the tab's title; an underscore marks the mnemonic
   */
  public TabBuilder<P> title(String markedText) {
    tab.text = markedText;
    return this;
  }

  /**
   * @param markedText the tab's text in the navigation list or tree
   */
  public TabBuilder<P> text(String markedText) {
    // Writes the same field as title, so whichever of the two is called last wins.
    return title(markedText);
  }

  public TabBuilder<P> content(JComponent content) {
    tab.content = content;
    return this;
  }

  /**
   * @param text a text shown as the tab's content
   */
  public TabBuilder<P> content(String text) {
    // The text sits at NORTH so it keeps its preferred height instead of stretching over the whole
    // tab.
    JPanel panel = new JPanel(new BorderLayout());
    panel.setOpaque(false);
    panel.add(new StaticText(text), BorderLayout.NORTH);
    return content(panel);
  }

  public TabBuilder<P> padding(Paddings.Padding padding) {
    tab.padding = padding;
    return this;
  }

  public TabBuilder<TabBuilder<P>> beginTab() {
    // The nested tab's endTab adds it to this tab's children and returns this builder.
    return new TabBuilder<>(this, tab.children::add);
  }

  public P endTab() {
    // Each call hands the tab over again, so calling endTab twice adds the same Tab twice.
    consumer.accept(tab);
    return parent;
  }


  /**
   * A tab's text, content and nested tabs.
   */
  public static final class Tab {

    private String text;
    private JComponent content;
    private Paddings.Padding padding;
    private final List<Tab> children = new ArrayList<>();

    public String getText() {
      return text;
    }

    /**
     * @return the content with its padding, an empty panel if none has been set
     */
    public JComponent getContent() {
      // Without content, each call returns a new empty panel. With a padding, the border is set on
      // the given content itself and replaces its own border.
      JComponent result = content != null ? content : new JPanel(null);
      if (padding != null) {
        result.setBorder(padding);
      }
      return result;
    }

    public List<Tab> getChildren() {
      // Read-only view of the live list, so children added later still show through it.
      return Collections.unmodifiableList(children);
    }

    @Override
    public String toString() {
      // JList and JTree render their items with toString, so navigation shows the title without
      // the mnemonic marker.
      return com.jgoodies.common.swing.MnemonicUtils.plainText(text);
    }
  }

}
