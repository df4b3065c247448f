/*
 * Shows different ways a property dialog can group its settings. Three content builders stack the
 * same two groups: a form with a text field, combo box, button and check boxes, and a group of
 * three radio buttons. They separate the groups with whitespace, titled borders, or titled
 * separators. The action handlers place those content panels into a plain property pane,
 * horizontal tabs, a list of tabs, or a category tree, each owned by the triggering event. Every
 * content call builds new components, so no dialog or tab shares a component with another.
 */
package com.jgoodies.demo.dialogs.property;

import com.jgoodies.application.Action;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.dialogs.core.pane.property.ListPropertyPaneBuilder;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.dialogs.core.pane.property.TabbedPropertyPaneBuilder;
import com.jgoodies.dialogs.core.pane.property.TreePropertyPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;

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
 * Various property pane layouts.
 */
@Example(name = "Properties")
public final class PropertyPaneLayouts extends SamplePanel {

  // Building ***************************************************************

  @Override
  public JComponent buildPanel() {
    // The row spec "3*(p, 3dlu, f:p, 14dlu)" expands to 12 rows: a separator row, a 3dlu gap, a
    // button row and a 14dlu gap, repeated three times. Separators therefore sit on rows 1, 5 and
    // 9 and buttons on rows 3, 7 and 11. The 3dlu gap columns put buttons in columns 1, 3 and 5,
    // and each separator spans all five columns.
    return new FormBuilder()
      .columns("[100dlu, pref], 3dlu, [100dlu, pref], 3dlu, [100dlu, pref]")
      .rows("3*(p, 3dlu, f:p, 14dlu)")
      .padding(Paddings.DLU7)
      .addSeparator("No Tabs")
      .xyw(1, 1, 5)
      .add(button("NoTabsWhitespace"))
      .xy(1, 3)
      .add(button("NoTabsTitledSeparators"))
      .xy(3, 3)
      .add(button("NoTabsTitledBorders"))
      .xy(5, 3)
      .addSeparator("Horizontal Tabs")
      .xyw(1, 5, 5)
      .add(button("HorizontalTabs"))
      .xy(1, 7)
      .add(button("HorizontalSingleTab"))
      .xy(3, 7)
      .addSeparator("Vertical Tabs")
      .xyw(1, 9, 5)
      .add(button("VerticalTabs"))
      .xy(1, 11)
      .add(button("VerticalTabsCategorized"))
      .xy(3, 11)
      .build();
  }


  // Actions - No Tabs ******************************************************

  @Action(
      text = "Whitespace as separators",
      longDescription="PropertyPane that uses whitespace to indicate panel sections.")
  public static void onNoTabsWhitespacePerformed(ActionEvent evt) {
    // The content panel is built fresh for this dialog, and owner(evt) ties the dialog to the
    // window of the event's source.
    new PropertyPaneBuilder()
      .owner(evt)
      .title("Property Dialog with White Space")
      .content(buildContentWhitespace())
      .showDialog();
  }

  /**
   * Same structure as the whitespace handler; only the title and the content builder differ.
   */
  @Action(
      text = "Titled Borders",
      longDescription="PropertyPane that uses TitledBorders to indicate panel sections.")
  public static void onNoTabsTitledBordersPerformed(ActionEvent evt) {
    new PropertyPaneBuilder()
      .owner(evt)
      .title("Property Dialog with Titled Borders")
      .content(buildContentTitledBorders())
      .showDialog();
  }

  /**
   * Same structure as the two handlers above, using separator-based content.
   */
  @Action(
      text = "Titled Separators",
      longDescription="PropertyPane that uses TitledSeparators to indicate panel sections.")
  public static void onNoTabsTitledSeparatorsPerformed(ActionEvent evt) {
    new PropertyPaneBuilder()
      .owner(evt)
      .title("Property Dialog with Titled Separators")
      .content(buildContentTitledSeparators())
      .showDialog();
  }


  // Actions - Horizontal Tabs **********************************************

  @Action(
      text = "Multiple Horizontal Tabs",
      longDescription="A tabbed property dialog where the tabs are "
          + "arranged horizontally because there are less than 8.")
  public static void onHorizontalTabsPerformed(ActionEvent evt) {
    // Each tab calls its own content builder. A Swing component can have only one parent, so
    // reusing a panel across tabs would move it out of the earlier tab. Every tab is padded with
    // Paddings.DIALOG because the content builders add no outer padding of their own.
    new TabbedPropertyPaneBuilder()
        .owner(evt)
        .title("Tabbed Property Dialog")
        .beginTab()
        .title("Whitespace")
        .padding(Paddings.DIALOG)
        .content(buildContentWhitespace())
        .endTab()
        .beginTab()
        .title("Titled Separators")
        .padding(Paddings.DIALOG)
        .content(buildContentTitledSeparators())
        .endTab()
        .beginTab()
        .title("Titled Borders")
        .padding(Paddings.DIALOG)
        .content(buildContentTitledBorders())
        .endTab()
        .showDialog();
  }

