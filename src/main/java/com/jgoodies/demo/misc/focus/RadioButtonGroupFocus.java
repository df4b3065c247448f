/*
 * Builds a form with an editable field and six radio button sets, placed as in the mixed groups
 * demo but without the other text fields and the buttons. Sets one to four are nested row panels
 * from FocusTraversalDemoFactory.buildGroup. Sets five and six go straight into the main form on
 * separate rows and are grouped by two focusGroup calls made after all their members are added.
 */
package com.jgoodies.demo.misc.focus;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Builds a demo panel that shows radio button focus traversal groups.
 */
@Example(
    name = "RadioButton Group"
)
public final class RadioButtonGroupFocus implements ISamplePanel {

    private JTextComponent editableField;

    private JRadioButton[] radios1;
    private JRadioButton[] radios2;
    private JRadioButton[] radios3;
    private JRadioButton[] radios4;
    private JRadioButton[] radios5;
    private JRadioButton[] radios6;

    // Initialization ********************************************************

    private void initComponents() {
        editableField = new JTextField("edit, cut, copy, paste");

        // Create the radio button groups
        radios1  = FocusTraversalDemoFactory.createRadios(3, 0, "1");
        // The sizes and selections match the mixed demo: "1a", "2-b", "3--c", none for set 4, "5a"
        // and "6b".
        radios2  = FocusTraversalDemoFactory.createRadios(3, 1, "2-");
        radios3  = FocusTraversalDemoFactory.createRadios(3, 2, "3--");
        radios4  = FocusTraversalDemoFactory.createRadios(3,-1, "4");
        radios5  = FocusTraversalDemoFactory.createRadios(2, 0, "5");
        radios6  = FocusTraversalDemoFactory.createRadios(2, 1, "6");
    }

    // Building **************************************************************

    @Override
    public JPanel buildPanel() {
        initComponents();

        // Each call builds three buttons into five columns, so each nested panel holds one button
        // set in a single row.
        Component groupPanel1 = FocusTraversalDemoFactory.buildGroup(radios1);
        Component groupPanel2 = FocusTraversalDemoFactory.buildGroup(radios2);
        Component groupPanel3 = FocusTraversalDemoFactory.buildGroup(radios3);
        Component groupPanel4 = FocusTraversalDemoFactory.buildGroup(radios4);

        // The row spec matches the mixed demo, so the groups land on rows 9 to 23. Rows 3 to 7
        // stay empty here, leaving space below the editable field.
        return new FormBuilder()
            .columns("pref, $lcgap, [100dlu,pref], 0:grow")
            .rows   ("p, $lg, " +
                     "p, $lg, " +
                     "p, $lg, " +
                     "p, $lg, " +
                     "p, $lg, " +
                     "p, $lg, " +
                     "p, $lg, " +
                     "p, $lg, " +
                     "p, $lg, " +
                     "p, $lg, " +
                     "p, $lg, " +
                     "p, $lg, " +
                     "p, $ug, " +
                     "p")
            .padding(Paddings.DIALOG)
            .add("Editable:")           .xy(1, 1)
            .add(editableField)         .xy(3, 1)
            .add("Group1:")             .xy(1, 9)
            .add(groupPanel1)           .xy(3, 9)
            .add("Group2:")             .xy(1, 11)
            .add(groupPanel2)           .xy(3, 11)
            .add("Group3:")             .xy(1, 13)
            .add(groupPanel3)           .xy(3, 13)
            .add("Group4:")             .xy(1, 15)
            .add(groupPanel4)           .xy(3, 15)
            .add("Group5:")             .xy(1, 17)
            .add(radios5[0])            .xy(3, 17)
            .add(radios5[1])            .xy(3, 19)
            .add("Group6:")             .xy(1, 21)
            .add(radios6[0])            .xy(3, 21)
            .add(radios6[1])            .xy(3, 23)
            .focusGroup(radios5)
            .focusGroup(radios6)
            .build();
    }

}
