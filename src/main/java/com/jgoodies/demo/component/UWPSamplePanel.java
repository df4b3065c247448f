package com.jgoodies.demo.component;

import com.jgoodies.uwp.Theme;

import javax.swing.JComponent;

/**
 * This interface defines a method used to request a JComponent to present a particular
 * JSDL API in a meaningful way to a human being.
 */
public interface UWPSamplePanel {
	/**
	 * The theme is passed in so the panel can be built for it at the caller's request.
	 */
	JComponent buildPanel(Theme theme);
}
