package com.jgoodies.showcase.gui.application;

import com.jgoodies.app.cdi.qualifier.Root;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.demo.SampleSection;
import com.jgoodies.demo.SampleSubsection;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.PageModel;

import jakarta.enterprise.inject.spi.CDI;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This model manages the navigation tree to the showcase samples.
 * <p>
 * The navigation model relates to the page model as follows:
 * <ul>
 *     <li>It observes the page model's current-page property
 *         to align the tree selection with the current page;
 *     <li>It copies the tree selection to its {@code selection} property.
 * </ul>
 */
@Singleton
public final class ShowcaseNavigationModel extends Bean {


    public static final String PROPERTY_SELECTION = "selection";

    private final PageModel rootPageModel;

    private NavigationNode selection;
    private final TreeModel dataModel;
    private final TreeSelectionModel selectionModel;


    // Instantiation ******************************************************************

    @Inject
    ShowcaseNavigationModel(List<SampleSection> sections,
                            @Root PageModel rootPageModel) {
        this.rootPageModel = rootPageModel;

        dataModel = buildTreeModel(sections);
        selectionModel = new DefaultTreeSelectionModel();
        // Single selection keeps the selection property to one node.
        selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        initEventHandling();
    }


    private void initEventHandling() {
        selectionModel.addTreeSelectionListener(this::onTreeSelectionChanged);
        // Registered before initSelection, so page changes and the first tree selection both reach
        // their handlers.
        rootPageModel.addPropertyChangeListener("currentPage", this::onCurrentPageChanged);
        // Runs after the tree selection listener is added, so selecting the first leaf also sets
        // the selection property.
        initSelection();
    }


    private void initSelection() {
        var root = dataModel.getRoot();
        if (root == null) {
            return;
        }
        // Selects the first subsection of the first section; an empty tree or a section without
        // subsections leaves nothing selected.
        var folder = dataModel.getChild(root, 0);
        if (folder == null) {
            return;
        }
        var leaf = dataModel.getChild(folder, 0);
        if (leaf == null) {
            return;
        }
        selectionModel.addSelectionPath(new TreePath(new Object[]{root, folder, leaf}));
    }


    private static TreeModel buildTreeModel(List<SampleSection> sections) {
        var root = NavigationNode.createRoot();
        addSections(root, sections);
        return new DefaultTreeModel(root);
    }


    private static void addSections(NavigationNode parentNode, List<SampleSection> sections) {
        for (var section : sections) {
            var sectionNode = parentNode.add(section);
            addSubsections(sectionNode, section.getSubsections());
        }
    }


    private static void addSubsections(NavigationNode parentNode, List<SampleSubsection> subsections) {
        for (var subsection : subsections) {
            parentNode.add(subsection);
        }
    }


    // Accessors **********************************************************************

    NavigationNode getSelection() {
        return selection;
    }


    private void setSelection(NavigationNode newSelection) {
        NavigationNode oldSelection = getSelection();
        selection = newSelection;
        firePropertyChange(PROPERTY_SELECTION, oldSelection, newSelection);
    }


    /**
     * Navigates the tree selection to the given navigation tree node.
     * Fires the {@code PROPERTY_SELECTION} event, too.
     *
     * @param newSelection the navigation node that becomes the selection
     */
    private void setSelectionPathTo(NavigationNode newSelection) {
        // The cast holds because buildTreeModel always creates a DefaultTreeModel.
        Object[] pathToRoot = ((DefaultTreeModel) dataModel).getPathToRoot(newSelection);
        // Setting the path triggers onTreeSelectionChanged, which updates the selection property
        // and fires its event.
        selectionModel.setSelectionPath(new TreePath(pathToRoot));
    }


    TreeModel getDataModel() {
        return dataModel;
    }


    TreeSelectionModel getSelectionModel() {
        return selectionModel;
    }


    // Event Handling **********************************************************

    /**
     * When the tree selection changes, copy the tree path's last component to
     * {@code #selection}. Fires a {@code PROPERTY_SELECTION} event, too.
     *
     * @param e the tree selection event
     */
    private void onTreeSelectionChanged(TreeSelectionEvent e) {
        TreePath path = selectionModel.getSelectionPath();
        var newSelection = path == null
                ? null
                : (NavigationNode) path.getLastPathComponent();
        // A cleared tree selection leaves the previous selection property unchanged.
        if (newSelection != null) {
            setSelection(newSelection);
        }
    }


    /**
     * Aligns the tree selection with the new current page.
     *
     * @param evt providing the new current page
     */
    private void onCurrentPageChanged(PropertyChangeEvent evt) {
        var currentPage = (Page) evt.getNewValue();
        // The application model is looked up at event time instead of injected.
        var applicationModel = CDI.current().select(ShowcaseApplicationModel.class).get();
        var node = applicationModel.getNodeFor(currentPage);
        if (node != null) {
            setSelectionPathTo(node);
        } else {
            // A page with no node clears the selection property but leaves the tree selection as
            // it was.
            setSelection(null);
        }
    }


}
