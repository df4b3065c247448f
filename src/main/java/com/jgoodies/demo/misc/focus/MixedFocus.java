/*
 * Builds one form that combines several focus cases. It has four text fields (editable, read-only
 * with a box, read-only flat, and disabled), six radio button sets, and a bar of three buttons.
 * Sets one to four each become a nested single-row panel from
 * FocusTraversalDemoFactory.buildGroup. Sets five and six are added directly to the main form, one
 * button per row, and grouped by focusGroup on that same builder. initComponents creates every
 * component anew at the start of each buildPanel call.
 */
package com.jgoodies.demo.misc.focus;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Builds a demo panel that shows focus traversal groups.
 */
@Example(
    name = "Mixed Groups"
)
public final class MixedFocus implements ISamplePanel {

    private JTextComponent editableField;
    private JTextComponent readOnlyField;
    private JTextComponent readOnlyLabel;
    private JTextComponent disabledField;

    private JRadioButton[] radios1;
    private JRadioButton[] radios2;
    private JRadioButton[] radios3;
    private JRadioButton[] radios4;
    private JRadioButton[] radios5;
    private JRadioButton[] radios6;

    private JButton         command1a;
    private JButton         command1b;
    private JButton         command1c;

    // Initialization ********************************************************

    private void initComponents() {
        editableField = new JTextField("edit, cut, copy, paste");
        readOnlyField = new JTextField("copy");
        readOnlyField.setEditable(false);
        // A read-only field with no border and a transparent background, so it looks like a label
        // but is still a text component.
        readOnlyLabel = new JTextField("copy");
        readOnlyLabel.setEditable(false);
        readOnlyLabel.setBorder(null);
        readOnlyLabel.setOpaque(false);
        disabledField = new JTextField("disabled");
        // Disabled, unlike the two read-only fields above, which stay enabled.
        disabledField.setEnabled(false);

        // Create the radio button groups
        radios1  = FocusTraversalDemoFactory.createRadios(3, 0, "1");
        // The starting selections are "1a", "2-b" and "3--c", none for set 4 (index -1), then "5a"
        // and "6b". Each set has its own ButtonGroup.
        radios2  = FocusTraversalDemoFactory.createRadios(3, 1, "2-");
        radios3  = FocusTraversalDemoFactory.createRadios(3, 2, "3--");
        radios4  = FocusTraversalDemoFactory.createRadios(3,-1, "4");
        radios5  = FocusTraversalDemoFactory.createRadios(2, 0, "5");
        radios6  = FocusTraversalDemoFactory.createRadios(2, 1, "6");

        command1a = new JButton("Command1a");
        command1b = new JButton("Command1b");
        command1c = new JButton("Command1c");
    }

    // Building **************************************************************

    @Override
    public JPanel buildPanel() {
        initComponents();

        // Each nested panel already has its buttons declared as a focus group by buildGroup.
        Component groupPanel1 = FocusTraversalDemoFactory.buildGroup(radios1);
        Component groupPanel2 = FocusTraversalDemoFactory.buildGroup(radios2);
        Component groupPanel3 = FocusTraversalDemoFactory.buildGroup(radios3);
        Component groupPanel4 = FocusTraversalDemoFactory.buildGroup(radios4);

        // Only odd rows hold content: rows 1 to 7 hold the text fields, 9 to 15 the nested group
        // panels, and 17 to 23 sets five and six on separate rows. Row 25 holds the button bar,
        // which follows the larger $ug gap. Each focusGroup call comes after all of its members
        // have been added.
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
            .add("Read only, box:")     .xy(1, 3)
            .add(readOnlyField)         .xy(3, 3)
            .add("Read only, flat:")    .xy(1, 5)
            .add(readOnlyLabel)         .xy(3, 5)
            .add("Disabled:")           .xy(1, 7)
            .add(disabledField)         .xy(3, 7)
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
            .focusGroup(radios5)
            .add(radios6[1])            .xy(3, 23)
            .focusGroup(radios6)
            .addBar(command1a, command1b, command1c).xyw(1, 25, 4)
            .build();
    }

}