  @Action(
      text = "Single Horizontal Tab",
      longDescription="A property dialog with a tab that indicates "
        + "that this dialog may show up with more tabs. For example "
        + "if addons are installed or the user gets another role.")
  public static void onHorizontalSingleTabPerformed(ActionEvent evt) {
    // Only one tab is added, yet the tabbed builder is still used, so the tab strip appears as it
    // would with more tabs.
    new TabbedPropertyPaneBuilder()
        .owner(evt)
        .title("Tabbed Property Dialog")
        .beginTab()
        .title("First")
        .padding(Paddings.DIALOG)
        .content(buildContentWhitespace())
        .endTab()
        .showDialog();
  }


  // Actions - Vertical Tabs ************************************************

  @Action(
      text = "List Tabs",
      longDescription="A tabbed property dialog where the tabs are "
        + "arranged vertically because there are more than 7.")
  public static void onVerticalTabsPerformed(ActionEvent evt) {
    // Adds eleven tabs. Only the first three get component panels; the rest pass plain strings as
    // their content. Tabs are chained with beginTab/endTab in the order they should appear.
    new ListPropertyPaneBuilder()
        .owner(evt)
        .title("List Property Dialog")
        .beginTab().text("Display").content(buildContentWhitespace()).endTab()
        .beginTab().text("Editing").content(buildContentTitledSeparators()).endTab()
        .beginTab().text("Spelling").content(buildContentTitledBorders()).endTab()
        .beginTab().text("Handwriting").content("Handwriting options go here …").endTab()
        .beginTab().text("Note Flags").content("Note flags choices go here …").endTab()
        .beginTab().text("Audio and Video").content("Audio and video preferences go here …").endTab()
        .beginTab().text("Shared Session").content("Operations on the shared sessions go here …").endTab()
        .beginTab().text("Open and Save").content("Default for open and save go here …").endTab()
        .beginTab().text("Backup").content("Backup settings go here …").endTab()
        .beginTab().text("Passwords").content("Password management goes here …").endTab()
        .beginTab().text("Other").content("Other (less important) options go here …").endTab()
        .showDialog();
  }


  @Action(
      text = "Tree Tabs",
      longDescription="A tabbed property dialog with vertical tabs because"
        + " there are more than 7 and they benefit from being categorized.")
  public static void onVerticalTabsCategorizedPerformed(ActionEvent evt) {
    // Nested beginTab/endTab pairs build a tree: each endTab closes the innermost open tab. This
    // yields three categories with four leaf pages each, 12 leaves in all. Only Category 1 sets
    // content of its own (an empty panel); Categories 2 and 3 only hold children. Moving an endTab
    // would reattach the following tabs to a different parent. expandTopLevel is called after the
    // whole tree is defined and before the dialog is shown.
    new TreePropertyPaneBuilder()
        .owner(evt)
        .title("Tabbed Property Dialog")
        .beginTab()
        .text("Category 1")
        .content(buildEmptyContent())
        .beginTab()
        .text("Display")
        .content(buildContentWhitespace())
        .endTab()
        .beginTab()
        .text("Editing")
        .content(buildContentTitledSeparators())
        .endTab()
        .beginTab()
        .text("Spelling")
        .content(buildContentTitledBorders())
        .endTab()
        .beginTab()
        .text("Handwriting")
        .content("Handwriting options go here …")
        .endTab()
        .endTab()
        .beginTab()
        .text("Category 2")
        .beginTab()
        .text("E-mail")
        .content("E-mail options go here …")
        .endTab()
        .beginTab()
        .text("Note Flags")
        .content("Note flags go here …")
        .endTab()
        .beginTab()
        .text("Audio and Video")
        .content("Audio and video options go here …")
        .endTab()
        .beginTab()
        .text("Shared Session")
        .content("Options for shared sessions go here …")
        .endTab()
        .endTab()
        .beginTab()
        .text("Category 3")
        .beginTab()
        .text("Open and Save")
        .content("Persistency options go here …")
        .endTab()
        .beginTab()
        .text("Backup")
        .content("Backup options go here …")
        .endTab()
        .beginTab()
        .text("Passwords")
        .content("Password options go here …")
        .endTab()
        .beginTab()
        .text("Other")
        .content("Other options go here …")
        .endTab()
        .endTab()
        .expandTopLevel()
        .showDialog();
  }


  // Content Generators  ****************************************************

  private static JPanel buildEmptyContent() {
    // A null layout and no opacity give a blank, transparent page, used as Category 1's own
    // content.
    JPanel panel = new JPanel(null);
    panel.setOpaque(false);
    return panel;
  }

  /**
   * Demonstrates that white space can be used to indicate that a component has
   * a relationship.
   *
   * @return a JPanel whose contents demonstrate the use of white space
   */
  private static JPanel buildContentWhitespace() {
    // One growing column; the 16dlu row between the two groups is the only cue that separates
    // them.
    return new FormBuilder()
        .columns("fill:pref:grow")
        .rows("fill:pref, 16dlu, fill:pref")
        .add(buildGroup1())
        .xy(1, 1)
        .add(buildGroup2())
        .xy(1, 3)
        .build();
  }

