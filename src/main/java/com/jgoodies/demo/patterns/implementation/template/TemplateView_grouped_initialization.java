/*
 * Builds a view over a TemplateModel in fixed steps. The constructor stores the model and then
 * runs initComponents, init2 and init3 in that order, so components exist before the later steps.
 * showView triggers buildContent, which first runs the three helpers and then builds groups 1, 2
 * and 3. Each group builder calls its first part and returns the component from its second part.
 * The part builders return the component fields directly, so they yield whatever initComponents
 * has placed there.
 */
package com.jgoodies.demo.patterns.implementation.template;

import com.jgoodies.components.JGTable;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * A view for the sake of a template demo. The components are initialized
 * in a single {@code initComponents()} method and the content is composed
 * of groups that are built from subgroups.
 * <p>
 * Handlers are non-static inner classes, so that the parent is accessible.
 */
public final class TemplateView_grouped_initialization {

    // Instance Fields ************************************************************

    // Dependencies
    private final TemplateModel model;

    // Components
    private JTextField                         component1;
    private JButton                            component2;
    /**
     * The wildcard row type keeps the view independent of the table's element type.
     */
    private JGTable<?>                         component3;

    // Constructor ****************************************************************

    TemplateView_grouped_initialization(TemplateModel model) {
        super();
        // Stored before initComponents so every initialization step can read the model.
        this.model = model;

        // Components come first, because later init steps and all build methods read the component
        // fields.
        initComponents();
        init2();
        init3();
    }

    private void init3() {

    }

    private void init2() {

    }

    private void initComponents() {

    }

    // Document Composition *******************************************************

    public void showView(EventObject input, Object argument) {
        buildContent();

    }

    private JComponent buildContent() {
        // Hands the model to helperConsumer, which ignores its argument.
        helperConsumer(model);
        helperFunction(null);
        helperPredicate(null);

        // Groups are built strictly in order 1, 2, 3. Each result is the component returned by
        // that group's second part.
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
        // Returns the raw field, which is null until initComponents assigns it.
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
        return component3;
    }

    private JComponent buildGroup3ButtonStack() {
        // Reuses component2, the same button that group 2's bar returns.
        return component2;
    }

    // Helper Methods *****************************************************

    private void helperConsumer(Object parameter) {
    }

    private Object helperFunction(Object param1) {
        // Returns null when param1 is the same reference as component1, for example both null
        // before initialization. Otherwise it returns "".
        return component1 == param1 ? null : "";
    }

    private boolean helperPredicate(Object param1) {
        // Tests only whether component2 exists; param1 is ignored.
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
