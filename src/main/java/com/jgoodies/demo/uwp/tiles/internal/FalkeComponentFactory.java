/*
 * Extends AppComponentFactory with heading fonts and the components built from them: createH1Label
 * uses getH1Font, and createLargerSearchField uses getH4Font. Sizes are logical points converted
 * for the screen by ScreenScaling, and each call creates a new Font.
 */
package com.jgoodies.demo.uwp.tiles.internal;

import com.jgoodies.app.gui.component.AppComponentFactory;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGSearchField;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;

public final class FalkeComponentFactory extends AppComponentFactory {

    /**
     * Logical size 24, scaled by toPhysical; if the named face is not installed, AWT's Font falls
     * back to a default family.
     */
    public Font getH1Font() {
        return new Font("Segoe UI Light", Font.PLAIN, ScreenScaling.toPhysical(24));
    }


    public Font getH2Font() {
        return new Font("Segoe UI Light", Font.PLAIN, ScreenScaling.toPhysical(18));
    }


    /**
     * Unlike the named-face H1 and H2 fonts, this passes a fresh JLabel to
     * ScreenScaling.physicalFont with size 14.
     */
    public Font getH4Font() {
        return ScreenScaling.physicalFont(new JLabel(), 14);
    }


    /**
     * The foreground is fixed to black and does not follow the theme.
     */
    public JLabel createH1Label(String title) {
        JLabel label = super.createLabel(title);
        label.setFont(getH1Font());
        label.setForeground(Color.BLACK);
        return label;
    }


    public JGSearchField createLargerSearchField(JGSearchField.SearchMode searchMode) {
        JGSearchField field = createSearchField(searchMode);
        field.setFont(getH4Font());
        return field;
    }

}
