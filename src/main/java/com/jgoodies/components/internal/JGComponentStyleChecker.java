package com.jgoodies.components.internal;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.check.StyleChecker;

/**
 * An internal access point for all JGComponent-specific style checks.
 * Holds various check methods that validate constraints.
 * Applications may install another instance to customize the checks.
 */
public class JGComponentStyleChecker {

	/**
	 * Holds the current instance used for checking.
	 */
	private static JGComponentStyleChecker current;

	/**
	 * Instances should be created by subclasses only.
	 */
	protected JGComponentStyleChecker() {/*Overriding the default constructor avoids wrong instantiation*/}


	/**
	 * Returns the set JGComponentStyleChecker or creates and answers
	 * a default one.
	 *
	 * @return the current JGComponentStyleChecker.
	 */
	public static JGComponentStyleChecker getCurrent() {
		// Lazily falls back to the default checker; calling setCurrent(null) makes the next call
		// create a new default.
		if (current == null) {
			current = new JGComponentStyleChecker();
		}
		return current;
	}


	/**
	 * Changes the current instance to a new instance, for example
	 * one that has stricter or relaxed checks.
	 *
	 * @param newInstance to be the one which is used for the following checks.
	 */
	public static void setCurrent(JGComponentStyleChecker newInstance) {
		current = newInstance;
	}


	/**
	 * Design rule test,
	 * use non-blank texts for radio buttons.
	 *
	 * @param radioButtonText the radio button text to check
	 */
	public void checkRadioButtonTextNotBlank(String radioButtonText) {
		if (Strings.isBlank(radioButtonText)) {
			// Violations are reported through the current StyleChecker rather than thrown, so the
			// effect depends on that checker.
			StyleChecker.getCurrent().report(JGComponentStyleChecks.RADIO_BUTTON_TEXT_NOT_BLANK, "The radio button text must not be null, empty, or whitespace. See Strings.isBlank(String).");
		}
	}

}
