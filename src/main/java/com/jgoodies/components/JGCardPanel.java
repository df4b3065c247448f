package com.jgoodies.components;

import java.awt.CardLayout;

import javax.swing.JPanel;

/**
 * A panel that shows one of its children at a time. Children are added
 * with a name, {@code add(name, component)}, and shown by that name.
 */
public class JGCardPanel extends JPanel {

  /**
   * Kept so that showCard can reach it. CardLayout.show throws if this panel's layout has been
   * replaced.
   */
  private final CardLayout cardLayout = new CardLayout();


  public JGCardPanel() {
    setLayout(cardLayout);
  }


  /**
   * Shows the child that has been added with the given name.
   *
   * @param name the name the child has been added with
   */
  public void showCard(String name) {
    cardLayout.show(this, name);
  }

}