  /**
   * Demonstrates Titled Borders to indicate grouping.
   *
   * @return a JPanel whose contents demonstrate the use of TitledBorders
   */
  private static JPanel buildContentTitledBorders() {
    // Each group gets a compound border: a titled border outside and dialog-unit padding inside,
    // which keeps the controls away from the border line. Because the borders themselves mark the
    // groups, the gap row between them below is only 7dlu.
    JComponent group1 = buildGroup1();
    JComponent group2 = buildGroup2();
    group1.setBorder(new CompoundBorder(new TitledBorder("Titled Border"), Paddings
        .createPadding("3dlu, 7dlu, 5dlu, 7dlu")));
    group2.setBorder(new CompoundBorder(new TitledBorder("Titled Border"), Paddings
        .createPadding("3dlu, 7dlu, 5dlu, 7dlu")));
    return new FormBuilder()
        .columns("fill:pref:grow")
        .rows("fill:pref, 7dlu, fill:pref")
        .add(group1)
        .xy(1, 1)
        .add(group2)
        .xy(1, 3)
        .build();
  }

  /**
   * Demonstrates Titled Separators to separate sections.
   *
   * @return a JPanel whose contents demonstrate the use of TitledSeparators
   */
  private static JPanel buildContentTitledSeparators() {
    // Fresh groups are built here, because components from another content panel cannot also be
    // placed in this one.
    JComponent group1 = buildGroup1();
    JComponent group2 = buildGroup2();
    // The 9dlu first column indents each group under its separator, and the separators span both
    // columns. Separators sit on rows 1 and 5, groups on rows 3 and 7, with a 16dlu gap between
    // the two sections.
    return new FormBuilder()
        .columns("9dlu, fill:pref:grow")
        .rows("pref, 6dlu, fill:pref, 16dlu, pref, 6dlu, fill:pref")
        .addSeparator("Titled Separator")
        .xyw(1, 1, 2)
        .add(group1)
        .xy(2, 3)
        .addSeparator("Titled Separator")
        .xyw(1, 5, 2)
        .add(group2)
        .xy(2, 7)
        .build();
  }

  /**
   * Creates and returns a series of components with little whitespace as one
   * group (i.e. display ready).
   *
   * @return a JComponent that will be used to demo the use of visual cues
   */
  private static JComponent buildGroup1() {
    // The current component factory is read on each call, so the components follow whatever
    // factory is current at build time.
    final JGComponentFactory factory = JGComponentFactory.getCurrent();
    // Created directly with 15 columns rather than through the factory.
    JTextField textField         = new JTextField("Text field", 15);
    JComboBox<String> combo      = factory.createComboBox(new String[] { "List Item 1", "List Item 2", "List Item 3"});
    JButton button               = factory.createButton("B_utton");
    JCheckBox checkBox1          = factory.createCheckBox("_Check box example text one");
    JCheckBox checkBox2          = factory.createCheckBox("C_heck box example text two");
    // The second check box starts selected, so both check box states are visible.
    checkBox2.setSelected(true);

    // Labels sit above their fields in column 1. The button shares row 7 with the combo box in
    // column 3, separated by a $rgap column. The 0:grow last column takes up extra width, so the
    // controls keep their preferred sizes. The check boxes on rows 9 and 11 are joined by a
    // zero-height gap row, which stacks them tightly.
    return new FormBuilder()
        .columns("pref, $rgap, $button, 0:grow")
        .rows(    "p, $lcg, p, $lg, p, $lcg, p, $lg, p, 0, p")
        .add("_Label 1:")
        .xy(1, 1)
        .add(textField)
        .xy(1, 3)
        .add("L_abel 2:")
        .xy(1, 5)
        .add(combo)
        .xy(1, 7)
        .add(button)
        .xy(3, 7)
        .add(checkBox1)
        .xy(1, 9)
        .add(checkBox2)
        .xy(1, 11)
        .focusGroup(checkBox1, checkBox2)
        .build();
  }

  /**
   * Creates and returns a series of radio buttons with little whitespace as one
   * group (i.e. display ready).
   *
   * @return a JComponent that will be used to demo the use of visual cues
   */
  private static JComponent buildGroup2() {
    // Builds three radio buttons with the current factory on each call; the second one starts
    // selected.
    JGComponentFactory factory    = JGComponentFactory.getCurrent();
    JRadioButton radioButton1     = factory.createRadioButton("_Radio button example text one");
    JRadioButton radioButton2     = factory.createRadioButton("Ra_dio button example text two");
    JRadioButton radioButton3     = factory.createRadioButton("Radi_o button example text three");
    radioButton2.setSelected(true);

    // Adding all three buttons to one ButtonGroup makes selection exclusive: selecting one radio
    // button deselects the other two.
    ButtonGroup group = new ButtonGroup();
    group.add(radioButton1);
    group.add(radioButton2);
    group.add(radioButton3);

    // The three rows have no gap rows between them, so the radio buttons stack tightly in one
    // left-aligned, growing column.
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
