/*
 * Supplies the fixed-choice combo boxes and numeric text fields that the skeleton forms use, by
 * delegating to the inherited createComboBox and createFormattedTextField. Both combo boxes list
 * "(None)" as their first entry. Each call returns a new component.
 */
package com.jgoodies.demo.patterns.visual.forms.internal;

import com.jgoodies.common.format.EmptyNumberFormat;
import com.jgoodies.components.JGComponentFactory;

import java.text.NumberFormat;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;

/**
 * A component factory that creates simple {@code JComboBox}es as
 * location and material editors and FormattedTextFields for power and PTI editing.
 */
public final class SkeletonComponentFactory extends JGComponentFactory {

    public JComboBox<String> createLocationComboBox() {
        return createComboBox(
                "(None)",
                "Propeller nut thread",
                "Stern tube front area",
                "Shaft taper");
    }

    public JFormattedTextField createPowerField() {
        // Wraps the default-locale number format in EmptyNumberFormat, with Double 0.0 as the
        // value that goes with an empty field.
        return createFormattedTextField(new EmptyNumberFormat(
                NumberFormat.getNumberInstance(), Double.valueOf(0.0)));
    }

    /**
     * Built exactly like createPowerField, so both fields parse and display numbers the same way.
     */
    public JFormattedTextField createPTIField() {
        return createFormattedTextField(new EmptyNumberFormat(
                NumberFormat.getNumberInstance(), Double.valueOf(0.0)));
    }

    public JComboBox<String> createMaterialComboBox() {
        return createComboBox(
                "(None)",
                "C45E, ReH=600",
                "Bolt Material, ReH=800");
    }

}
