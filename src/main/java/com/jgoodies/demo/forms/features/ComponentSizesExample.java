/*
 * Builds a horizontal split pane that compares three form column sizes. Its left side stacks three
 * one-row forms, each placing a 15-column text field in a column sized "min", "default" or "pref".
 * Its right side holds the explanatory text. Dragging the divider changes the width the left side
 * gets, so the three fields can be watched side by side. Each call creates fresh components.
 */
package com.jgoodies.demo.forms.features;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Demonstrates how the column sizes "min", "default" and "pref"
 * affect the width of a text field when the available space changes.
 */
@Example(
    name="Component Sizes"
)
public final class ComponentSizesExample implements ISamplePanel {

    @Override
    public JComponent buildPanel() {
        // Continuous layout is on, so the forms lay out again while the divider is dragged, not
        // only when it is released.
        JSplitPane pane = new JSplitPane(
                JSplitPane.HORIZONTAL_SPLIT,
                true,
                buildCombinedPanel(),
                buildTextPanel());
        pane.setBorder(null);
        return pane;
    }

    private static JComponent buildCombinedPanel() {
        // The single column starts at 30dlu and grows into the leftover space. This lets the
        // divider squeeze the left side below the rows' preferred widths.
        return new FormBuilder()
            .columns("30dlu:grow")
            .rows   ("pref, 3dlu, pref, 3dlu, pref")
            .padding(Paddings.DIALOG)
            .background(Color.WHITE)
            .add(buildMinimumSizePanel()).xy (1, 1)
            .add(buildDefaultSizePanel()).xy (1, 3)
            .add(buildPreferredSizePanel()).xy(1, 5)
            .build();
    }

    private static JComponent buildMinimumSizePanel() {
        // The label column is at least 25dlu, or wider if the label needs it. The "min" field
        // column gets only the field's minimum width.
        return new FormBuilder()
            .columns("[25dlu,pref], 3dlu, min")
            .rows   ("pref")
            .add("Min").xy (1, 1)
            .add(new JTextField(15)).xy(3, 1)
            .build();
    }

    private static JComponent buildDefaultSizePanel() {
        // A "default" column uses the preferred width while there is room and shrinks toward the
        // minimum width when space is scarce.
        return new FormBuilder()
            .columns("[25dlu,pref], 3dlu, default")
            .rows   ("pref")
            .add("Default").xy (1, 1)
            .add(new JTextField(15)).xy(3, 1)
            .build();
    }

    private static JComponent buildPreferredSizePanel() {
        // A "pref" column keeps the preferred width, so the field is cut off when the space is too
        // small.
        return new FormBuilder()
            .columns("[25dlu,pref], 3dlu, pref")
            .rows   ("pref")
            .add("Pref").xy (1, 1)
            .add(new JTextField(15)).xy(3, 1)
            .build();
    }

    private static JComponent buildTextPanel() {
        JTextArea area = new JTextArea(5, 20);
        area.setMargin(new Insets(6, 10, 4, 6));
        area.putClientProperty("JTextArea.infoBackground", Boolean.TRUE);
        area.setText(
                "The text field used in the example on the left\n"
              + "has a narrow minimum width and a wider preferred width.\n\n"
              + "If you move the split divider to the left and right\n"
              + "you can see how 'Default' shrinks the field if space is scarce.\n\n"
              + "If there's not enough space for the preferred width\n"
              + "the bottom field will be 'cut' on the right-hand side.");
        // The scroll pane keeps the text reachable when the divider narrows the right side.
        JScrollPane pane = new JScrollPane(area);
        pane.setBorder(null);
        return pane;
    }

}
