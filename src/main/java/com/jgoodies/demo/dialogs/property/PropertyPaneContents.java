/*
 * Builds the Swing panels that the sample property dialogs use as page content. Two component
 * groups are built anew on every call: a labeled form with a text field, a combo box with a button
 * and two check boxes, and a column of three mutually exclusive radio buttons. Three layouts stack
 * those two groups vertically and set them apart by whitespace, titled borders or titled
 * separators. Because every build method creates new components, one dialog can show several of
 * these panels at once without sharing components.
 */
package com.jgoodies.demo.dialogs.property;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

/**
 * Manages the content of several different property panes, which simply
 * demonstrate various ways of using the different Property Dialog design patterns.
 */
public final class PropertyPaneContents {

  public static JPanel buildEmptyContent() {
    // A null layout manager is enough because the panel never holds children.
    JPanel panel = new JPanel(null);
    // Non-opaque, so the surrounding container's background shows through the blank area.
    panel.setOpaque(false);
    return panel;
  }

  public static JPanel buildContentWhitespace() {
    JComponent componentGroup1 = buildGroup1();
    JComponent componentGroup2 = buildGroup2();

    // The single column grows to the full width; a 16dlu row of plain whitespace is all that
    // divides the two groups.
    return
      new FormBuilder()
        .columns("fill:pref:grow")
        .rows   ("fill:pref, 16dlu, fill:pref")
        // Add the two components without any labels
        .add(componentGroup1).xy(1, 1)
        .add(componentGroup2).xy(1, 3)
        .build();
  }

  public static JPanel buildContentTitledBorders() {
    JComponent componentGroup1 = buildGroup1();
    JComponent componentGroup2 = buildGroup2();

    // Add titled borders for the two groups of components
    componentGroup1.setBorder(new CompoundBorder(new TitledBorder("Titled Border"),
            Paddings.createPadding("3dlu, 7dlu, 5dlu, 7dlu")));
    // Each group gets the same compound border, with the titled frame outside and dialog-unit
    // padding inside, so the controls keep clear of the frame and its title.
    componentGroup2.setBorder(new CompoundBorder(new TitledBorder("Titled Border"),
            Paddings.createPadding("3dlu, 7dlu, 5dlu, 7dlu")));

    // The gap between the groups is 7dlu here, smaller than the 16dlu in the whitespace layout,
    // since the borders already mark the boundary.
    return
      new FormBuilder()
        .columns("fill:pref:grow")
        .rows   ("fill:pref, 7dlu, fill:pref")
        // Add the two components
        .add(componentGroup1).xy(1, 1)
        .add(componentGroup2).xy(1, 3)
        .build();
  }

  public static JPanel buildContentTitledSeparators() {
    JComponent componentGroup1 = buildGroup1();
    JComponent componentGroup2 = buildGroup2();

    // The 9dlu first column indents each group, while each separator spans both columns; the rows
    // are separator, 6dlu, group, 16dlu, separator, 6dlu, group.
    return new FormBuilder()
            .columns("9dlu, fill:pref:grow")
            .rows("pref, 6dlu, fill:pref, 16dlu, pref, 6dlu, fill:pref")
            // Add the two components and a titled separator above each
            .addSeparator("Titled Separator").xyw(1, 1, 2)
            .add(componentGroup1).xy(2, 3)
            .addSeparator("Titled Separator").xyw(1, 5, 2)
            .add(componentGroup2).xy(2, 7)
            .build();
  }

  /**
   * New components are created on each call because a Swing component can belong to only one
   * parent container.
   */
  public static JComponent buildGroup1() {
    JGComponentFactory factory = JGComponentFactory.getCurrent();

    JTextField textField1 = new JTextField("Text field", 15);
    JComboBox<String> comboBox1 = factory.createComboBox(
        new String[] { "List Item 1", "List Item 2", "List Item 3" } );
    JButton button1 = factory.createButton("B_utton");

    JCheckBox checkBox1 = factory.createCheckBox("_Check box example text one");
    JCheckBox checkBox2 = factory.createCheckBox("C_heck box example text two");
    checkBox2.setSelected(true);

    // The columns are the main component, a related gap, the button and a zero-width filler that
    // takes any extra width; the zero-height row keeps the two check boxes tight together, and the
    // focus group joins them for keyboard navigation.
    return new FormBuilder()
            .columns("pref, $rgap, $button, 0:grow")
            .rows("p, $lcg, p, $lg, p, $lcg, p, $lg, p, 0, p")
            // Add several components
            .add("_Label 1:").xy(1, 1)
            .add(textField1).xy(1, 3)
            .add("L_abel 2:").xy(1, 5)
            .add(comboBox1).xy(1, 7)
            .add(button1).xy(3, 7)
            .add(checkBox1).xy(1, 9)
            .add(checkBox2).xy(1, 11)
            .focusGroup(checkBox1, checkBox2)
            .build();
  }

  public static JComponent buildGroup2() {
    JGComponentFactory factory = JGComponentFactory.getCurrent();

    final JRadioButton radioButton1 = factory.createRadioButton("_Radio button example text one");
    final JRadioButton radioButton2 = factory.createRadioButton("Ra_dio button example text two");
    final JRadioButton radioButton3 = factory.createRadioButton("Radi_o button example text three");

    // Pre-select one radio button
    radioButton2.setSelected(true);

    // The ButtonGroup allows at most one selected radio button, so selecting another one clears
    // the preselected second button.
    ButtonGroup group = new ButtonGroup();
    group.add(radioButton1);
    group.add(radioButton2);
    group.add(radioButton3);

    // The three rows have no gaps between them, so the radio buttons sit as one tight list.
    return new FormBuilder()
            .columns("left:pref:grow")
            .rows("p, p, p")
            .add(radioButton1).xy(1, 1)
            .add(radioButton2).xy(1, 2)
            .add(radioButton3).xy(1, 3)
            .focusGroup(radioButton1, radioButton2, radioButton3)
            .build();
  }

}
