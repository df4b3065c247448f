/*
 * Shows a form as rendered blocks whose column count follows the panel's width. The ColumnLayout
 * installed in the constructor holds two functions set here: widthToSize turns a width into a
 * Size, either through breakpoints or as one fixed Size, and sizeToColumnSetup picks a column
 * setup for that Size. renderBlocks rebuilds the children for a given Size and column count, using
 * the S renderer or the shared M/L/XL renderer unless a block carries its own. The public add
 * methods throw, so children enter only through addImpl in renderBlocks.
 */
package com.jgoodies.design.content.form.rendering;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.Size;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.layout.layout.Sizes;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.function.Function;

import javax.swing.JPanel;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

/**
 * A panel that renders the passed {@code Form} and shows it using a number of columns,
 * that depend on the size of this panel.
 *
 * In the case of having only one column, all blocks must be added to a single block
 * to ensure that all groups are aligned. If this panel has multiple columns,
 * the blocks are rendered as passed.
 */
public final class FormPanel extends JPanel implements Scrollable {

  final Form form;

  /**
   * Default renderers for blocks without a BlockRenderer tag. Both start null, so they must be set
   * before renderBlocks meets an untagged block; otherwise the render call there dereferences
   * null.
   */
  private BlockRenderer blockRenderer_S;
  private BlockRenderer blockRenderer_M_L_XL;

  // Size breakpoints. S is less M; M is less L; L is less XL
  public static final class Breakpoints {

    /**
     * With these defaults a width of 399 maps to S, 400 to M, 1199 to L, and 1200 or more to XL.
     */
    public static final Breakpoints DEFAULT_BREAKPOINTS = new Breakpoints(400, 800, 1200);

    public final int breakpoint_S_M;
    public final int breakpoint_M_L;
    public final int breakpoint_L_XL;

    /**
     * Values are stored unchecked. Since widthToSizeFor tests them in S, M, L order, non-ascending
     * values make some sizes unreachable.
     */
    public Breakpoints(int breakpoint_S_M, int breakpoint_M_L, int breakpoint_L_XL) {
      this.breakpoint_S_M = breakpoint_S_M;
      this.breakpoint_M_L = breakpoint_M_L;
      this.breakpoint_L_XL = breakpoint_L_XL;
    }

  }

  /**
   * Set only by setFixedSize. While true, the panel stops tracking the viewport width, so an
   * enclosing scroll pane can scroll horizontally.
   */
  private boolean isFixedSize = false;

  public FormPanel(Form form) {
    super(null);
    this.form = form;
    setOpaque(false);
    // The layout must be installed before the two setter calls below, because both cast
    // getLayout() to ColumnLayout.
    setLayout(new ColumnLayout());
    setBreakpoints(Breakpoints.DEFAULT_BREAKPOINTS);
    setColumnSetups(ColumnLayout.ColumnSetup.COLUMNS_S,
        ColumnLayout.ColumnSetup.COLUMNS_M,
        ColumnLayout.ColumnSetup.COLUMNS_L,
        ColumnLayout.ColumnSetup.COLUMNS_XL);
  }

  // Configuration
  // *****************************************************************************************************************

  public void setPadding(Paddings.Padding aPadding) {
    setBorder(aPadding);
  }

  public void setPadding(String encodedSizes, Object... args) {
    setPadding(Paddings.createPadding(encodedSizes, args));
  }

  public void setBreakpoints(int breakpoint_S_M, int breakpoint_M_L, int breakpoint_L_XL) {
    getColumnLayout().widthToSize = widthToSizeFor(breakpoint_S_M, breakpoint_M_L, breakpoint_L_XL);
  }

  public void setBreakpoints(Breakpoints breakpoints) {
    Preconditions.checkNotNull(breakpoints, "The %s must not be null.", "breakpoints");
    setBreakpoints(breakpoints.breakpoint_S_M, breakpoints.breakpoint_M_L, breakpoints.breakpoint_L_XL);
  }

  public void setFixedSize(Size fixedSize) {
    // Every width now maps to fixedSize. A later setBreakpoints call replaces this function but
    // leaves isFixedSize true.
    getColumnLayout().widthToSize = (width) -> fixedSize;
    isFixedSize = true; // Allow horizontal scrolling
  }

  public void setColumnSetups(ColumnLayout.ColumnSetup setupS,
                              ColumnLayout.ColumnSetup setupM,
                              ColumnLayout.ColumnSetup setupL,
                              ColumnLayout.ColumnSetup setupXL) {
    getColumnLayout().sizeToColumnSetup = sizeToColumnSetupsFor(setupS, setupM, setupL, setupXL);
  }

  public void setBlockRenderer(BlockRenderer renderer_S_M_L_XL) {
    setBlockRenderer_S(renderer_S_M_L_XL);
    setBlockRenderer_M_L_XL(renderer_S_M_L_XL);
  }

  public void setBlockRenderer_S(BlockRenderer renderer_S) {
    this.blockRenderer_S = renderer_S;
  }

  public void setBlockRenderer_M_L_XL(BlockRenderer renderer_M_L_XL) {
    this.blockRenderer_M_L_XL = renderer_M_L_XL;
  }

