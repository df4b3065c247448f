package com.jgoodies.demo.layout;

import com.jgoodies.common.swing.internal.IActionObject;
import com.jgoodies.demo.component.SampleButton;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JComponent;

/**
 * Builds a grid of sample buttons, titles and labels. The grid has the given
 * number of columns and rows; cells sit at the odd grid indices, the even
 * ones are gaps. For example, the second button in the first row goes to
 * {@code xy(3, 1)}. Buttons show the Action of the action provider with the
 * given id.
 * <pre>
 * return new SamplePanelBuilder()
 *     .actionProvider(this)
 *     .columns(2)
 *     .rows(1)
 *     .addButton("ShowFoo").xy(1, 1)
 *     .addButton("ShowBar").xy(3, 1)
 *     .build();
 * </pre>
 */
public final class SamplePanelBuilder {

  /**
   * Call columns and rows before adding cells, since cell indices refer to that grid.
   */
  private final FormBuilder builder = new FormBuilder().padding(Paddings.DLU7);
  private IActionObject actionProvider;


  public SamplePanelBuilder actionProvider(IActionObject provider) {
    this.actionProvider = provider;
    return this;
  }


  public SamplePanelBuilder columns(int columnCount) {
    // Example: columns(2) gives "[145dlu, pref], 3dlu, [145dlu, pref]". Each column is at least
    // 145dlu wide and wider if a component's preferred width is larger.
    builder.columns(repeat("[145dlu, pref]", "3dlu", columnCount));
    return this;
  }


  public SamplePanelBuilder rows(int rowCount) {
    // Example: rows(3) gives "f:p, 7dlu, f:p, 7dlu, f:p"; each component fills its row height.
    builder.rows(repeat("f:p", "7dlu", rowCount));
    return this;
  }


  /**
   * Adds a button for the provider's Action with the given id.
   */
  public CellAdder addButton(String actionId) {
    // actionProvider must be set before this call; otherwise it throws a NullPointerException.
    return new CellAdder(builder.add(new SampleButton(actionProvider.getAction(actionId))));
  }


  public CellAdder addTitle(String markedText) {
    return new CellAdder(builder.addTitle(markedText));
  }


  public CellAdder addLabel(String markedText) {
    return new CellAdder(builder.addLabel(markedText));
  }


  public JComponent build() {
    return builder.build();
  }


  private static String repeat(String spec, String gap, int count) {
    StringBuilder specs = new StringBuilder(spec);
    // A count of 1 yields spec alone; 0 or a negative count also yields one spec, never an empty
    // string.
    for (int i = 1; i < count; i++) {
      specs.append(", ").append(gap).append(", ").append(spec);
    }
    return specs.toString();
  }


  // Helper Class ***********************************************************

  /**
   * Places the component just added at a cell and continues the chain.
   */
  public final class CellAdder {

    private final FormBuilder.ComponentAdder adder;

    private CellAdder(FormBuilder.ComponentAdder adder) {
      this.adder = adder;
    }

    public SamplePanelBuilder xy(int col, int row) {
      adder.xy(col, row);
      // Returns the outer builder so the chain can continue.
      return SamplePanelBuilder.this;
    }

    public SamplePanelBuilder xy(int col, int row, String encodedAlignments) {
      adder.xy(col, row, encodedAlignments);
      return SamplePanelBuilder.this;
    }

  }

}
