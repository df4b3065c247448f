/*
 * Gives form-building subclasses helpers that create Swing components through one component
 * factory, which is passed to the constructor and used by all instance helpers. Array helpers map
 * each text through the matching single-component helper, so results keep the order of the given
 * texts. The radio helper also puts its buttons into one new group and selects the first.
 */
package com.jgoodies.demo.content.forms.internal;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.design.content.form.Form;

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
 * Base class for all FormProviders.
 * Helps with creating Swing components.
 */
public abstract class AbstractFormProvider {

  /**
   * Set once in the constructor and never replaced; every instance helper delegates to it.
   */
  private final JGComponentFactory factory;


  protected AbstractFormProvider(JGComponentFactory factory) {
    this.factory = factory;
  }


  /**
   * Subclasses implement this to assemble their form, typically by calling the helpers below.
   */
  protected abstract Form buildForm();


  // Component Factory Helpers
  // ---------------------------------------------------------------------
  // These methods use this provider's component factory.

  protected final JComponent area(String text) {
    return factory.createTextArea(text);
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


  protected final JButton[] buttons(String... texts) {
    // Each text goes through button(String), so each button comes from the factory; an empty
    // argument list yields an empty array.
    List<JButton> boxes = Stream.of(texts).map(this::button).collect(Collectors.toList());
    return boxes.toArray(new JButton[boxes.size()]);
  }


  protected final JGHyperlink link(String text) {
    return factory.createTaskLink(text);
  }


  protected final JCheckBox box(String text) {
    return factory.createCheckBox(text);
  }


  protected final JCheckBox[] boxes(String... texts) {
    List<JCheckBox> boxes = Stream.of(texts).map(this::box).collect(Collectors.toList());
    return boxes.toArray(new JCheckBox[boxes.size()]);
  }


  protected final JRadioButton radio(String text, ButtonGroup group) {
    JRadioButton radio = factory.createRadioButton(text);
    // Buttons in the same group are mutually exclusive, so selecting one deselects the others.
    group.add(radio);
    return radio;
  }


  protected final JRadioButton[] radios(String... texts) {
    // Each call uses a new group, so radios from separate calls never affect each other.
    ButtonGroup group = new ButtonGroup();
    List<JRadioButton> radios = Stream.of(texts).map(text -> radio(text, group)).collect(Collectors.toList());
    // Requires at least one text; with none, get(0) throws IndexOutOfBoundsException.
    radios.get(0).setSelected(true);
    return radios.toArray(new JRadioButton[radios.size()]);
  }


  protected final JButton browseButton() {
    return button("Browse\u2026");
  }


  protected final JButton browseButtonShort() {
    // The button shows only the ellipsis, and the tooltip carries the full label.
    return button("\u2026", "Browse\u2026");
  }


  // Info Button Helper
  // ---------------------------------------------------------------------

  protected static final JButton infoButton() {
    // Static, so it bypasses the factory and builds a plain button with a 13-pixel black help
    // icon.
    return new JButton(WindowsIcon.HELP.toIcon(13, Color.BLACK));
  }
}
