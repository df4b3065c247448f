/*
 * Wraps one Item in a Swing TreeNode whose parent is fixed at construction. Children are appended
 * in order through the package-private add methods. The root has neither parent nor item, and
 * nodes directly beneath it count as top level: they are emphasized and get no icon. The type
 * queries test the item's runtime class, and the typed getters throw when the node holds another
 * kind. Path strings walk parent links up to, but not including, the item-less root and join the
 * stripped names.
 */
package com.jgoodies.showcase.gui.application;

import com.jgoodies.application.Application;
import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.demo.Item;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.SampleGroup;
import com.jgoodies.demo.SampleSection;
import com.jgoodies.demo.SampleSubsection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

/**
 * A tree node intended for use with the navigation tree model.<br>
 * It wraps an item, for example a {@code SampleSection},
 * a {@code SampleSubsection} or a {@code Sample}.
 * The root node has no item.
 */
public final class NavigationNode extends Bean implements TreeNode {


    /**
     * Loaded once for the class and shared by all nodes. getIcon hands it only to nodes below top
     * level that have children.
     */
    private static Icon folderIcon = Application.getResourceMap(NavigationNode.class)
            .getIcon("folder.icon");

    private final NavigationNode parent;
    private final Item item;
    /**
     * Grows only through add. The parent link is final, so a node never moves.
     */
    private final List<NavigationNode> children;


    // Instantiation ******************************************************************

    private NavigationNode(NavigationNode parent, Item item) {
        this.parent = parent;
        this.item = item;
        this.children = new ArrayList<>();
    }


    static NavigationNode createRoot() {
        // A null parent and a null item mark the root. nodesFromRoot stops before reaching it.
        return new NavigationNode(null, null);
    }


    static NavigationNode createChild(NavigationNode parent, Item item) {
        // Sets only the child's parent link. The caller must still append the node to the parent's
        // children, as add(Item) does.
        return new NavigationNode(parent, item);
    }


    // Queries & accessors ************************************************************

    public boolean isSection() {
        return item instanceof SampleSection;
    }


    public boolean isSubsection() {
        return item instanceof SampleSubsection;
    }


    public boolean isGroup() {
        return item instanceof SampleGroup;
    }


    public boolean isSample() {
        return item instanceof Sample;
    }


    public SampleSection getSection() {
        // checkState throws for any other item type, including the root's null item, before the
        // cast can fail.
        Preconditions.checkState(isSection(), "The node does not describe a section.");
        return (SampleSection) item;
    }


    public SampleSubsection getSubsection() {
        Preconditions.checkState(isSubsection(), "The node does not describe a subsection.");
        return (SampleSubsection) item;
    }


    public Sample getSample() {
        Preconditions.checkState(isSample(), "The node does not describe a sample.");
        return (Sample) item;
    }


    public String getName() {
        return item == null ? null : item.getName();
    }


    /**
     * Returns the item name without a trailing {@code " *"} suffix.
     *
     * @return the stripped name, or {@code null} if this node has no item
     */
    public String getStrippedName() {
        if (item == null) {
            return null;
        }
        String rawName = item.getName();
        // Example: "Buttons *" becomes "Buttons", while "Buttons" is returned unchanged.
        return rawName.endsWith(" *")
                ? rawName.substring(0, rawName.length() - 2)
                : rawName;
    }


    public String getNamePlusPath() {
        var builder = new StringBuilder();
        builder.append(getStrippedName());
        builder.append(" (");
        // Passing false leaves this node out of the path. For example, "Lists" under section
        // "Basics" gives "Lists (Basics)".
        builder.append(getPath(false));
        builder.append(')');
        return builder.toString();
    }


    /**
     * Builds and returns the navigation path from the top level down to this node.<br>
     * The names are separated by a slash surrounded by narrow no-break spaces.
     *
     * @return the navigation path of this node
     */
    public String getPath() {
        return getPath(true);
    }


    private String getPath(boolean includeLeaf) {
        String delimiter = "\u202f/\u202f"; // Unicode Character 'NARROW NO-BREAK SPACE' (U+202F)
        // Example: section "Basics" and subsection "Lists" join to "Basics / Lists", with narrow
        // no-break spaces around the slash.
        return nodesFromRoot(includeLeaf)
                .map(NavigationNode::getStrippedName)
                .collect(Collectors.joining(delimiter));
    }


    private Stream<NavigationNode> nodesFromRoot(boolean includeLeaf) {
        List<NavigationNode> result = new ArrayList<>();
        var node = includeLeaf ? this : parent;
        // The do-while adds the start node before testing anything. Inserting at index 0 reverses
        // the upward walk, so the stream runs from top level down.
        do {
            result.add(0, node);
            node = node.parent;
        } while (node != null && node.item != null);
        return result.stream();
    }


    public Icon getIcon(boolean selected) {
        // Top-level nodes and leaves get no icon; only inner nodes below top level get the folder.
        // The selected flag does not affect the result.
        if (isTopLevel()) {
            return null;
        } else if (isLeaf()) {
            return null;
        } else {
            return folderIcon;
        }
    }


    public boolean isEmphasized() {
        return isTopLevel();
    }


    private boolean isTopLevel() {
        // True when the parent is the root, which has no parent. The root itself is not top level.
        return getParent() != null && getParent().getParent() == null;
    }


    // Child handling *****************************************************************

    NavigationNode add(NavigationNode node) {
        children.add(node);
        // Returns the node so callers such as addSections can keep adding beneath it. Duplicates
        // are not rejected.
        return node;
    }


    NavigationNode add(Item childItem) {
        return add(createChild(this, childItem));
    }


    @Override
    public TreeNode getParent() {
        return parent;
    }


    @Override
    public int getChildCount() {
        return children.size();
    }


    @Override
    public NavigationNode getChildAt(int childIndex) {
        return children.get(childIndex);
    }


    @Override
    public boolean getAllowsChildren() {
        return true;
    }


    @Override
    public boolean isLeaf() {
        // Decided by child count alone. getAllowsChildren is always true, so a section with no
        // subsections still shows as a leaf.
        return getChildCount() == 0;
    }


    @Override
    public int getIndex(TreeNode node) {
        // Returns -1 for a node that is not a direct child.
        return children.indexOf(node);
    }


    @Override
    public Enumeration children() {
        return Collections.enumeration(children);
    }


}
