/*
 * Shows a two-list builder for picking colors, with the add-all and remove-all controls switched
 * on, plus a task link that opens the same editor in a dialog. The constructor creates one model,
 * then calls initComponents and then initEventHandling, in that order. The view needs the model to
 * exist, and the action binding needs the link to exist. The embedded view and every dialog view
 * come from the same static factory over that one model, so both edit the same option and
 * built-list data.
 */
package com.jgoodies.demo.patterns.visual.selection.list_builder;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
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

@Example(name = "Add all/Remove all")
public final class ListBuilderAddAllRemoveAllVisible extends ActionObject
        implements ISamplePanel {
    
    private static final String ACTION_SHOW_IN_DIALOG = "ShowInDialog";
    
    /**
     * Created once in the constructor and handed to every view this object builds: the panel's
     * view and each dialog's view.
     */
    private final DefaultListListBuilderModel<String> listBuilderModel;
    private DefaultListListBuilderView<String> listBuilderView;
    private JGHyperlink showInDialogLink;
    
    
    public ListBuilderAddAllRemoveAllVisible() {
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
        // Attaches the action kept under ACTION_SHOW_IN_DIALOG on this object to the link, so a
        // click on the link reaches onShowInDialogPerformed; showInDialogLink must already be set
        // by initComponents.
        viewHandler.action(ACTION_SHOW_IN_DIALOG).setTo(showInDialogLink);
    }
    
    @Override
    public JComponent buildPanel() {
        // One filled column; row 1 holds the list builder, row 2 is only a 21dlu gap, and row 3
        // holds the link at preferred height, pinned left and vertically centered.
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
        // A fresh view is made on each click, but over listBuilderModel rather than a new model,
        // so the dialog shows the current lists.
        DefaultListListBuilderView<?> view = createListBuilderView(listBuilderModel);
        new TaskPaneBuilder()
                .owner(evt)
                .title("Edit Color Setup")
                .mainInstructionText("Select the colors to use")
                .content(view.buildPanel())
                .commitCommands(CommandValue.OK, CommandValue.CANCEL)
                .showDialog();
    }
    
    private static DefaultListListBuilderModel<String> createListBuilderModel() {
        DefaultListListBuilderModel<String> model =
            new DefaultListListBuilderModel<String>();
        model.setOptionsItems(
            new String[] { "Black", "Blue", "Gray", "Green", "Orange",
                           "Pink", "Red", "White", "Yellow" });
        // All three built items also appear among the nine options passed just above.
        model.setBuiltListItems(new String[] { "Blue", "Orange", "White"});
        return model;    
    }
    
    private static DefaultListListBuilderView<String> createListBuilderView(
            DefaultListListBuilderModel<String> model) {
        String objectType = "colors";
        DefaultListListBuilderView<String> view =
            new DefaultListListBuilderView<String>(model);
        view.setOptionsLabelText("A_vailable %s:", objectType);
        view.setBuiltListLabelText("_Selected %s:", objectType);
        // The only setting beyond the two labels; it makes the view show its add-all and
        // remove-all controls, in the panel and in the dialog alike.
        view.setAddAllRemoveAllVisible(true);
        return view;    
    }

}
