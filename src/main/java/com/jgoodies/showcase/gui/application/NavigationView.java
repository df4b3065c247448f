/*
 * Shows the navigation model's tree in a transparent, borderless scroll pane over a dark theme
 * background. If a model is given, the constructor installs the model's tree and selection models
 * on the JTree, so tree and model share one selection model. It also listens to the model's
 * "selection" property. Each selection change collapses sibling branches, then expands and scrolls
 * to the selected path. A custom renderer draws white text and node icons.
 */
package com.jgoodies.showcase.gui.application;

import com.jgoodies.components.util.TreeUtils;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.uwp.resources.WindowsThemes;

import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyChangeEvent;

import javax.inject.Inject;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * Builds and holds the contained tree to diplay the navigation catalog.
 * Reacts to selection changes in the model, implements cell rendering.
 */
final class NavigationView {
	
	private final NavigationModel model;
	private JTree				 tree;
	private JScrollPane			 scrollPane;
	
	
	@Inject
	NavigationView(NavigationModel model) {
		this.model = model;
		initComponents();
		
		// With a null model the tree keeps the default model from new JTree() and gets no
		// listener.
		if (model != null) {
			initEventHandling();
			updateTreeModel();
		}
	}



	// Initializing ***********************************************************
	
	private void initComponents() {
		tree 		= new JTree();
		tree.setBorder(Paddings.createPadding("3dlu, 3dlu, 0, 0"));
		tree.putClientProperty("JTree.lineStyle", "None");
		tree.setCellRenderer(new TreeCellRenderer());
		tree.setOpaque(false);
		// The root is hidden, so top-level folders appear as the first rows, with handles to
		// expand them.
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		
		scrollPane 	= new JScrollPane(tree);
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
		scrollPane.setBorder(null);
		
        scrollPane.getVerticalScrollBar().putClientProperty("JScrollBar.isFreeStanding", Boolean.FALSE);
        scrollPane.getHorizontalScrollBar().putClientProperty("JScrollBar.isFreeStanding", Boolean.FALSE);
	}
	

	private void initEventHandling() {
    	ObjectHandler viewHandler = Handlers.handler();
		viewHandler.propertyChangeListener("selection", this::onSelectionChanged).addTo(model);
	}
	
	
	// Building the View Panel ************************************************
	
	JComponent buildPanel() {
		// The column is 132dlu wide unless the preferred width is larger, and it grows with extra
		// space.
		return new FormBuilder()
			.columns("fill:[132dlu,pref]:grow")
			.rows("fill:pref:grow")
			.background(WindowsThemes.DARK_AND_BLUE.getBackground())
			.add(scrollPane).xy(1, 1)
			.build();
	}


	
	// Event Handling *****************************************************
	
	/**
	 * This view reacts to changes of the tree selection path.
	 * Forces a selected item to be visible by expanding parent nodes if necessary.
	 */
	private void onSelectionChanged(PropertyChangeEvent evt) {
		updateExpansionState();
	}
	
	
	private void updateTreeModel() {
		tree.setModel(model.getDataModel());
		tree.setSelectionModel(model.getSelectionModel());
		// The model selected the first leaf of the first folder during its construction, so
		// expanding that leaf's parent makes it visible at startup.
		tree.expandPath(tree.getSelectionPath().getParentPath());
	}


	private void updateExpansionState() {
		// Because the selection model is shared, this path is the one the model just set.
		final TreePath pathToRoot = tree.getSelectionPath();
		
		if (pathToRoot == null) {
			return;
		}
		
		tree.isExpanded(pathToRoot);
		// Collapsing the siblings first leaves only the selected branch open.
		TreeUtils.collapseAllSiblings(tree, pathToRoot);
		tree.expandPath(pathToRoot);
		tree.scrollPathToVisible(pathToRoot);
	}
	

	
	// Navigation Tree Renderer ***********************************************
	
	private final static class TreeCellRenderer extends DefaultTreeCellRenderer {

		/**
		 * Matches the panel background, so unselected rows blend into it.
		 */
		private static final Color NON_SELECTION_BACKGROUND = WindowsThemes.DARK_AND_BLUE.getBackground();

		
		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean focus) {
			
			super.getTreeCellRendererComponent(tree, value, selected, expanded, false, row, focus);
        	final NavigationNode node = (NavigationNode) value;
		
	        // Selected rows keep the look-and-feel's selection text color. Other rows use white to
	        // contrast with the dark background.
	        setForeground(sel ? getTextSelectionColor() : Color.WHITE);
	        setBackgroundNonSelectionColor(NON_SELECTION_BACKGROUND);

	        // DefaultTreeCellRenderer paints the selection background from this field, so it must
	        // reflect this row's state before returning.
	        selected = sel;
	        
        	// The node supplies a separate icon for the selected state.
        	setIcon(node.getIcon(this.selected));
        	setText(node.getName());

	        return this;
	    }
	}
}
