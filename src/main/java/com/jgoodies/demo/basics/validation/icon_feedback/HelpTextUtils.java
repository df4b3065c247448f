package com.jgoodies.demo.basics.validation.icon_feedback;

import com.jgoodies.application.Application;
import com.jgoodies.common.base.Strings;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Computes, caches, and provides icons for help messages. Defines a client
 * property key to store help message strings with a component.
 */
public final class HelpTextUtils {

	// Constants *************************************************************

	/**
	 * Holds the key that is used to store help text messages as client
	 * properties of JComponents.
	 */
	private static final Object KEY_HELP = "com.jgoodies.help_text";

	// Instance Creation ******************************************************

	private HelpTextUtils() {
		// Override default constructor; prevents instantiation.
	}

	// Public Helper Code *****************************************************

	/**
	 * Returns the help text associated with the given component; <tt>null</tt>
	 * means that no help text is available.
	 * 
	 * @param c
	 *            the component to be checked
	 * @return the help text or <tt>null</tt> if no help text is defined
	 */
	public static String getHelpText(Component c) {
		// A null or non-JComponent argument cannot carry client properties, so it counts as having
		// no help text and returns null.
		if (!(c instanceof JComponent)) {
			return null;
		}
		// The cast expects a String under KEY_HELP; any other value type stored under this key
		// would throw a ClassCastException.
		return (String) ((JComponent) c).getClientProperty(KEY_HELP);
	}

	/**
	 * Describes how to associate help text information with a JComponent.
	 * 
	 * @param c
	 *            the component whose help text is to be set
	 * @param text
	 *            the help text message
	 */
	public static void setHelpText(JComponent c, String text) {
		c.putClientProperty(KEY_HELP, text);
	}

	// Helper Code ***********************************************************

	private static Icon helpIcon;

	static Icon getHelpIcon() {
		// Loaded on first request and reused afterwards. If the resource map yields null, the
		// lookup repeats on every call.
		if (helpIcon == null) {
			helpIcon = Application.getResourceMap(HelpTextUtils.class).getIcon("help.icon");
		}
		return helpIcon;
	}

	/**
	 * Checks and answers whether the given component is associated with help
	 * text. Can be used to decide whether to display or hide an help icon.
	 * 
	 * @param c
	 *            the component to be checked
	 * @return true if the given component has valid help text
	 */
	static boolean hasHelpText(Component c) {
		// Null, empty or whitespace-only text all count as no help text.
		return Strings.isNotBlank(getHelpText(c));
	}
}
