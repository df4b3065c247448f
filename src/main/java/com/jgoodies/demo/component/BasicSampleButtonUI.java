package com.jgoodies.demo.component;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * The UI delegate for the {@link SampleButton}. Paints no content area,
 * but a light background while the mouse is over the button,
 * and a darker one while it is pressed.
 */
public final class BasicSampleButtonUI extends BasicButtonUI {

	/**
	 * Called by the UIManager with the SampleButton's UI class ID.
	 */
	public static ComponentUI createUI(JComponent c) {
		// A new delegate for each button.
		return new BasicSampleButtonUI();
	}


	@Override
	public void paint(Graphics g, JComponent c) {
		ButtonModel model = ((AbstractButton) c).getModel();
		if (model.isRollover() || model.isArmed()) {
			Color base = UIManager.getColor("Button.foreground");
			// Falls back to black when the look and feel defines no Button.foreground.
			if (base == null) {
				base = Color.BLACK;
			}
			// Alpha out of 255: 48 (about 19%) while pressed and armed, 24 (about 9%) for rollover
			// only.
			int alpha = model.isArmed() && model.isPressed() ? 48 : 24;
			g.setColor(new Color(base.getRed(), base.getGreen(), base.getBlue(), alpha));
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
		}
		// Painted after the fill, so text and icon sit on top of the highlight.
		super.paint(g, c);
	}

}
