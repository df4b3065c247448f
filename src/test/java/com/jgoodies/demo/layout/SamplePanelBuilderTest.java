/*
 * Builds a panel through SamplePanelBuilder from a SamplePanel subclass whose annotated static
 * methods serve as actions. It then checks the resulting FormLayout grid and the button bound to
 * one action. Buttons are added by action name; the builder gets each action from the provider and
 * takes the button's text and description from that action's annotation.
 */
package com.jgoodies.demo.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.jgoodies.application.Action;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.demo.component.SampleButton;
import com.jgoodies.layout.layout.FormLayout;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

class SamplePanelBuilderTest {

  @Test
  void laysOutProviderActionsInGridWithGaps() {
    TwoSamples samples = new TwoSamples();
    JComponent panel = samples.buildPanel();

    FormLayout layout = (FormLayout) panel.getLayout();
    // 2 columns and 3 rows of cells, with a gap between neighbours
    assertEquals(3, layout.getColumnCount());
    // Three rows with a gap row between each pair give 5, which is why the second button sits at
    // row 5 and the first at row 3.
    assertEquals(5, layout.getRowCount());

    assertEquals(3, panel.getComponentCount());
    // Index 2 is the second button because the title is added first and the buttons follow in
    // order.
    SampleButton second = (SampleButton) panel.getComponent(2);
    // The name ShowSecond resolves to onShowSecondPerformed, whose annotation supplies the
    // expected text and description.
    assertSame(samples.getAction("ShowSecond"), second.getAction());
    assertEquals("Second", second.getText());
    assertEquals("Shows the second sample.", second.getDescription());
  }


  static final class TwoSamples extends SamplePanel {

    @Override
    public JComponent buildPanel() {
      return new SamplePanelBuilder()
          .actionProvider(this)
          .columns(2)
          .rows(3)
          .addTitle("Title").xy(1, 1, "c, c")
          .addButton("ShowFirst").xy(1, 3)
          .addButton("ShowSecond").xy(3, 5)
          .build();
    }

    @Action(text = "First", longDescription = "Shows the first sample.")
    public static void onShowFirstPerformed(ActionEvent evt) {
      // Does nothing.
    }

    @Action(text = "Second", longDescription = "Shows the second sample.")
    public static void onShowSecondPerformed(ActionEvent evt) {
      // Does nothing.
    }
  }

}
