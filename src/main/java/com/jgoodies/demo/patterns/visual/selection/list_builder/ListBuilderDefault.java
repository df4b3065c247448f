/*
 * Shows the plain color list builder with only its two labels customised, next to a task link that
 * opens the same editor in a dialog. The constructor sets the model, then builds the view and the
 * link, then binds the link to the "ShowInDialog" action. Each of those steps needs the field set
 * by the step before it. The panel view and every dialog view come from createListBuilderView over
 * the single listBuilderModel, so they edit shared list data.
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

@Example(name = "Default")
public final class ListBuilderDefault extends ActionObject
        implements ISamplePanel {
    
    private static final String ACTION_SHOW_IN_DIALOG = "ShowInDialog";
    
    /**
     * The one model instance this object owns; every view it builds points at it.
     */
    private final DefaultListListBuilderModel<String> listBuilderModel;
    private DefaultListListBuilderView<String> listBuilderView;
    private JGHyperlink showInDialogLink;
    
    
    public ListBuilderDefault() {
        this.listBuilderModel = createListBuilderModel();
        initComponents();
        initEventHandling();
    }

    private void initComponents() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        listBuilderView  = createListBuilderView(listBuilderModel);
        showInDialogLink = factory.createTaskLink();
    }

    private void initEventHandling() {
        ActionObjectHandler viewHandler = Handlers.handlerFor(this);
        // Hooks the "ShowInDialog" action of this object onto the hyperlink, so clicking the link
        // runs onShowInDialogPerformed.
        viewHandler.action(ACTION_SHOW_IN_DIALOG).setTo(showInDialogLink);
    }
    
    @Override
    public JComponent buildPanel() {
        // A single fill column; the list builder is in row 1, then a fixed 21dlu spacer row, then
        // the link at preferred size, left-aligned.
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
        // A new view each time, built on listBuilderModel itself rather than a copy, so the dialog
        // and the panel share list contents.
        DefaultListListBuilderView<?> view = createListBuilderView(listBuilderModel);
        new TaskPaneBuilder()
                .owner(evt)
                .title("Edit Color Setup")
                .mainInstructionText("Select the colors to use")
                .content(view.buildPanel())
                .commitCommands(CommandValue.OK, CommandValue.CANCEL)
                .showDialog();
    }
    
    /**
     * Options come from ALL_COLORS and the first built list from SOME_COLORS; nothing else about
     * list behaviour is changed here.
     */
    private static DefaultListListBuilderModel<String> createListBuilderModel() {
        DefaultListListBuilderModel<String> model =
            new DefaultListListBuilderModel<String>();
        model.setOptionsItems(SelectionSampleData.ALL_COLORS);
        model.setBuiltListItems(SelectionSampleData.SOME_COLORS);
        return model;    
    }
    
    private static DefaultListListBuilderView<String> createListBuilderView(
            DefaultListListBuilderModel<String> model) {
        String objectType = "colors";
        DefaultListListBuilderView<String> view =
            new DefaultListListBuilderView<String>(model);
        // Both texts format objectType into %s, giving "A_vailable colors:" and "_Selected
        // colors:".
        view.setOptionsLabelText("A_vailable %s:", objectType);
        view.setBuiltListLabelText("_Selected %s:", objectType);
        return view;    
    }

}
