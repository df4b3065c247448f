/*
 * Abstract base for samples that look up actions by id and wrap each one in a SampleButton.
 */
package com.jgoodies.demo.component;

import com.jgoodies.common.jsdl.action.ActionObject;

import javax.swing.JComponent;

/**
 * Samples are accessible via {@link ISamplePanel#buildPanel()}
 */
public abstract class SamplePanel extends ActionObject implements ISamplePanel {

	public JComponent button(final String actionId) {
		return new SampleButton(getAction(actionId));
	}
}
