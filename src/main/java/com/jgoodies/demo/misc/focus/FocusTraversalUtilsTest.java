/*
 * Builds a form whose traversal type is container order. Three radio buttons of one ButtonGroup
 * are split between two labelled sections, and a check box sits between them. All four are joined
 * into one focus group, while the editable field lies among them outside the group.
 */
package com.jgoodies.demo.misc.focus;

import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.layout.util.FocusTraversalType;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Builds a panel with container order focus traversal
 * and a focus group of a check box and radio buttons.
 */
public final class FocusTraversalUtilsTest implements ISamplePanel {

    private JRadioButton[] radios1;

    private JTextComponent editableField;

    private JCheckBox checkBox;

// Initialization ********************************************************

    private void initComponents() {
        editableField = new JTextField("edit, cut, copy, paste");

        // Create the radio button sections
        radios1  = FocusTraversalDemoFactory.createRadios(3, 2, "1");

        checkBox = new JCheckBox("Test");
    }


    // Building **************************************************************

    @Override
    public JPanel buildPanel() {
        initComponents();

        // The focus group's members sit in rows 1, 3, 7 and 9, and the editable field sits in row
        // 5. The group's members are therefore not adjacent in the layout.
        return new FormBuilder()
            .columns("pref, $lcgap, [100dlu,pref], 0:grow")
            .rows   ("p, $lg, " +
                     "p, $lg, " +
                     "p, $lg, " +
                     "p, $lg, " +
                     "p")
            .padding(Paddings.DIALOG)
            .focusTraversalType(FocusTraversalType.CONTAINER_ORDER)
            .add("_Section1:")    .xy(1, 1)
            .add(radios1[0])      .xy(3, 1)
            .add(radios1[1])      .xy(3, 3)
            .add("_Field:")       .xy(1, 5)
            .add(editableField)   .xy(3, 5)
            .add("_Grouped:")     .xy(1, 7)
            .add(checkBox)        .xy(3, 7)
            .add("S_ection2:")    .xy(1, 9)
            .add(radios1[2])      .xy(3, 9)
            .focusGroup(checkBox, radios1[0], radios1[1], radios1[2])
            .build();
    }

}
