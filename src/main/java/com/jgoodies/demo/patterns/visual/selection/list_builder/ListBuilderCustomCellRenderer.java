/*
 * Shows a list builder over SelectionSampleData.Project items whose cells are drawn by a custom
 * renderer, plus a task link that reopens the editor in a dialog. Construction builds the model
 * first, then the view and the link, and then binds the link to the "ShowInDialog" action. That
 * order matters because each step reads a field the step before it set. Views come from one static
 * factory over the single model in listBuilderModel, so the embedded panel and every dialog work
 * on the same project lists.
 */
package com.jgoodies.demo.patterns.visual.selection.list_builder;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderModel;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderView;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

@Example(name = "Custom Renderer")
public final class ListBuilderCustomCellRenderer extends ActionObject
        implements ISamplePanel {
    
    private static final String ACTION_SHOW_IN_DIALOG = "ShowInDialog";
    
    /**
     * Final and assigned before initComponents runs; if the order were swapped,
     * createListBuilderView would receive null.
     */
    private final DefaultListListBuilderModel<SelectionSampleData.Project> listBuilderModel;
    private DefaultListListBuilderView<SelectionSampleData.Project> listBuilderView;
    private JGHyperlink showInDialogLink;
    
    
    public ListBuilderCustomCellRenderer() {
        this.listBuilderModel = createListBuilderModel();
        initComponents();
        initEventHandling();
    }

    private void initComponents() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        listBuilderView = createListBuilderView(listBuilderModel);
        showInDialogLink = factory.createTaskLink();
    }

    private void initEventHandling() {
        ActionObjectHandler viewHandler = Handlers.handlerFor(this);
        // Binds the action this ActionObject stores under ACTION_SHOW_IN_DIALOG to the link; it
        // relies on initComponents having already created showInDialogLink.
        viewHandler.action(ACTION_SHOW_IN_DIALOG).setTo(showInDialogLink);
    }
    
    @Override
    public JComponent buildPanel() {
        // With the row spec "f:default, 21dlu, p", the builder fills row 1, and row 2 only spaces
        // it 21dlu apart from the link, which sits left and centered in row 3.
        return new FormBuilder()
                .columns("fill:default")
                .rows("f:default, 21dlu, p")
                .padding(Paddings.DIALOG)
                .add(listBuilderView.buildPanel()).xy(1, 1)
                .add(showInDialogLink).xy(1, 3, "left, center")
                .build();
    }
    
    @Action(text = "Show in dialog")
    public void onShowInDialogPerformed(ActionEvent evt) {
        // Each click builds a new view on the shared model instead of reusing listBuilderView; the
        // factory gives it the same labels and renderer.
        DefaultListListBuilderView<?> view = createListBuilderView(listBuilderModel);
        new TaskPaneBuilder()
                .owner(evt)
                .title("Edit Working Set")
                .mainInstructionText("Select the working set projects")
                .content(view.buildPanel())
                .commitCommands(CommandValue.OK, CommandValue.CANCEL)
                .showDialog();
    }
    
    private static DefaultListListBuilderModel<SelectionSampleData.Project> createListBuilderModel() {
        DefaultListListBuilderModel<SelectionSampleData.Project> model =
            new DefaultListListBuilderModel<SelectionSampleData.Project>();
        model.setOptionsItems(SelectionSampleData.ALL_PROJECTS);
        model.setBuiltListItems(SelectionSampleData.SMART_CLIENT_PROJECTS);
        return model;    
    }
    
    private static DefaultListListBuilderView<SelectionSampleData.Project> createListBuilderView(
            DefaultListListBuilderModel<SelectionSampleData.Project> model) {
        String objectType = "projects";
        DefaultListListBuilderView<SelectionSampleData.Project> view =
            new DefaultListListBuilderView<SelectionSampleData.Project>(model);
        view.setOptionsLabelText("A_vailable %s:", objectType);
        // The %s is filled with objectType, giving the text "_Working set projects:".
        view.setBuiltListLabelText("_Working set %s:", objectType);
        // The renderer is set inside the factory, so the panel view and every dialog view draw
        // projects the same way.
        view.setCellRenderer(SelectionSampleData.getProjectListCellRenderer());
        return view;    
    }

}
