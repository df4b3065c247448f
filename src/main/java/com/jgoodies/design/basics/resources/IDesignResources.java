package com.jgoodies.design.basics.resources;

import com.jgoodies.design.content.form.renderer.SimpleFormResources;
import com.jgoodies.design.content.object_list.ListViewResources;
import com.jgoodies.design.pages.initial.InitialPageResources;
import com.jgoodies.design.pages.list_report.ListReportResources;
import com.jgoodies.design.pages.object.ObjectPageResources;

/**
 * Specifies all required resources for the components,
 * renderers, and views defined in the JGoodies Design Components.
 *
 */
public interface IDesignResources extends 
	SimpleFormResources,
	InitialPageResources,
	ListReportResources,
	ListViewResources,   
	ObjectPageResources {

}
