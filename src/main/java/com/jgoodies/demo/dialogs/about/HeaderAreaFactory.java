package com.jgoodies.demo.dialogs.about;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.JComponent;

/**
 * Creates components that the about panes paint behind their header:
 * a horizontal gradient, or an image stretched to the header's size.
 */
final class HeaderAreaFactory {

  static final Color DARK_BLUE = new Color(0, 43, 130);
  static final Color MID_BLUE  = new Color(40, 110, 200);

  private HeaderAreaFactory() {
    // Override default constructor; prevents instantiation.
  }


  static JComponent createLeftRightGradient(Color left, Color right) {
    return new JComponent() {
      @Override
      protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        // Created on each paint from the current width, so the gradient follows resizes. Colors
        // change only horizontally.
        g2.setPaint(new GradientPaint(0, 0, left, getWidth(), 0, right));
        g2.fillRect(0, 0, getWidth(), getHeight());
      }
    };
  }


  static JComponent createImageArea(Image image) {
    return new JComponent() {
      @Override
      protected void paintComponent(Graphics g) {
        // With a null image the area paints nothing.
        if (image != null) {
          // Stretched to the full size regardless of the image's aspect ratio. Passing this as the
          // observer lets the component repaint as image data arrives.
          g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
        }
      }
    };
  }

}
