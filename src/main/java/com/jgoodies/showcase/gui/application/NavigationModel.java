package com.jgoodies.showcase.gui.application;

import com.jgoodies.app.cdi.qualifier.Root;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.demo.Folder;
import com.jgoodies.demo.Item;
import com.jgoodies.navigation.PageModel;
import com.jgoodies.showcase.gui.shared.SamplePage;

import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Holds the current navigation tree selection and the model of the navigation tree.
 * The tree is built from the given showcase catalogs. The tree selection
 * follows the current page of the root frame model.
 */
@Singleton
public final class NavigationModel extends Bean {
    
    /** The property name for the tree selection property. */
    public static final String PROPERTY_SELECTION = "selection";
    
    private final PageModel rootFrameModel;
    
    private NavigationNode	selection;
    
    private final TreeModel 		dataModel;
	private final TreeSelectionModel	selectionModel;

    
    /**
     * Constructs a new {@code NavigationModel} with the given catalogs.
     * Subscribes this model to page changes of the root frame model.
     * Initializes the selection to the first leaf within the first catalog.
     * 
     * @param catalogs	the catalog as top level folders with nested folders and items
     * @param rootFrameModel	the page model of the root frame
     */
	@Inject
    NavigationModel(List<Folder> catalogs, @Root PageModel rootFrameModel) {
    	// The fields are set before initEventHandling, because the listeners and the initial
    	// selection read them.
    	this.rootFrameModel = rootFrameModel; 
    		
    	dataModel 		= buildTreeModel(catalogs);
    	selectionModel = new DefaultTreeSelectionModel();
    	// Single selection keeps getSelectionPath and the selection property in agreement.
    	selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    	
    	initEventHandling();
	}


    // Initializing ***********************************************************
	
    private void initEventHandling() {
    	selectionModel.addTreeSelectionListener(this::onTreeSelectionChanged);
    	// Must be registered before initSelection only for the tree listener; the page listener
    	// reacts to later page changes.
    	rootFrameModel.addPropertyChangeListener("currentPage", this::onCurrentPageChanged);
    	
    	// Selecting the first leaf fires the tree listener, so the selection property is set from
    	// the start.
    	initSelection();
	}

    
    private void initSelection() {
    	Object root = dataModel.getRoot();
    	// Stops quietly when the tree lacks a root, first folder or first leaf; the selection then
    	// stays null.
    	if (root == null) {
    		return;
    	}
    	// getChild on DefaultTreeModel can throw for an empty node rather than return null, so the
    	// null checks cover only some cases.
    	Object folder = dataModel.getChild(root, 0);
    	if (folder == null) {
    		return;
    	}

    	Object leaf = dataModel.getChild(folder, 0);
    	if (leaf == null) {
    		return;
    	}
    	selectionModel.addSelectionPath(new TreePath(new Object[] { root, folder, leaf }));
    }
   
    
	// Building the Tree Model ************************************************
    
	TreeModel buildTreeModel(List<Folder> catalogs) {
		NavigationNode root = NavigationNode.createRoot();
		buildTree(root, catalogs);
		return new DefaultTreeModel(root);
	}
	
	
	/**
	 * Returns whether the node received any child, so a folder holding only empty folders is also
	 * dropped.
	 */
	private boolean buildTree(NavigationNode parentNode, List<? extends Item> childItems) {
		boolean hasChildren = false;
			
		for (Item item : childItems) {
			if (item instanceof Folder) {
				Folder childFolder = (Folder)item;
				NavigationNode childNode = NavigationNode.createChild(parentNode, childFolder);
				// Empty folders are left out of the tree
				if (buildTree(childNode, childFolder.getItems())) {
					parentNode.add(childNode);
					hasChildren = true;
				}
			} else {
				// Items are added directly as children; only folders get their own node.
				parentNode.add(item);
				hasChildren = true;
			}
		}
		return hasChildren;
	}
    
    
    // Model Properties *******************************************************
    
    NavigationNode getSelection() {
    	return selection;
    }
    
    
    private void setSelection(NavigationNode newSelection) {
		NavigationNode oldSelection = getSelection();
		selection = newSelection;
		firePropertyChange(PROPERTY_SELECTION, oldSelection, newSelection);
    }
    
    
    /**
     * The purpose is to programmatically change the tree selection
     * when the current navigation page has changed.
     * This selection change shall be reported to the selection listeners.
     * 
     * @param newSelection	the node to select
     */
	private void setSelectionPathTo(NavigationNode newSelection) {
    	// The cast assumes the model came from buildTreeModel, which always returns a
    	// DefaultTreeModel.
    	Object[] pathToRoot = ((DefaultTreeModel)dataModel).getPathToRoot(newSelection);
    	// Goes through the selection model so the tree listener updates the selection property and
    	// the view follows.
    	selectionModel.setSelectionPath(new TreePath(pathToRoot));
    }

    
    // Tree Models ************************************************************
	
	TreeModel getDataModel() {
		return dataModel;
	}
	
	
	TreeSelectionModel getSelectionModel() {
		return selectionModel;
	}


	// Event Handling *********************************************************
    
	/**
	 * The updated selection becomes the current {@code selection} property value.
	 * 
	 * @param e	the tree selection event
	 */
    private void onTreeSelectionChanged(TreeSelectionEvent e) {
		TreePath  path 	= selectionModel.getSelectionPath();
		NavigationNode 	newSelection = path == null ? null : (NavigationNode) path.getLastPathComponent();
		// Clearing the tree selection leaves the last selection property in place.
		if (newSelection == null) {
			return;
		}
		setSelection(newSelection);
	}
    
    
    /**
     * Selects the node that represents the new current page.
     * The node becomes the new selection.
     * 
     * @param evt	change event fired by the root frame model
     */
	private void onCurrentPageChanged(PropertyChangeEvent evt) {
    	// Assumes every current page is a SamplePage with a node in this tree.
    	SamplePage page = (SamplePage)evt.getNewValue();
		NavigationNode node = page.getNode();
    	setSelectionPathTo(node);
	}

}
