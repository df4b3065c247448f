package com.jgoodies.demo.component;

import javax.swing.JComponent;

/**
 * This interface is used to request a JComponent to present a particular JSDL API in a
 * meaningful way to a human being.
 */
public interface ISamplePanel {
	/**
	 * Implementations return the component that shows one sample; callers place the result in
	 * their own container.
	 */
	JComponent buildPanel();
}
