package com.jgoodies.demo.pages.hub_page.internal.falke;

import com.jgoodies.app.gui.basics.component.AppComponentFactory;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGSearchField;

import java.awt.Font;

import javax.swing.JLabel;

/**
 * Adds creator methods for Falke-specific components.
 */
public final class FalkeComponentFactory extends AppComponentFactory {

    public FalkeComponentFactory() {
    }

    /**
     * Returns a suitable Body font: the label font
     * scaled to 15 physical pixels.
     *
     * @return a suitable Body font
     */
    private Font getBodyFont() {
        // The font is taken from a fresh JLabel, so it follows the current look and feel's label
        // font, not any one component's.
        return ScreenScaling.physicalFont(new JLabel(), 15);
    }
    
   
    /**
     * Creates and returns a physical-pixel-optimized search field with Body font.
     *
     * @param mode a mode that applies to complete value or any part, case-sensitively or not,
     *             as prefix or regex, etc.
     * @return a search field tuned for Body font and HiDPI screens
     */
    public JGSearchField createBodyTextSearchField(JGSearchField.SearchMode mode) {
    	// The search field is created by the superclass and only its font is changed here, so its
    	// other settings stay as the superclass gives them.
    	JGSearchField field = createSearchField(mode);
    	// Set after creation, this overrides whatever font the superclass assigned.
    	field.setFont(getBodyFont());
    	return field;
    }
}
