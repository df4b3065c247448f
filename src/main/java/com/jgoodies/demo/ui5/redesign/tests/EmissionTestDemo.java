/*
 * Shows two buttons, each opening a non-modal dialog over the same sample emission tests. One
 * dialog uses the TestCaseHomeModel and TestCaseHomeView from the redesign package, the other uses
 * the classes of the same names from the ui5 package. The constructor attaches the handlers. Each
 * click creates new sample data, a new model and a new view, so open dialogs share no state. Both
 * dialogs use identical builder settings and differ only in title and content.
 */
package com.jgoodies.demo.ui5.redesign.tests;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.demo.ui5.redesign.tests.domain.EmissionTests;
import com.jgoodies.demo.ui5.redesign.tests.redesign.TestCaseHomeModel;
import com.jgoodies.demo.ui5.redesign.tests.redesign.TestCaseHomeView;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration;
import com.jgoodies.dialogs.core.pane.StyledPaneBuilder;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;

@Example(name = "Emission Tests")
public final class EmissionTestDemo implements ISamplePanel {

    private final JButton button1;
    private final JButton button2;

    // Instance Creation ****************************************************

    public EmissionTestDemo() {
        var factory = JGComponentFactory.getCurrent();
        button1 = factory.createButton("_Open Tests (Redesign)");
        button2 = factory.createButton("O_pen Tests (UI5)");

        // A plain handler not bound to this object, so the listeners are given as method
        // references.
        ObjectHandler handler = Handlers.handler();

        handler.actionListener(this::onOpenRedesignPerformed)
            .addTo(button1);
        handler.actionListener(this::onOpenFlowersPerformed)
            .addTo(button2);
    }


    // Event Handling *******************************************************

    private void onOpenRedesignPerformed(ActionEvent evt) {
        // Border alignment and zero top and bottom margins let the content reach the dialog edges.
        // The 1.25 aspect ratio sizes the dialog. Being non-modal, several dialogs can stay open
        // alongside the demo panel.
        new StyledPaneBuilder()
            .owner(evt)
            .title("Emission Tests - Redesign")
            .content(buildRedesignContent())
            .commitCommands(CommandValue.CLOSE)
            .contentAlignmentLeft(AbstractStyledPaneVisualConfiguration.ContentAlignmentLeft.BORDER)
            .contentAlignmentRight(AbstractStyledPaneVisualConfiguration.ContentAlignmentRight.BORDER)
            .marginHeaderTop(0)
            .marginContentTop(0)
            .marginContentBottom(0)
            .aspectRatio(1.25)
            .modal(false)
            .showDialog();
    }

    private void onOpenFlowersPerformed(ActionEvent evt) {
        new StyledPaneBuilder()
            .owner(evt)
            .title("Emission Tests -UI5")
            .content(buildFlowersContent())
            .commitCommands(CommandValue.CLOSE)
            .contentAlignmentLeft(AbstractStyledPaneVisualConfiguration.ContentAlignmentLeft.BORDER)
            .contentAlignmentRight(AbstractStyledPaneVisualConfiguration.ContentAlignmentRight.BORDER)
            .marginHeaderTop(0)
            .marginContentTop(0)
            .marginContentBottom(0)
            .aspectRatio(1.25)
            .modal(false)
            .showDialog();
    }


    // Building ***************************************************

    @Override
    public JComponent buildPanel() {
        // A single preferred-width column with the two buttons separated by a paragraph gap.
        var builder = new FormBuilder()
            .columns("pref")
            .rows("p, $pg, p")
            .padding(Paddings.DLU14)
            .add(button1).xy(1, 1)
            .add(button2).xy(1, 3);
        return builder.build();
    }

    private static JComponent buildRedesignContent() {
        // A new model and sample list on every call, so each dialog starts from its own data.
        var model = new TestCaseHomeModel();
        model.setItems(EmissionTests.createSamples());
        var view = new TestCaseHomeView(model);
        return view.buildPanel();
    }

    private static JComponent buildFlowersContent() {
        // Fully qualified because the same simple names are imported from the redesign package.
        var model = new com.jgoodies.demo.ui5.redesign.tests.ui5.TestCaseHomeModel();
        model.setItems(EmissionTests.createSamples());
        var view = new com.jgoodies.demo.ui5.redesign.tests.ui5.TestCaseHomeView(model);
        return view.buildPanel();
    }


}
