/*
 * Provides shared sample data for the selection demos: color name lists, Project and WorkingSet
 * value types, fixed lists of both, and factories for list and table renderers that show a name
 * with an icon. Several projects and working sets are held in constants and reused in more than
 * one list. As a result, for example, SMART_CLIENT_PROJECTS holds the very instances found in
 * ALL_PROJECTS, so demos can match them by identity. The renderers take their icon from
 * WorkingSet.getIcon.
 */
package com.jgoodies.demo.patterns.visual.selection;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.internal.List9;
import com.jgoodies.components.renderer.JGDefaultListCellRenderer;
import com.jgoodies.components.renderer.JGDefaultTableCellRenderer;

import java.util.List;

import javax.swing.Icon;
import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellRenderer;

public final class SelectionSampleData {

	private SelectionSampleData() {
		// Common code for the demos; prevent instantiation
	}

	// Color *****************************************************************
	
	private static final String BLUE = "Blue";
	private static final String ORANGE = "Orange";
	private static final String WHITE = "White";	
	
	/**
	 * A three-color subset of ALL_COLORS that uses equal strings.
	 */
	public static final List<String> SOME_COLORS =
			List9.of(BLUE, ORANGE, WHITE);

	public static final List<String> ALL_COLORS = List9.of(
			"Black",
			"Blue",
			"Gray",
			"Green",
			"Orange",
			"Pink",
			"Red",
			"White",
			"Yellow"
		);

	// Project ***************************************************************
	
	public static final class Project implements Comparable<Project> {

		/**
		 * Shared by all projects; getIcon looks up the "project.icon" key in it.
		 */
		private static final ResourceMap RESOURCES =
				Application.getResourceMap(Project.class);

		private final String name;
		private final int size;

		/**
		 * The constructor is package-private, so only code in this package creates projects. The
		 * size is only read back through getSize.
		 */
		Project(String name, int size) {
			this.name = name;
			this.size = size;
		}

		public String getName() {
			return name;
		}

		public int getSize() {
			return size;
		}


		public static Icon getIcon() {
			return RESOURCES.getIcon("project.icon");
		}

		/**
		 * Orders projects by name alone, using case-sensitive String.compareTo; for example,
		 * "Common" sorts before "Common-App" because it is a prefix.
		 */
		@Override
		public int compareTo(Project p) {
			return this.getName().compareTo(p.getName());
		}

	}

	/**
	 * These three are constants so that both ALL_PROJECTS and SMART_CLIENT_PROJECTS reference the
	 * same instances.
	 */
	private static final Project PROJECT_INVOICING =
			new Project("Invoicing", 217);
	private static final Project PROJECT_SHOWCASE =
			new Project("Showcase", 348);
	private static final Project PROJECT_SKELETON =
			new Project("Skeleton", 136);

	/**
	 * Holds 21 projects. The last three are the shared constants that SMART_CLIENT_PROJECTS also
	 * holds.
	 */
	public static final List<Project> ALL_PROJECTS =
			List9.of(
					new Project("Animation", 23),
					new Project("Application", 54),
					new Project("Binding", 89),
					new Project("Common", 23),
					new Project("Common-App", 7),
					new Project("Common-JSDL", 12),
					new Project("Components", 18),
					new Project("Dialogs", 107),
					new Project("Forms", 104),
					new Project("Framework", 16),
					new Project("FrameworkFX", 7),
					new Project("Help", 15),
					new Project("Layout", 51),
					new Project("Looks", 82),
					new Project("Navigation", 17),
					new Project("Search", 18),
					new Project("UI5", 65),
					new Project("Validation", 22),
					// The following three are Invoicing, Showcase & Skeleton
					PROJECT_INVOICING,
					PROJECT_SHOWCASE,
					PROJECT_SKELETON
				);

	public static final List<Project> SMART_CLIENT_PROJECTS =
			List9.of(
							PROJECT_INVOICING,
							PROJECT_SHOWCASE,
							PROJECT_SKELETON
					);

	// Working Set ***********************************************************
	
	public static final class WorkingSet extends Bean {

		/**
		 * setName reports changes to listeners under this property name.
		 */
		public static final String
		PROPERTY_NAME = "name";

		private static final ResourceMap RESOURCES =
				Application.getResourceMap(WorkingSet.class);

		private String name;

		WorkingSet(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		/**
		 * The old value is captured before assignment so the change event carries both the old and
		 * the new name.
		 */
		public void setName(String newValue) {
			String name = this.name;
			this.name = newValue;
			firePropertyChange(PROPERTY_NAME, name, newValue);
		}

		public static Icon getIcon() {
			return RESOURCES.getIcon("workingset.icon");
		}

	}


	/**
	 * Only WS_SMART is public. The other constants exist so ALL_WORKING_SETS and
	 * VISIBLE_WORKING_SETS can share instances.
	 */
	private static final WorkingSet WS_LIBS =
			new WorkingSet("JGoodies Libraries");
	public static final WorkingSet WS_SMART =
			new WorkingSet("JGoodies Smart Client");
	private static final WorkingSet WS_PROTO =
			new WorkingSet("Prototypes");
	private static final WorkingSet WS_OTHER =
			new WorkingSet("Other Projects");


	/**
	 * Holds eight working sets. The three created inline appear only here.
	 */
	public static final List<WorkingSet> ALL_WORKING_SETS =
			List9.of(WS_LIBS,
					WS_SMART,
					new WorkingSet("JGoodies Unused Apps"),
					WS_PROTO,
					WS_OTHER,
					new WorkingSet("JGoodies Libraries FX"),
					new WorkingSet("JGoodies Smart Client FX"),
					new WorkingSet("Private")
			);

	/**
	 * Holds four of the eight sets from ALL_WORKING_SETS, as the same instances.
	 */
	public static final List<WorkingSet> VISIBLE_WORKING_SETS =
			List9.of(
					WS_LIBS,                   
					WS_SMART,                  
					WS_PROTO,                        
					WS_OTHER                  
			);

	// Cell Renderers ********************************************************
	
	public static ListCellRenderer<Project> getProjectListCellRenderer() {
		// Each call returns a new renderer. The lambda receives the value and the renderer
		// component, and sets the text to the project name.
		return new JGDefaultListCellRenderer<>((project, renderer) -> {
			renderer.setText(project.getName());
			renderer.setIcon(WorkingSet.getIcon());
		});
	}

	public static TableCellRenderer getProjectTableCellRenderer() {
		// The table counterpart of getProjectListCellRenderer, with the same name and icon.
		return new JGDefaultTableCellRenderer<Project>((project, renderer) -> {
			renderer.setText(project.getName());
			renderer.setIcon(WorkingSet.getIcon());
		});
	}

	public static ListCellRenderer<WorkingSet> getWorkingSetListCellRenderer() {
		// Shows the working set name with the same icon the project renderers use.
		return new JGDefaultListCellRenderer<>((workingSet, renderer) -> {
					renderer.setText(workingSet.getName());
					renderer.setIcon(WorkingSet.getIcon());
				});
	}

}
