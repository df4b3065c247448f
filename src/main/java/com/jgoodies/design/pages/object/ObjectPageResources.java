package com.jgoodies.design.pages.object;

import com.jgoodies.design.basics.resources.BaseDesignResources;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;

/**
 * Defines the colors, fonts and icons used in an object page.
 */
public interface ObjectPageResources extends BaseDesignResources
{

	// Colors and Fonts
	// ****************************************************

	Color getHeaderBackground();
	
	/**
	 * Fonts for the title and subtitle fields of the object header.
	 */
	Font getTitleFont();

	Font getSubtitleFont();

    // Icons
    // ***************************************************************

	Icon getChevronDownIcon();

	/**
	 * Shown on the expand/collapse button while the header is expanded.
	 */
	Icon getChevronUpIcon();

}
