package com.jgoodies.design.basics.tabs;

import com.jgoodies.layout.builder.FormBuilder;

/**
 * Describes an element within a tab model, for example a tab item or a separator.
 *
 * @see IconTabModel
 */
public interface TabElement {

    /**
     * Returns an array with the column format specifications for a FormLayout.
     * Instances may specify sizes depending on the tab model.
     *
     * @param bar the tab bar model to display
     * @return the layout column specifications
     */
    String[] getLayoutColumns(IconTabModel bar);

    /**
     * Builds this tab element into the given FormBuilder.
     *
     * @param bar     the tab bar model to display
     * @param builder builds the tab element UI
     */
    void buildInto(IconTabModel bar, FormBuilder builder);

}
