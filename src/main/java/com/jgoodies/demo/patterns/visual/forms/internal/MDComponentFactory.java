/*
 * Extends AppComponentFactory with an icon button whose background is shown only while hovered or
 * focused, and with builders for material design text fields. Each builder method wraps a field
 * from the matching inherited create method in an MDFormattedTextField, MDTextField or
 * MDPasswordField builder. The caller finishes the configuration.
 */
package com.jgoodies.demo.patterns.visual.forms.internal;

import com.jgoodies.app.gui.component.AppComponentFactory;
import com.jgoodies.app.gui.icon.windows.WindowsIcon;
import com.jgoodies.common.jsdl.icon.DynamicIconValue;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGButton;
import com.jgoodies.material.component.MDFormattedTextField;
import com.jgoodies.material.component.MDPasswordField;
import com.jgoodies.material.component.MDTextField;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.JButton;

/**
 * Creates standard Swing and enhanced material design components
 * for cross-platform Swing applications.
 */
public final class MDComponentFactory extends AppComponentFactory {

	/**
	 * The icon is drawn at size 12 in black. The 48 by 48 size goes through
	 * ScreenScaling.physicalDimension, and the content area starts unfilled.
	 */
	public JButton button(DynamicIconValue icon) {
		JButton button = new JGButton(icon.toIcon(12, Color.BLACK));
		button.setHideActionText(true);
		button.setContentAreaFilled(false);
		button.setPreferredSize(ScreenScaling.physicalDimension(48, 48));
		button.setRolloverEnabled(true);
		button.setFocusPainted(false);
		// Focus gain fills the content area and focus loss clears it. Since mouseExited also
		// clears it, a focused button loses its fill when the pointer leaves.
		button.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent evt) {
				System.out.println("focus gained");
				button.setContentAreaFilled(true);
				
			}

			@Override
			public void focusLost(FocusEvent evt) {
				button.setContentAreaFilled(false);
				System.out.println("focus lost");
				button.revalidate();
				button.repaint();
				// paintImmediately repaints synchronously, so the cleared background shows without
				// waiting for the queued repaint.
				button.paintImmediately(button.getBounds());
				
			}
			
		});
		button.addMouseListener(new MouseAdapter() {
			@Override
            public void mouseEntered(MouseEvent e) {
				button.setContentAreaFilled(true);
			}
			@Override
            public void mouseExited(MouseEvent e) {
				button.setContentAreaFilled(false);
			}
		});
		
		// Resets the content area once the button becomes showing.
		button.addHierarchyListener(evt -> {
			// The check needs a hierarchy change, then a change in showing state, then that the
			// changed component is now showing. Hiding the button therefore triggers no reset.
			if (evt.getID() == HierarchyEvent.HIERARCHY_CHANGED
					&& (evt.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0
					&& evt.getChanged().isShowing()) {
					System.out.println("now showing");
					System.out.println(button.isContentAreaFilled());
					button.setContentAreaFilled(false);
					button.revalidate();
					button.repaint();
					button.paintImmediately(button.getBounds());
			}
			});
		return button;
	}

	@SuppressWarnings("unchecked")
	public MDFormattedTextField.Builder<Date> dateField() {
		// trailingIcon's result is cast back to Builder<Date> to keep the date type. The cast is
		// unchecked, hence the suppression.
		return (MDFormattedTextField.Builder<Date>) new MDFormattedTextField.Builder<Date>(createDateField())
				.trailingIcon(WindowsIcon.CALENDAR.toIcon());
	}

	public MDFormattedTextField.Builder<Integer> integerField() {
		return new MDFormattedTextField.Builder<Integer>(createIntegerField());

	}

	public MDFormattedTextField.Builder<Long> longField() {
		return new MDFormattedTextField.Builder<Long>(createLongField());

	}

	public MDTextField.Builder textField() {
		return new MDTextField.Builder(createTextField());

	}
	
	public MDPasswordField.Builder passwordField() {
		return new MDPasswordField.Builder(createPasswordField());

	}
	
	
	
}
