package com.jgoodies.design.basics.resources;

import com.jgoodies.common.jsdl.icon.DynamicIconValue;
import com.jgoodies.design.basics.ValueState;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;

/**
 * Declares frequently used resources in the context
 * of the requirements of the JGoodies Design Components library.
 * Used by build-in Swing UI delegates to access design related resources.
 * 
 */
public interface BaseDesignResources {

	/**
	 * Returns the UI resource font used for labels that are
	 * rendered above related UI components, e.g. above an item bar.
	 */
	Font getOverlineFont();

	Color getLinkForeground();
	
	Color toColor(ValueState state);

	public default Icon toIcon( DynamicIconValue iconValue, int size, ValueState state) {
		// The state is turned into a color first; the icon is then drawn at the given size in that
		// color.
		return iconValue.toIcon(size, toColor(state));
	}
	
}
