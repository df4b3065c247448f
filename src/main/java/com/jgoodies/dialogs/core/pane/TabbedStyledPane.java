package com.jgoodies.dialogs.core.pane;

import com.jgoodies.common.jsdl.internal.MarkedText;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * A {@link StyledPane} whose content is a tabbed pane.
 */
public class TabbedStyledPane extends StyledPane {

  private final List<TabBuilder.Tab> tabs = new ArrayList<>();


  /**
   * Package-private; builders add tabs before the content area is built.
   */
  void addTab(TabBuilder.Tab tab) {
    tabs.add(tab);
  }


  @Override
  protected JComponent buildContentArea() {
    return createTabbedPane(tabs);
  }


  /**
   * @return a tabbed pane with the given tabs; a marked tab text sets the tab's mnemonic
   */
  public static JTabbedPane createTabbedPane(List<TabBuilder.Tab> tabs) {
    JTabbedPane tabbedPane = new JTabbedPane();
    for (TabBuilder.Tab tab : tabs) {
      MarkedText text = MarkedText.of(tab.getText());
      tabbedPane.addTab(text.getPlainText(), tab.getContent());
      // The tab just added is always the last one, so its index is the count minus one.
      int index = tabbedPane.getTabCount() - 1;
      // -1 means the text carries no marker; the tab then gets no mnemonic.
      if (text.getMnemonicIndex() != -1) {
        tabbedPane.setMnemonicAt(index, text.getMnemonic());
        tabbedPane.setDisplayedMnemonicIndexAt(index, text.getMnemonicIndex());
      }
    }
    return tabbedPane;
  }

}
