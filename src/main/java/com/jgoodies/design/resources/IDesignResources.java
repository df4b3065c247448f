package com.jgoodies.design.resources;

import com.jgoodies.design.content.form.rendering.FormResources;

/**
 * Defines all resources used across all components in the JGoodies Design library.
 *
 * @see DesignResources
 */
public interface IDesignResources
    extends FormResources,
            InitialPageResources,
            ListReportResources,
            ListViewResources,
            ObjectHeaderResources {

}
