package com.jgoodies.layout.builder;

import com.jgoodies.layout.factories.DefaultComponentFactory;
import com.jgoodies.layout.layout.CellConstraints;
import com.jgoodies.layout.layout.FormLayout;
import com.jgoodies.layout.util.FocusTraversalType;

import java.awt.Color;
import java.awt.Component;
import java.awt.ContainerOrderFocusTraversalPolicy;
import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

/**
 * The panel and layout handling of the form builders: creates the
 * {@link FormLayout} from the column and row specs, installs it on the
 * panel (given or created), applies the panel properties, creates labels,
 * and links a label to the component added next.
 */
public abstract class AbstractFormBuilder {

  /**
   * Whether labels are created as plain labels or as labels of read-only fields.
   */
  public enum LabelType {
    DEFAULT, READ_ONLY
  }

  String encodedColumnSpecs;
  String encodedRowSpecs;
  FormLayout layout;
  JPanel panel;
  /**
   * Once true, the panel can't be replaced, and property setters apply at once instead of waiting.
   */
  private boolean panelInitialized;

  DefaultComponentFactory factory;
  LabelType labelType = LabelType.DEFAULT;
  boolean debug;

  Border border;
  Color background;
  Boolean opaque;
  String name;
  FocusTraversalType focusTraversalType;

  int offsetX;
  int offsetY;

  /**
   * The most recently added label that labels no component yet.
   */
  private JLabel pendingLabel;


  /**
   * Returns the layout, created from the column and row specs on first use.
   *
   * @throws IllegalStateException if the columns or rows are not set
   */
  public final FormLayout getLayout() {
    // The layout is created once. Later changes to the column or row specs don't reach it.
    if (layout == null) {
      if (encodedColumnSpecs == null || encodedRowSpecs == null) {
        throw new IllegalStateException("The columns and rows must be set before components are added.");
      }
      layout = new FormLayout(encodedColumnSpecs, encodedRowSpecs);
    }
    return layout;
  }


  /**
   * Returns the panel with the layout and properties installed; creates it
   * if no panel has been set.
   */
  final JPanel getPanel() {
    if (panel == null) {
      // The debug flag counts only when the builder creates the panel. A given panel never paints
      // grid lines.
      panel = debug ? new DebugPanel() : new JPanel();
      // Created panels are transparent unless a background or opaque(true) is set.
      panel.setOpaque(false);
    }
    if (!panelInitialized) {
      panelInitialized = true;
      panel.setLayout(getLayout());
      // Applies the properties set so far. Setters called after this apply them directly.
      applyPanelProperties();
    }
    return panel;
  }


  final void setPanel(JPanel newPanel) {
    if (panelInitialized) {
      throw new IllegalStateException("The panel must be set before components are added.");
    }
    panel = newPanel;
  }


  final void applyPanelProperties() {
    // Before initialization the properties are only stored, and getPanel applies them later.
    if (!panelInitialized) {
      return;
    }
    if (border != null) {
      panel.setBorder(border);
    }
    if (background != null) {
      panel.setBackground(background);
      panel.setOpaque(true);
    }
    // An explicit opaque setting wins over the opacity that a background implies, in whatever
    // order both were set.
    if (opaque != null) {
      panel.setOpaque(opaque);
    }
    if (name != null) {
      panel.setName(name);
    }
    // Other traversal types leave the panel's policy as it is.
    if (focusTraversalType == FocusTraversalType.CONTAINER_ORDER) {
      panel.setFocusTraversalPolicyProvider(true);
      panel.setFocusTraversalPolicy(new ContainerOrderFocusTraversalPolicy());
    }
  }


  final DefaultComponentFactory getFactory() {
    // Looked up on each use, so a factory set later affects only the labels created after it.
    return factory != null ? factory : DefaultComponentFactory.getInstance();
  }


  final JLabel createLabel(String markedText) {
    return labelType == LabelType.READ_ONLY
        ? getFactory().createReadOnlyLabel(markedText)
        : getFactory().createLabel(markedText);
  }


  /**
   * Adds the component to the panel at the given constraints. A label is
   * remembered and set as label for the next component that is no label:
   * the label target, or the view of a scroll pane.
   */
  final void addImpl(Component component, Component labelTarget, CellConstraints constraints) {
    getPanel().add(component, constraints);
    if (component instanceof JLabel) {
      JLabel label = (JLabel) component;
      // A label that already labels a component is not kept. A second label in a row replaces the
      // first as pending.
      pendingLabel = label.getLabelFor() == null ? label : null;
    } else if (pendingLabel != null) {
      if (labelTarget instanceof JScrollPane) {
        // The label points to the scrolled view, not the scroll pane, so its mnemonic focuses the
        // component inside.
        labelTarget = ((JScrollPane) labelTarget).getViewport().getView();
      }
      pendingLabel.setLabelFor(labelTarget);
      pendingLabel = null;
    }
  }


  /**
   * Paints the grid lines of its form layout, for debugging.
   */
  private static final class DebugPanel extends JPanel {

    @Override
    protected void paintChildren(Graphics g) {
      super.paintChildren(g);
      if (!(getLayout() instanceof FormLayout)) {
        return;
      }
      // The first array holds the column origins, the second the row origins. Lines run from the
      // first origin to the last.
      int[][] origins = ((FormLayout) getLayout()).getGridOrigins(this);
      int[] xs = origins[0];
      int[] ys = origins[1];
      g.setColor(Color.RED);
      for (int x : xs) {
        g.fillRect(x, ys[0], 1, ys[ys.length - 1] - ys[0]);
      }
      for (int y : ys) {
        g.fillRect(xs[0], y, xs[xs.length - 1] - xs[0], 1);
      }
    }

  }

}
