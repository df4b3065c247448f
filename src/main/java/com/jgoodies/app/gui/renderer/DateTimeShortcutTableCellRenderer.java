package com.jgoodies.app.gui.renderer;

import com.jgoodies.app.gui.format.AppFormats;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Component;
import java.time.LocalDateTime;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * A <code>TableCellRenderer</code> implementation 
 * that renders a {@link LocalDateTime} value with short date format. 
 * The cell content for yesterday is displayed as "Yesterday"; the content 
 * for today is displayed as "Today"; analogous for tomorrow.
 * <p>
 * Renders a panel that consists of two renderer components,
 * one displays the concrete date, the other the time.
 */
final class DateTimeShortcutTableCellRenderer implements TableCellRenderer, UIResource {
	
	/**
	 * Used to render the date portion of the LocalDateTime value.
	 */
	private final TableCellRenderer dateRenderer = new DefaultTableCellRenderer();
	
	/**
	 * Used to render the time portion of the LocalDateTime value.
	 */
	private final TableCellRenderer timeRenderer = new DefaultTableCellRenderer();
	
	private Component dateComponent;
	private Component timeComponent;
	private JComponent panel;
	

	@Override
	public Component getTableCellRendererComponent(
		JTable table, 
		Object value, 
		boolean isSelected,
		boolean hasFocus, 
		int row, int column) 
	{
		// A null value renders as an empty cell; a non-LocalDateTime value fails here with a
		// ClassCastException; this renderer must only be installed on LocalDateTime columns.
		LocalDateTime dateTime = (LocalDateTime) value;
		String date = dateTime == null ? "" : AppFormats.formatDate(dateTime.toLocalDate(), true);
		String time = dateTime == null ? "" : AppFormats.formatTime(dateTime);
		
		// Focus is passed as false to both sub-renderers so neither part draws its own focus
		// border inside the shared panel.
		dateComponent = dateRenderer.getTableCellRendererComponent(table, date, isSelected, false, row, column);
		timeComponent = timeRenderer.getTableCellRendererComponent(table, time, isSelected, false, row, column);
		
		// The panel is not opaque, so the background taken from the date part is what carries the
		// selection or stripe color for the whole cell.
		getPanel().setBackground(dateComponent.getBackground());
		return getPanel();
	}


	/**
	 * The panel is built once, on the first render call, after both sub-components exist;
	 * buildPanel depends on that order because it adds those components.
	 */
	private JComponent getPanel() {
		if (panel == null) {
			panel = buildPanel();
		}
		return panel;
	}


	/**
	 * DefaultTableCellRenderer hands back the same component on every call, so the components
	 * added here are the ones updated by later calls.
	 */
	private JComponent buildPanel() {
		 // Ensure the label cells are transparent; prevents overlapping
		((JComponent)dateComponent).setOpaque(false);
		((JComponent)timeComponent).setOpaque(false);
		
		// The first column is sized to a sample date string, which gives every row the same date
		// width so the time parts line up.
		return new FormBuilder()
				.columns("'31.12.12 ', ' ', pref") // Simulating the max. rendered content
				.rows("p")
				.opaque(false) // Ensures that the background will be delegated 
				.add(dateComponent).xy(1, 1)
				.add(timeComponent).xy(3, 1)
				.build();
	}
}
