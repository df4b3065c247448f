package com.jgoodies.design.basics.tabs.internal;

import java.awt.Color;

/**
 * A value that provides a color.
 */
public interface ColorValue {

	/**
	 * Returns this value as a {@link Color color}.
	 */
	public Color toColor();
}