  // Scrollable
  // *****************************************************************************************************************

  @Override
  public Dimension getPreferredScrollableViewportSize() {
    return getColumnLayout().getPreferredScrollableViewportSize(this);
  }

  @Override
  public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
    // Steps are given in dialog units converted to pixels for this panel, so they scale with its
    // font. The block increments below are five times these unit steps.
    return orientation == SwingConstants.HORIZONTAL
        ? Sizes.dialogUnitXAsPixel(50, this)
        : Sizes.dialogUnitYAsPixel(16, this);
  }

  @Override
  public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
    return orientation == SwingConstants.HORIZONTAL
        ? Sizes.dialogUnitXAsPixel(250, this)
        : Sizes.dialogUnitYAsPixel(80, this);
  }

  @Override
  public boolean getScrollableTracksViewportWidth() {
    return !isFixedSize;
  }

  @Override
  public boolean getScrollableTracksViewportHeight() {
    // Height follows the preferred height, so vertical scrolling appears when the blocks are
    // taller than the viewport.
    return false;
  }

  // Overridings
  // *****************************************************************************************************************

  @Override public java.awt.Component add(java.awt.Component comp) {
    // Every public add variant throws, so children come only from renderBlocks.
    throw unsupportedAddOperation();
  }

  @Override public java.awt.Component add(String name, java.awt.Component comp) {
    throw unsupportedAddOperation();
  }

  @Override public java.awt.Component add(java.awt.Component comp, int index) {
    throw unsupportedAddOperation();
  }

  @Override public void add(java.awt.Component comp, Object constraints) {
    throw unsupportedAddOperation();
  }

  @Override public void add(java.awt.Component comp, Object constraints, int index) {
    throw unsupportedAddOperation();
  }

  private static UnsupportedOperationException unsupportedAddOperation() {
    return new UnsupportedOperationException(
        "CommandBar allows only content, primary and secondary items.");
  }

  // Private
  // *****************************************************************************************************************

  void renderBlocks(Size size, int columnCount) {
    // Previous block panels are dropped, so each call rebuilds the content from scratch.
    removeAll();
    // Size S picks blockRenderer_S; M, L and XL share the other renderer.
    BlockRenderer defaultBlockRenderer = size == Size.S ? blockRenderer_S : blockRenderer_M_L_XL;
    Form effectiveForm;
    // If any block carries its own renderer, the blocks are kept even in a single column so that
    // renderer still applies.
    boolean anyCustomBlockRenderer = form.blocks().anyMatch(b -> b.tags().anyMatch(t -> t instanceof BlockRenderer));
    if (columnCount == 1 && !anyCustomBlockRenderer) {
      // All groups must go into a single block to ensure that groups are rendered
      // vertically aligned, if they are shown as a single column.
      Block.Adder<Form.Builder> blockAdder = new Form.Builder().beginBlock();
      // Groups are copied into one new block in stream order. No tag is added to that block, so it
      // is drawn by the default renderer.
      form.groups().forEach(group -> blockAdder.add(group));
      effectiveForm = blockAdder.endBlock().build();
    } else {
      // Preserve the blocks of the passed forms.
      effectiveForm = this.form;
    }
    effectiveForm.blocks().forEach(block -> {
      BlockRenderer blockRenderer = getRenderer(block, defaultBlockRenderer);
      JPanel c = blockRenderer.render(block);
      // addImpl is called directly because the public add methods throw. Index -1 appends, so the
      // panels keep block order.
      addImpl(c, null, -1);
    });
  }

  private static BlockRenderer getRenderer(Block block, BlockRenderer defaultBlockRenderer) {
    // The first BlockRenderer among the tags wins, and any later ones are ignored.
    return block.tags()
        .filter(t -> t instanceof BlockRenderer)
        .map(t -> (BlockRenderer) t)
        .findFirst()
        .orElse(defaultBlockRenderer);
  }

  private ColumnLayout getColumnLayout() {
    return (ColumnLayout) getLayout();
  }

  private static Function<Integer, Size> widthToSizeFor(int breakpoint_S_M, int breakpoint_M_L, int breakpoint_L_XL) {
    return (width) -> {
      if (width < breakpoint_S_M) {
        return Size.S;
      } else if (width < breakpoint_M_L) {
        return Size.M;
      } else if (width < breakpoint_L_XL) {
        return Size.L;
      } else {
        return Size.XL;
      }
    };
  }

  private static Function<Size, ColumnLayout.ColumnSetup>
      sizeToColumnSetupsFor(ColumnLayout.ColumnSetup setupS,
                            ColumnLayout.ColumnSetup setupM,
                            ColumnLayout.ColumnSetup setupL,
                            ColumnLayout.ColumnSetup setupXL) {
    return (size) -> {
      // Any value other than S, M or L, including null, falls through to setupXL.
      if (size == Size.S) {
        return setupS;
      } else if (size == Size.M) {
        return setupM;
      } else if (size == Size.L) {
        return setupL;
      } else {
        return setupXL;
      }
    };
  }
}
