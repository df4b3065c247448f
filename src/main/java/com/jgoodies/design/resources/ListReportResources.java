package com.jgoodies.design.resources;

import java.awt.Color;
import java.awt.Font;

/**
 * Defines the design-dependant fonts and colors used to render ListReports.
 */
public interface ListReportResources {

    /**
     * The header background and font come from the design; there are no defaults here.
     */
    Color getListReportHeaderBackground();
    Font getListReportHeaderContentFont();

}
