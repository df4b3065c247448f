/*
 * Builds a panel with an editable text field and a bar of three command buttons below it, to show
 * focus moving from the field into the button bar. Components are created afresh on each
 * buildPanel call.
 */
package com.jgoodies.demo.misc.focus;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Builds a demo panel that shows focus traversal in a button bar.
 */
@Example(
    name = "Button Group"
)
public final class ButtonGroupFocus implements ISamplePanel {

    private JTextComponent editableField;

    private JButton         command1a;
    private JButton         command1b;
    private JButton         command1c;

    // Initialization ********************************************************

    private void initComponents() {
        editableField = new JTextField("edit, cut, copy, paste");

        command1a = new JButton("Command1a");
        command1b = new JButton("Command1b");
        command1c = new JButton("Command1c");
    }


    // Building **************************************************************

    @Override
    public JPanel buildPanel() {
        initComponents();

        // The field column is at least 100dlu, or its preferred width if that is larger. The
        // button bar spans all four columns in row 3, separated from the field by the $ug gap.
        return new FormBuilder()
            .columns("pref, $lcgap, [100dlu,pref], 0:grow")
            .rows   ("p, $ug, p")
            .padding(Paddings.DIALOG)
            .add("Editable:")      .xy(1, 1)
            .add(editableField)    .xy(3, 1)
            .addBar(command1a, command1b, command1c).xyw(1, 3, 4)
            .build();
    }


}
