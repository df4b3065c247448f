/*
 * Offers a Launch button that opens a new frame. The frame has a header field, four tabs of four
 * text fields each, and two labels that track the keyboard focus owner. The tabs differ only in
 * their traversal setup: the inherited policy, a layout policy as provider, a container order
 * policy as provider, and a container order policy as focus cycle root. Each launch rebuilds all
 * components and registers another listener for the focus manager's "focusOwner" property, which
 * rewrites the two labels. The container order policies print the first, last and default
 * components they compute.
 */
package com.jgoodies.demo.misc.focus;

import com.jgoodies.application.Action;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.dialogs.core.util.JSDLUtils;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Component;
import java.awt.Container;
import java.awt.ContainerOrderFocusTraversalPolicy;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutFocusTraversalPolicy;

/**
 * Launches a frame that demonstrates focus traversal in tabs
 * that use different focus traversal policies, and shows
 * the current focus owner.
 */
@Example(
        name = "Broken Focus Traversal")
public final class BrokenFocusTraversal extends ActionObject implements ISamplePanel {

    private JComponent headerField;
    private JTabbedPane tabbedPane;
    private JLabel      focusOwnerName;
    private JLabel      focusOwnerDescription;


    // Start *****************************************************************

    @Override
    public JComponent buildPanel() {
        final JButton button = new JButton(getAction("Launch"));
        // A single button, centered in column 2 between two outer columns that grow equally. The
        // 10dlu row keeps it off the top edge.
        return new FormBuilder()
                .columns("0:grow, $button, 0:grow")
                .rows("10dlu, p, 0:grow")
                .add(button).xy(2, 2)
                .build();
    }


    // Initialization ********************************************************

    private void initComponents() {
        headerField = new JTextField();
        tabbedPane = new JTabbedPane();
        focusOwnerName = new JLabel("initial");
        focusOwnerDescription = new JLabel("initial");
    }

    private void initEventHandling() {
        // Listens on the global focus manager, so focus changes in any window, not only the
        // launched frame, update the labels.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusOwner", this::onFocusOwnerChanged);
    }


    // Building **************************************************************

    private JComponent buildContent() {
        // Runs on every launch, so the fields are reassigned to fresh components for the newest
        // frame before the listener is added.
        initComponents();
        initEventHandling();

        tabbedPane.add("Default", buildPanelDefaultFTP());
        tabbedPane.add("Layout", buildPanelLayoutFTPProvider());
        tabbedPane.add("Container Order Provider", buildPanelContainerOrderFTPProvider());
        tabbedPane.add("Container Order Root", buildPanelContainerOrderFTPRoot());

        // The header field sits in row 1 and the tabbed pane in the growing row 3, both spanning
        // all three columns. The two focus labels sit in rows 5 and 6, which rowGroup makes equal
        // in height.
        return new FormBuilder()
                .columns("pref, $lcgap, 100dlu:grow")
                .rows("p, $lg, f:p:g, $ug, p, p")
                .rowGroup(5, 6)
                .padding(Paddings.DIALOG)
                .add(headerField).xyw(1, 1, 3)
                .add(tabbedPane).xyw(1, 3, 3)
                .add("Focus owner:").xy(1, 5)
                .add(focusOwnerDescription).xy(3, 5)
                .add(focusOwnerName).xy(3, 6)
                .build();
    }

    private static JComponent buildPanelDefaultFTP() {
        return buildTab("Default ftp");
    }

    private static JComponent buildPanelLayoutFTPProvider() {
        final JPanel tab = buildTab("Layout ftp with ftp provider");
        // The layout policy orders by on-screen position, so Tab runs A1, A2, B1, B2. As a
        // provider, the panel uses this order inside itself without becoming a focus cycle root,
        // so focus can move on past its last field.
        tab.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        tab.setFocusTraversalPolicyProvider(true);
        return tab;
    }

    private JComponent buildPanelContainerOrderFTPProvider() {
        final JPanel tab = buildTab("Container order ftp with ftp provider");
        // Container order follows the order in which buildTab added the fields: A1, B1, A2, B2.
        // This differs from the row-wise layout order.
        final ContainerOrderFocusTraversalPolicy ftp = new DebugContainerOrderFocusTraversalPolicy();
        tab.setFocusTraversalPolicy(ftp);
        tab.setFocusTraversalPolicyProvider(true);
        return tab;
    }

    private JComponent buildPanelContainerOrderFTPRoot() {
        final JPanel tab = buildTab("Container order with ftp cycle root");
        final ContainerOrderFocusTraversalPolicy ftp = new DebugContainerOrderFocusTraversalPolicy();
        tab.setFocusTraversalPolicy(ftp);
        // As a cycle root, unlike the provider tabs, traversal wraps around within this panel's
        // fields instead of moving on to components outside it.
        tab.setFocusCycleRoot(true);
        return tab;
    }

    private static JPanel buildTab(final String name) {
        // Seven columns hold two label and field pairs side by side, separated by 21dlu. Each call
        // creates new fields, so no tab shares components with another.
        return new FormBuilder()
                .columns("pref, $lcgap, 100dlu, 21dlu, pref, $lcgap, 100dlu")
                .rows("p, $lg, p")
                .padding(Paddings.DIALOG)
                .name(name)
                .add("A1:").xy(1, 1)
                .add(new JTextField("A1")).xy(3, 1)
                .add("B1:").xy(1, 3)
                .add(new JTextField("B1")).xy(3, 3)
                .add("A2:").xy(5, 1)
                .add(new JTextField("A2")).xy(7, 1)
                .add("B2:").xy(5, 3)
                .add(new JTextField("B2")).xy(7, 3)
                .build();
    }


    // Action Callbacks ******************************************************

    @Action(text = "_Launch")
    public void onLaunchPerformed(final ActionEvent evt) {
        final JFrame frame = new JFrame("Broken Focus Traversal");
        // Closing disposes only this frame and does not exit the application.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setContentPane(buildContent());
        frame.pack();
        frame.setLocationRelativeTo(JSDLUtils.getWindowFor(evt));
        frame.setVisible(true);
    }


    // Event Handling ********************************************************

    private void onFocusOwnerChanged(final PropertyChangeEvent evt) {
        final KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        final Component focusOwner = kfm.getFocusOwner();
        // Reads the owner from the focus manager rather than from the event. A null owner or a
        // blank component name gives an empty name label. The description shows "none" for a null
        // owner and otherwise the owner's toString().
        final String name = focusOwner == null || Strings.isBlank(focusOwner.getName()) ? "" : focusOwner.getName();
        final String description = focusOwner == null ? "none" : focusOwner.toString();
        focusOwnerName.setText(name);
        focusOwnerDescription.setText(description);
    }


    // Helper Code ***********************************************************

    private final class DebugContainerOrderFocusTraversalPolicy extends ContainerOrderFocusTraversalPolicy {

        @Override
        public Component getFirstComponent(final Container aContainer) {
            // Each override returns the inherited result unchanged and only prints it, so
            // traversal behaves exactly as plain container order.
            final Component c = super.getFirstComponent(aContainer);
            System.out.println("First component=" + c);
            return c;
        }

        @Override
        public Component getLastComponent(final Container aContainer) {
            final Component c = super.getLastComponent(aContainer);
            System.out.println("Last component=" + c);
            return c;
        }

        @Override
        public Component getDefaultComponent(final Container aContainer) {
            final Component c = super.getDefaultComponent(aContainer);
            System.out.println("Default component=" + c);
            return c;
        }
    }

}
