/*
 * Helpers for the focus demos. One creates radio buttons that share a ButtonGroup. The other lays
 * buttons out in a single row and marks them as one focus group.
 */
package com.jgoodies.demo.misc.focus;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

final class FocusTraversalDemoFactory {

    // Components **********************************************************

    static JRadioButton[] createRadios(final int size, final int selectionIndex, final String prefix) {
        final JRadioButton[] radios = new JRadioButton[size];
        final ButtonGroup group = new ButtonGroup();
        for (int i = 0; i < size; i++) {
            // The text is the prefix plus a letter by index; for example, prefix "2-" with i = 1
            // gives "2-b". A selectionIndex outside 0..size-1, such as -1, leaves every radio
            // unselected.
            final String text = prefix + (char) ('a' + i);
            radios[i] = new JRadioButton(text);
            radios[i].setContentAreaFilled(false);
            if (i == selectionIndex) {
                radios[i].setSelected(true);
            }
            group.add(radios[i]);
        }
        return radios;
    }


    // FocusTraversalUtils demo ************************************************

    static JPanel buildGroup(final AbstractButton... components) {
        Preconditions.checkNotNullOrEmpty(components, "The %s must not be null or empty.", "components array");
        // For n buttons the spec repeats a column and gap n-1 times, then adds a final column. For
        // example, 3 buttons give "2*(p, $rg), p", which is five columns, and x steps through 1, 3
        // and 5 to fill the non-gap columns.
        final FormBuilder builder = new FormBuilder()
                .columns("%s*(p, $rg), p", components.length - 1)
                .rows("p");
        int x = 1;
        for (final AbstractButton component : components) {
            builder.add(component).xy(x, 1);
            x += 2;
        }
        return builder.focusGroup(components).build();
    }

}
