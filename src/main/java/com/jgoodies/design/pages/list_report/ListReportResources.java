package com.jgoodies.design.pages.list_report;

import java.awt.Color;

/**
 * Supplies the header background color that a list report view uses when no color is set
 * explicitly.
 */
public interface ListReportResources
{

	// -- Background of view headers --------------------------------------

	Color getHeaderBackground();
}
