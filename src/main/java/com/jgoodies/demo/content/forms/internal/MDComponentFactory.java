/*
 * Extends the app component factory with an icon-only button and with Material-style field
 * builders. The button's filled content area signals both focus and mouse hover, and is reset when
 * the button becomes showing. Each field method wraps a newly created date, integer, long, text or
 * password field from the inherited factory in the matching builder. The caller finishes the
 * configuration and builds the field. Only the date builder also gets a calendar trailing icon.
 */
package com.jgoodies.demo.content.forms.internal;

import com.jgoodies.app.gui.basics.component.AppComponentFactory;
import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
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

public final class MDComponentFactory extends AppComponentFactory {

  public JButton button(DynamicIconValue icon) {
    JButton button = new JGButton(icon.toIcon(12, Color.BLACK));
    button.setHideActionText(true);
    button.setContentAreaFilled(false);
    button.setPreferredSize(ScreenScaling.physicalDimension(48, 48));
    button.setRolloverEnabled(true);
    button.setFocusPainted(false);
    // Filling the content area marks focus. On focus lost the fill is cleared, and the button is
    // revalidated and painted at once so the unfilled look shows without waiting for a later
    // repaint.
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
        button.paintImmediately(button.getBounds());
      }
    });
    
    // Fill the content area while the mouse is over the button.
    button.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseEntered(MouseEvent e) {
        // Hover and focus share the one content-area-filled flag, so moving the mouse off the
        // button clears the fill even while the button still has focus.
        button.setContentAreaFilled(true);
      }
      @Override
      public void mouseExited(MouseEvent e) {
        button.setContentAreaFilled(false);
      }
    });

    // Reset the content area when the button becomes showing.
    button.addHierarchyListener(evt -> {
      // Acts only when the SHOWING_CHANGED bit is set and the changed component is now showing.
      // Hiding a button, or any other hierarchy change, leaves the flag alone.
      if (evt.getID() == HierarchyEvent.HIERARCHY_CHANGED) {
        if ((evt.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && evt.getChanged().isShowing()) {
          System.out.println("now showing");
          System.out.println(button.isContentAreaFilled());
          button.setContentAreaFilled(false);
          button.revalidate();
          button.repaint();
          button.paintImmediately(button.getBounds());
        }
      }
    });
    
    return button;
  }


  public MDFormattedTextField.Builder<Date> dateField() {
    return new MDFormattedTextField.Builder<Date>(createDateField()).trailingIcon(WindowsIcon.CALENDAR);
  }


  public MDFormattedTextField.Builder<Integer> integerField() {
    return new MDFormattedTextField.Builder<>(createIntegerField());
  }


  public MDFormattedTextField.Builder<Long> longField() {
    return new MDFormattedTextField.Builder<>(createLongField());
  }


  public MDTextField.Builder textField() {
    return new MDTextField.Builder(createTextField());
  }

  
  public MDPasswordField.Builder passwordField() {
    return new MDPasswordField.Builder(createPasswordField());
  }


}
