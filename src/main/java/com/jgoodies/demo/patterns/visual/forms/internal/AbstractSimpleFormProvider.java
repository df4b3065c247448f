/*
 * Base for classes that build demo SimpleForms. Subclasses implement buildForm and obtain
 * components through the final helper methods. Most helpers delegate to the MDComponentFactory
 * given at construction; infoButton does not. Each helper call returns a new component, so calling
 * buildForm again yields a form with fresh, unshared components.
 */
package com.jgoodies.demo.patterns.visual.forms.internal;

import com.jgoodies.app.gui.icon.windows.WindowsIcon;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.components.JGTextArea;
import com.jgoodies.design.content.form.SimpleForm;

import java.awt.Color;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * Helper code to showcase how to construct form items for
 * a wide range of different content components.
 */
public abstract class AbstractSimpleFormProvider {

    private final MDComponentFactory factory;
    
    
    protected AbstractSimpleFormProvider(MDComponentFactory factory) {
        this.factory = factory;
    }


    // Building the Form ******************************************************

    protected abstract SimpleForm buildForm();
    
    
    // Picking component *****************************************************
    
    protected final JComponent area(String text) {
        JGTextArea area = factory.createTextArea(text);
        return area; 
    }
    
    protected final JComponent staticText(String text) {
        return factory.createStaticText(text);
    }
    
    protected final JComponent field() {
        return factory.createTextField();
    }
    
    protected final JButton button(String text) {
        return factory.createButton(text);
    }

    protected final JButton button(String text, String tooltip) {
        JButton button = factory.createButton(text);
        button.setToolTipText(tooltip);
        return button;
    }

    /**
     * Maps each text, in order, to a new button; no texts give an empty array.
     */
    protected final JButton[] buttons(String... texts) {
        List<JButton> boxes = Stream.of(texts)
                .map(str -> button(str))
                .collect(Collectors.toList());
        return boxes.toArray(new JButton[boxes.size()]);
    }
    
    
    protected final JGHyperlink link(String text) {
        return factory.createTaskLink(text);
    }
    
    protected final JCheckBox box(String text) {
        return factory.createCheckBox(text);
    }

    protected final JCheckBox[] boxes(String... texts) {
        List<JCheckBox> boxes = Stream.of(texts)
                .map(str -> box(str))
                .collect(Collectors.toList());
        return boxes.toArray(new JCheckBox[boxes.size()]);
    }
    
    
    /**
     * Adds the new radio button to the given group, making it mutually exclusive with the group's
     * other members.
     */
    protected final JRadioButton radio(String text, ButtonGroup group) {
        JRadioButton radio =  factory.createRadioButton(text);
        group.add(radio);
        return radio;
    }
    
    
    protected final JRadioButton[] radios(String... texts) {
        // One ButtonGroup is shared by all buttons of this call, so each call forms its own
        // exclusive set.
        ButtonGroup group = new ButtonGroup();
        List<JRadioButton> radios = Stream.of(texts)
                .map(str -> radio(str, group))
                .collect(Collectors.toList());
        // Selects the first option. At least one text is required, since get(0) on an empty list
        // throws IndexOutOfBoundsException.
        radios.get(0).setSelected(true);
        return radios.toArray(new JRadioButton[radios.size()]);
    }
    

    
    
    protected final JButton browseButton() {
        return button("Browse…");
    }
    
    /**
     * Shows only an ellipsis and moves the full Browse… text into the tooltip.
     */
    protected final JButton browseButtonShort() {
        return button("…","Browse…");
    }
    
    
    
    protected final static JButton infoButton() {
        // Static and independent of the factory: a plain JButton showing the help icon at size 13
        // in black.
        return new JButton(WindowsIcon.HELP.toIcon(13, Color.BLACK));
    }
    
    


}
