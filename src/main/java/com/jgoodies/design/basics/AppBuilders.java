package com.jgoodies.design.basics;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.JComponent;

/**
 * Provides frequently used builder methods
 * for common application areas.
 *
 */
public final class AppBuilders {

	private AppBuilders() {
	}

	/**
	 * Builds and returns a component that lays out the provided components
	 * from left to right using a FormLayout with tiny sized gaps between the components,
	 * and a bullet ("•") between each component.
	 * 
	 * @param components  the component to lay out with gaps and dots inbetween.
	 * @return a component layout as horizontal dot-item bar.
	 */
	public static JComponent buildItemBar( JComponent ... components ) {
		// Components are joined by a bullet with "3epx" gaps on both sides of it.
		return buildJoined("3epx", "•", components);
	}
	
	// Implementation
	////////////////////////////////////////////////////////////
	
	private static JComponent buildJoined( String gapColSpec, String delimiter, JComponent ... components) {
		// All three checks run before the builder exists, so invalid input fails without any
		// layout being created.
		Preconditions.checkNotBlank(gapColSpec, "The %s must not be null, empty, or whitespace.", "gap column specification");
		Preconditions.checkNotNull(components, "The %s must not be null.", "component array");
		Preconditions.checkArgument(components.length > 0, "You must provide at least one component.");
		
		// With n components the spec yields 1 + 4*(n-1) columns; for 3 components that is 9
		// columns: component, gap, delimiter, gap, component, and so on. A single component leaves
		// a repeat count of 0, so only the first "pref" column remains.
		FormBuilder builder = new FormBuilder()
			.columns("pref, %1$d*(%2$s, pref, %2$s, pref)", components.length - 1, gapColSpec)
			.rows("p");
		builder.add(components[0]).xy(1, 1);
		
		// Column 1 holds the first component and column 2 is a gap, so each pair starts at 3:
		// delimiter at column, gap, component at column + 2, then the next gap. Stepping by 4
		// keeps this in line with the repeated column group.
		int column = 3;
		for (int i = 1; i < components.length; i++) {
			builder.add(delimiter).xy(column, 1);
			builder.add(components[i]).xy(column + 2, 1);
			column = column + 4;
		}
		
		return builder.build();
	}
	
}
