/*
 * Builds a view over a TemplateModel in which component creation is moved out of the init steps.
 * getComponent1 and getComponent2 create their text field and button from the current
 * JGComponentFactory on the first call and reuse them afterwards. The constructor stores the model
 * and then runs init1, init2 and init3 in that order. showView triggers buildContent, which runs
 * the helpers and then assembles three groups from part builders. The group 1 and group 2 parts
 * and the group 3 content read the fields directly, so they see a component only after its getter
 * has run. Only the group 3 button stack goes through a getter.
 */
package com.jgoodies.demo.patterns.implementation.template;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTable;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * A view for the sake of a template demo. Some components are created
 * lazily in their getters, separated from the other initialization steps.
 * The content is composed of groups that are built from subgroups.
 * <p>
 * Handlers are non-static inner classes, so that the parent is accessible.
 */
public final class TemplateView_separated_initialization {

    // Instance Fields ************************************************************

    // Dependencies
    private final TemplateModel model;

    // Components
    private JTextField                         component1;
    private JButton                            component2;
    private JGTable<?>                         component3;

    // Constructor ****************************************************************

    TemplateView_separated_initialization(TemplateModel model) {
        super();
        // Assigned first so the init steps that follow can use the model.
        this.model = model;

        init1();
        init2();
        init3();
    }

    private void init3() {

    }

    private void init2() {

    }

    private void init1() {

    }

    // Document Composition *******************************************************

    public void showView(EventObject input, Object argument) {
        buildContent();
    }

    private JComponent buildContent() {
        helperConsumer(model);
        helperFunction(null);
        helperPredicate(null);

        // Built in order 1, 2, 3. Each group is the component returned by the second part it
        // builds.
        final JComponent groupedPanel1 = buildGroup1();
        final JComponent groupedPanel2 = buildGroup2();
        final JComponent groupedPanel3 = buildGroup3();

        final JComponent TODO_return_value = null;
        return TODO_return_value;

    }

    // Private Construction Helpers ***********************************************

    private JComponent buildGroup1() {
        buildSubgroup1a();
        return buildSubgroup1b();
    }

    private JComponent buildGroup2() {
        buildGroup2Header();
        return buildGroup2ButtonBar();
    }

    private JComponent buildGroup3() {
        buildGroup3Content();
        return buildGroup3ButtonStack();

    }

    private JComponent buildSubgroup1a() {
        return component1;
    }

    private JComponent buildSubgroup1b() {
        return component1;
    }

    private JComponent buildGroup2Header() {
        return component2;
    }

    private JComponent buildGroup2ButtonBar() {
        return component2;
    }

    private JComponent buildGroup3Content() {
        // The content slot uses the button field; the table reaches group 3 through the button
        // stack.
        return component2;
    }

    private JComponent buildGroup3ButtonStack() {
        // Goes through getComponent3, which, unlike the other two getters, creates nothing and
        // returns the field as it is.
        return getComponent3();
    }

    // Component Getters **********************************************************

    JButton getComponent2() {
        // Lazy creation: the first call builds the button with the factory that is current at that
        // moment, and later calls return the same instance.
        if (component2 == null)
            component2 = JGComponentFactory.getCurrent().createButton();

        return component2;
    }

    /**
     * Public, unlike the other component getters, so code outside the package can fetch the text
     * field. It is created lazily, like the button.
     */
    public JTextField getComponent1() {
        if (component1 == null)
            component1 = JGComponentFactory.getCurrent().createTextField();

        return component1;
    }

    private JTable getComponent3() {
        return component3;
    }

    // Helper Methods *****************************************************

    private void helperConsumer(Object parameter) {
    }

    private Object helperFunction(Object param1) {
        // component1 is set only by getComponent1. So for a null param1 this returns null until
        // the text field exists, and "" afterwards.
        return component1 == param1 ? null : "";
    }

    private boolean helperPredicate(Object param1) {
        // True until getComponent2 has run once; param1 is ignored.
        return component2 == null;
    }

    // Helper Classes ************************************************

    final class Handler1 extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent evt) {

        }
    }

    final class Handler2 extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent evt) {

        }
    }

}
