package com.jgoodies.design.pages.list_report;

import com.jgoodies.common.bean.Bean;
import com.jgoodies.design.basics.resources.DesignResources;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.navigation.IAppBar;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A list report view arranges the view's content in 3 parts: header, content and command bar.
 * The header part is optional. It is laid out on top of a panel that is
 * painted with the header background color.
 * <p>
 * This class is mutable and not thread-safe. Create a new instance per view 
 * and perform all operations from the AWT event thread.
 * <p>
 * This Bean notifies about changes of the following properties:
 * "headerContent", "headerCollapsed", "content", "commandBar".
 * <p>
 * The JPanel returned by {@link #getPanel()} is mutable and as thread-safe 
 * as this class is, namely not thread-safe.
 */
public final class ListReportView extends Bean
{

	public static final String PROPERTY_HEADER_CONTENT = "headerContent";

	public static final String PROPERTY_HEADER_COLLAPSED = "headerCollapsed";

	public static final String PROPERTY_CONTENT = "content";

	public static final String PROPERTY_COMMAND_BAR = "commandBar";

	private final ListReportResources resources;

	private JPanel panel;
	private JComponent headerContent;
	private boolean headerCollapsed = false;
	private Color headerBackground;
	private String headerRowSpec;
	private JComponent content;
	private JComponent commandBar;

	// Fluent BUILD API *******************************************************

	public static final class Builder
	{
		private static final Paddings.Padding HEADER_CONTENT_PADDING = Paddings.createPadding("8epx, 16epx, 8epx, 16epx");
		private final ListReportView target;

		public Builder()
		{
			this.target = new ListReportView();
		}

		public Builder headerBackground(Color headerBackground) {
			target.setHeaderBackground(headerBackground);
			return this;
		}
		
		public Builder headerRow(String rowSpec) {
			// Written straight to the field, so no rebuild happens; takes effect at the next
			// rebuild, which getPanel triggers on first build.
			target.headerRowSpec = rowSpec;
			return this;
		}
		
		public Builder headerContent(JComponent headerContent) {
			target.setHeaderContent(headerContent);
			return this;
		}

		public Builder paddedHeaderContent(JComponent headerContent) {
			// Wraps the content with 8epx vertical and 16epx horizontal padding, then sets it as
			// header content.
			return headerContent(Forms.paddedGrow(headerContent, HEADER_CONTENT_PADDING));
		}
		
		public Builder content(JComponent content) {
			target.setContent(content);
			return this;
		}

		public Builder paddedContent(JComponent content) {
			return content(Forms.paddedGrow(content, Paddings.EPX16));
		}
		
		public Builder commandBar(JComponent commandBar) {
			target.setCommandBar(commandBar);
			return this;
		}

		public Builder commandBar(IAppBar commandBar) {
			// Builds the app bar's panel immediately; later changes to the app bar do not reach
			// this view.
			return commandBar(commandBar.buildPanel());
		}
		
		
		public ListReportView build() {
			return target;
		}

		/**
		 * Convenience for build().getPanel(); the first call creates and lays out the panel.
		 */
		public JPanel getPanel()
		{
			return build().getPanel();
		}
		
	}

	// *************************************************************************

	private ListReportView()
	{
		this.resources = DesignResources.getInstance();
		// Default header row: at least 48epx high, growing to the header content's preferred
		// height.
		this.headerRowSpec = "[48epx,p]";
		// Initial header color comes from the shared design resources; the builder's
		// headerBackground overrides it.
		this.headerBackground = resources.getHeaderBackground();
	}

	public JComponent getHeaderContent() {
		return headerContent;
	}

	public void setHeaderContent(JComponent headerContent) {
		JComponent oldValue = this.headerContent;
		this.headerContent = headerContent;
		// Listeners are notified before the panel is rebuilt, so they see the old layout.
		firePropertyChange(PROPERTY_HEADER_CONTENT, oldValue, headerContent);
		rebuild();
	}

	public boolean isHeaderCollapsed() {
		return headerCollapsed;
	}

	public void setHeaderCollapsed(boolean collapsed) {
		boolean oldValue = this.headerCollapsed;
		this.headerCollapsed = collapsed;
		firePropertyChange(PROPERTY_HEADER_COLLAPSED, oldValue, collapsed);
		rebuild();
	}

	public Color getHeaderBackground() {
		return headerBackground;
	}

	/**
	 * Fires no property change, unlike the other mutators.
	 */
	public void setHeaderBackground(Color headerBackground) {
		this.headerBackground = headerBackground;
		rebuild();
	}

	public JComponent getContent() {
		return content;
	}

	public void setContent(JComponent content) {
		JComponent oldValue = this.content;
		this.content = content;
		firePropertyChange("content", oldValue, content);
		rebuild();
	}

	public JComponent getCcommandBar() {
		return commandBar;
	}

	public void setCommandBar(JComponent commandBar) {
		JComponent oldValue = this.commandBar;
		this.commandBar = commandBar;
		firePropertyChange("commandBar", oldValue, commandBar);
		rebuild();
	}

	public JPanel getPanel()
	{
		// The panel is created lazily; until then mutators only store values, because rebuild
		// returns early.
		if (panel == null) {
			// Null layout is replaced by the form layout that FormBuilder installs in buildInto.
			panel = new JPanel(null);
			panel.setOpaque(false);
			rebuild();
		}
		return panel;
	}

	/**
	 * This method is invoked by the mutator methods and by getPanel()
	 * to update the resulting list report panel created in buildInto(JPanel).
	 * If the panel is not yet built, it does nothing.
	 */
	private void rebuild() {
		if (panel == null) return;
		// Removes all children so every rebuild starts from an empty panel; without this,
		// components would accumulate.
		panel.removeAll();
		buildInto(panel);
		// revalidate and repaint are required because children change while the panel may already
		// be showing.
		panel.revalidate();
		panel.repaint();
	}
	
	/**
	 * Lays out a single column with three rows: header, growing content and command bar.
	 */
	private void buildInto(JPanel container) {
		// The header content and the header background panel share the first cell.
		JPanel header = new JPanel(null);
		header.setBackground(headerBackground);
		// headerContent is added before the background panel at the same cell, so it sits at the
		// lower z-order index and is painted on top of the background.
		new FormBuilder()
		           .columns("fill:pref:grow")
		           .rows("%s, f:p:g, p", headerCollapsed ? "0px" : headerRowSpec)
			   .panel(container)
		           .add(headerContent)
		           .xy(1, 1)
		           .add(header).xy(1, 1, "fill, fill")
		           .add(content) 	.xy (1, 2)
		           .add(commandBar) .xy (1, 3);
		
		
	}

	
	
}
