/*
 * Supplies skeleton form demos with two string combo boxes whose first item is "(None)" and two
 * number fields.
 */
package com.jgoodies.demo.content.forms.internal;

import com.jgoodies.common.format.EmptyNumberFormat;
import com.jgoodies.components.JGComponentFactory;

import java.text.NumberFormat;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;

/**
 * Knows how to create and configure JGoodies components typically used in form demos.
 */
public final class SkeletonComponentFactory extends JGComponentFactory {

  // Demo User Inputs ***********************************************************

  public JComboBox<String> createLocationComboBox() {
    return createComboBox(
        "(None)",
        "Propeller nut thread",
        "Stern tube front area",
        "Shaft taper");
  }

  public JFormattedTextField createPowerField() {
    // EmptyNumberFormat wraps the default-locale number format and maps empty text to 0.0, so a
    // cleared field yields 0.0 rather than a parse failure. The PTI field below is configured the
    // same way.
    return createFormattedTextField(new EmptyNumberFormat(NumberFormat.getNumberInstance(), 0.0));
  }

  public JFormattedTextField createPTIField() {
    return createFormattedTextField(new EmptyNumberFormat(NumberFormat.getNumberInstance(), 0.0));
  }

  public JComboBox<String> createMaterialComboBox() {
    return createComboBox(
        "(None)",
        "C45E, ReH=600",
        "Bolt Material, ReH=800");
  }

}
