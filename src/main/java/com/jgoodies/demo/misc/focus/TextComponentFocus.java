/*
 * Builds a demo form of six text fields that differ in editability, focus-traversal marker and
 * enablement, so their focus behaviour can be compared side by side. buildPanel first calls
 * initComponents to create and configure every field, then places each field next to its own
 * mnemonic label in one row of a form. The fields are held in instance fields and are replaced
 * with new ones on every buildPanel call.
 */
package com.jgoodies.demo.misc.focus;

import com.jgoodies.common.swing.focus.FocusTraversalUtils;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

@Example(name = "Text Components")
public final class TextComponentFocus implements ISamplePanel
{

    /**
     * Each field is assigned only in initComponents, so all of them are null until buildPanel has
     * run once.
     */
    private JTextComponent editableField;
    private JTextComponent readOnlyField;
    private JTextComponent readOnlyLabel;
    private JTextComponent readOnlyTraversableField;
    private JTextComponent readOnlyNonTraversableField;
    private JTextComponent disabledField;

    private void initComponents()
    {
        editableField = new JTextField("edit, cut, copy, paste");
        // No FocusTraversalUtils call is made for this field or the next one, so they keep
        // whatever traversal the text field has by default.
        readOnlyField = new JTextField("FOCUS_TRAVERSABLE: null");
        readOnlyField.setEditable(false);
        readOnlyLabel = new JTextField("FOCUS_TRAVERSABLE: null");
        readOnlyLabel.setEditable(false);
        // Removing the border and the opaque background makes this read-only field look like a
        // plain label while still being a text component.
        readOnlyLabel.setBorder(null);
        readOnlyLabel.setOpaque(false);
        readOnlyTraversableField = new JTextField("FOCUS_TRAVERSABLE: TRUE");
        readOnlyTraversableField.setEditable(false);
        // Marks the read-only field explicitly as focus traversable, in contrast to the unmarked
        // read-only fields above.
        FocusTraversalUtils.setFocusTraversable(readOnlyTraversableField,
                Boolean.TRUE);
        readOnlyNonTraversableField = new JTextField(
                "FOCUS_TRAVERSABLE: FALSE");
        readOnlyNonTraversableField.setEditable(false);
        // The same kind of read-only field, but explicitly marked as not focus traversable.
        FocusTraversalUtils.setFocusTraversable(readOnlyNonTraversableField,
                Boolean.FALSE);
        disabledField = new JTextField("disabled");
        disabledField.setEnabled(false);
    }

    /**
     * Builds and answers a sample panel.
     */
    @Override
    public JPanel buildPanel()
    {
        // Must run before the builder below, which reads the fields; without it the builder would
        // be handed null components.
        initComponents();
        // The rows "5*(p, $lg), p" expand to 11 rows, with content in the odd rows 1 to 11 and
        // gaps in between. Column 3 is at least 100dlu wide, and column 4 takes any extra width.
        // The repeated "Non-editable" labels put the underscore at different letters, so each row
        // gets a distinct mnemonic.
        return new FormBuilder().columns("pref, $lcgap, [100dlu,pref], 0:grow")
                .rows("5*(p, $lg), p").padding(Paddings.DIALOG)
                .add("_Editable:").xy(1, 1).add(editableField).xy(3, 1).add("_Non-editable:").xy(1, 3).add(readOnlyField).xy(3, 3).add("N_on-editable:").xy(1, 5)
                .add(readOnlyLabel).xy(3, 5).add("Non-e_ditable:").xy(1, 7).add(readOnlyTraversableField).xy(3, 7).add("Non-edi_table:").xy(1, 9).add(
                        readOnlyNonTraversableField).xy(3, 9).add("Di_sabled:").xy(1, 11).add(disabledField).xy(3, 11).build();
    }
}
