package com.jgoodies.app.gui.renderer;

import com.jgoodies.app.gui.format.AppFormats;
import com.jgoodies.components.renderer.JGDefaultTableCellRenderer;

import javax.swing.table.TableCellRenderer;

/**
 * Builds, caches and provides table cell renderers for the whole application.
 */
public class AppRenderers {

	/**
	 * Holds a TableCellRenderer for displaying LocalDateTime values.
	 */
	private static TableCellRenderer relativeDatetimeTableCellRenderer;

	/**
	 * Holds a TableCellRenderer for displaying month values.
	 */
	private static TableCellRenderer monthTableCellRenderer;
	

	protected AppRenderers() {
		// Overriding the default constructor avoids wrong instantiation
	}

	/**
	 * Builds and answers a renderer that displays LocalDateTime values by combining
	 * two renderers, one for the date, one for the time short form.
	 * Here we use shortcuts for Yesterday, Today and Tomorrow.
	 *
	 * @return a combined date and time renderer
	 */
	public static final TableCellRenderer getDateTimeShortcutTableCellRenderer()
	{
		// Lazily created and cached, so every table shares one renderer instance; the
		// unsynchronized check assumes calls come only from the event dispatch thread.
		if (relativeDatetimeTableCellRenderer == null) {
			relativeDatetimeTableCellRenderer = new DateTimeShortcutTableCellRenderer();
		}
		return relativeDatetimeTableCellRenderer;
	}
	
	/**
	 * Returns a default {@link TableCellRenderer} for months.
	 * 
	 * @return a renderer for months
	 */
	public static TableCellRenderer getMonthTableCellRenderer() {
		// Built on first use and then reused by all callers; like the date-time renderer, the
		// unguarded null check relies on single-threaded access.
		if (monthTableCellRenderer == null) {
			monthTableCellRenderer = new JGDefaultTableCellRenderer<>(AppFormats::formatMonth);
		}
		return monthTableCellRenderer;
	}
}
