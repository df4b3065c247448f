/*
 * Shows the showcase navigation model as a rootless tree inside a transparent stripped scroll
 * pane, which getPanel hands out. The constructor builds the components first and, only when a
 * model is given, binds the tree to the model's data and selection models and then listens for
 * selection changes. Each selection change collapses the sibling branches, expands the selected
 * path and its parent, and scrolls the selection into view. A nested renderer draws each
 * NavigationNode with its own icon, name and, when emphasized, a bold font.
 */
package com.jgoodies.showcase.gui.application;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.util.TreeUtils;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.resources.WindowsThemes;
import com.jgoodies.layout.factories.Paddings;

import jakarta.inject.Inject;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * Displays the showcase navigation as a tree in a stripped scroll pane.
 */
final class ShowcaseNavigationTreeView {
    
    private final ShowcaseNavigationModel model;
    private final JGComponentFactory factory;
    
    private JTree tree;
    private JScrollPane scrollPane;

    // Instantation and Initialization *************************************************************
    
    @Inject
    ShowcaseNavigationTreeView(ShowcaseNavigationModel model) {
        this.model = model;
        factory = JGComponentFactory.getCurrent();
        
        initComponents();
        // Without a model the tree keeps JTree's default content and no listener is registered.
        if (model != null)  {
            initBinding();
            initEventHandling();
        };
    }

    private void initComponents() {
        tree = new JTree();
        tree.setBorder(Paddings.createPadding("8epx, 11epx, 0, 0")); 
        tree.putClientProperty("JTree.lineStyle", "None");
        tree.setCellRenderer(new TreeCellRenderer());
        tree.setOpaque(false);
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        // The 21-pixel row height is given in logical units and converted for the screen's
        // scaling.
        tree.setRowHeight(ScreenScaling.toPhysical(21));
        // The tree, the scroll pane and its viewport are all non-opaque so that the surrounding
        // background shows through.
        scrollPane = factory.createStrippedScrollPane(tree);
        scrollPane.setOpaque(false);
        scrollPane.getViewport().setOpaque(false);
    }

    private void initBinding() {
        tree.setModel(model.getDataModel());
        // Sharing the model's selection model means a selection made through the model shows in
        // the tree, and a click in the tree updates the model.
        tree.setSelectionModel(model.getSelectionModel());
    }
    
    private void initEventHandling() {
        /**
         * Listen to changes of the model's selection and update the
         * expansion state.
         */
        model.addPropertyChangeListener("selection", this::onSelectionChanged);
        
        /**
         * Expand all top-level nodes.
         */
        TreeUtils.expandTopLevel(tree);
    }

    // Accessors ************************************************************************************
    
    JComponent getPanel()  {
        return scrollPane;
    }
    
    // Event Handling *******************************************************************************
    
    private void onSelectionChanged(PropertyChangeEvent evt) {
        updateExpansionState();
    }
    
    /**
     * Collapses the siblings of the selected path, expands the
     * selection and its parent, and scrolls the selection into view.
     */
    private void updateExpansionState() {
        // Nothing changes when the selection is cleared.
        TreePath pathToRoot = tree.getSelectionPath();
        if (pathToRoot == null) {
            return;
        }
        boolean pathIsExpanded  = tree.isExpanded(pathToRoot);
        // Sibling branches are collapsed before the selected path is expanded, so only the
        // selected branch stays open.
        TreeUtils.collapseAllSiblings(tree, pathToRoot);
        tree.expandPath(pathToRoot);
        tree.expandPath(tree.getSelectionPath().getParentPath());
        tree.scrollPathToVisible(pathToRoot);
    }
    
    // Tree Cell Renderer **************************************************************************
    
    private static final class TreeCellRenderer extends DefaultTreeCellRenderer {

        /**
         * Unselected cells use the dark-and-blue theme background, which matches the white text
         * set below.
         */
        private static final Color NON_SELECTION_BACKGROUND = 
                WindowsThemes.DARK_AND_BLUE.getBackground();
        
        private final Font boldFont = FluentResources.getInstance().getAppBarButtonFont();
        
        TreeCellRenderer() {}
        
        @Override
        public Component getTreeCellRendererComponent(
                JTree tree, Object value,
                boolean sel, boolean expanded, boolean leaf, int row,
                boolean focus) {
            super.getTreeCellRendererComponent(
                    tree, value, selected, expanded, false, row, focus);
            // Every value must be a NavigationNode, or the cast throws ClassCastException.
            NavigationNode node = (NavigationNode) value;
            setForeground(sel ? getTextSelectionColor() : Color.WHITE);
            setBackgroundNonSelectionColor(NON_SELECTION_BACKGROUND);
            // The selected field drives the painted background, so it is set from sel before the
            // icon variant is chosen.
            selected = sel;
            setIcon(node.getIcon(selected));
            setText(node.getName());
            setFont(node.isEmphasized() ? boldFont : tree.getFont());
            return this;
        }
    }

}
