/*
 * Static helpers for placeholder content: one makes a large bold label, and the other puts a text
 * in such a label and centers it in a panel.
 */
package com.jgoodies.showcase.gui.shared;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.layout.factories.Forms;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;

public final class FakeUtils {
    
    private FakeUtils() {}
    
    public static JLabel createContentLabel() {
        JLabel label = new JLabel();
        // The size 46 is scaled for the screen before bold is applied.
        label.setFont(ScreenScaling.physicalFont(label, 46).deriveFont(Font.BOLD));
        return label;
    }
    
    public static JComponent buildContent(String text) {
        JLabel label = createContentLabel();
        label.setText(text);
        // Forms.centered wraps the label so it stays centered in any available space.
        return Forms.centered(label);
    }
    
}
