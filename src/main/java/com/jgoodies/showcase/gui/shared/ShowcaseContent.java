package com.jgoodies.showcase.gui.shared;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Provides factory methods to create and configure shared elements
 * in the Showcase's main content area, such as
 * the section label and the vertical strips.<p>
 *
 * The section label is transparent to pass the background change or image
 * to the underlying strip.
 *
 */
public final class ShowcaseContent {
  
  private static final Color LABEL_COLOR = new Color(48, 48, 48);
  private static final Color STRIP_COLOR = new Color(243, 234, 227);
  private static final Color LINE_COLOR = new Color(212, 52, 0);
  
  private ShowcaseContent() {
    // Prevent instantiation.
  }


  /**
   * Creates and returns the unique content for the shared top panel.
   * 
   * @param text   the text of the section label
   * @return the created top panel
   */
  public static JComponent createContent(String text) {
    // Three columns: a 24epx strip on each side and the label centered in a column that takes all
    // remaining width; the single row fills the full height so the strips run top to bottom.
    return new FormBuilder()
      .columns("24epx, center:0:grow, 24epx")
      .rows("f:0:g")
      .add(createVerticalStrip()).xy(1, 1)
      .add(createContentLabel(text)).xy(2, 1)
      .add(createVerticalStrip()).xy(3, 1)
      .build();
  }
  
  
  // Factory Methods for Shared Components ********************************
  
  /**
   * Creates and answers the unique content label.
   */
  private static JLabel createContentLabel(String text) {
    JLabel label = new JLabel(text);
    // The 46 size goes through physical scaling so the heading keeps its proportions on scaled
    // screens; bold is derived from the scaled font.
    label.setFont(ScreenScaling.physicalFont(label, 46).deriveFont(Font.BOLD));
    label.setForeground(LABEL_COLOR);
    return label;
  }


  /**
   * Creates and answers a strip with two full-length
   * red vertical lines with a 1epx width on a light background.
   */
  private static JComponent createVerticalStrip() {
    // Null layout: the panel only paints its background color as a solid line.
    JPanel separator1 = new JPanel(null);
    JPanel separator2 = new JPanel(null);
    separator1.setBackground(LINE_COLOR);
    separator2.setBackground(LINE_COLOR);
    // Columns 1 and 3 are 1epx wide and hold the lines; the growing middle column stays empty and
    // shows the strip background.
    return new FormBuilder()
        .columns("1epx, 0:grow, 1epx")
        .rows("f:0:g")
        .background(STRIP_COLOR)
        .add(separator1).xy(1, 1)
        .add(separator2).xy(3, 1)
        .build();
  }
  
}
