/*
 * Shows a color list builder whose list column and row sizes are set explicitly, beside a link
 * that opens the same editor in a task dialog. The constructor fills listBuilderModel before
 * initComponents builds the view from it. initEventHandling runs last because it binds the link
 * that initComponents creates. The static createListBuilderView is the single place where labels
 * and sizes are applied, and both the embedded view and each dialog view come from it over the
 * same model.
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

@Example(name = "Custom Layout")
public final class ListBuilderCustomLayout extends ActionObject
        implements ISamplePanel {
    
    private static final String ACTION_SHOW_IN_DIALOG = "ShowInDialog";
    
    private final DefaultListListBuilderModel<String> listBuilderModel;
    /**
     * Not final, because initComponents assigns it rather than the constructor itself.
     */
    private DefaultListListBuilderView<String> listBuilderView;
    private JGHyperlink showInDialogLink;
    
    
    public ListBuilderCustomLayout() {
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
        viewHandler.action(ACTION_SHOW_IN_DIALOG).setTo(showInDialogLink);
    }
    
    @Override
    public JComponent buildPanel() {
        // The list builder fills row 1, the 21dlu row is empty space, and the link sits in row 3,
        // left-aligned and vertically centered.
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
        // Built anew on each click on the shared model, so the column and row sizes set in the
        // factory apply in the dialog too.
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
        model.setOptionsItems(SelectionSampleData.ALL_COLORS);
        model.setBuiltListItems(SelectionSampleData.SOME_COLORS);
        return model;    
    }
    
    private static DefaultListListBuilderView<String> createListBuilderView(
            DefaultListListBuilderModel<String> model) {
        String objectType = "colors";
        DefaultListListBuilderView<String> view =
            new DefaultListListBuilderView<String>(model);
        // The %s is replaced by objectType, so this text reads "A_vailable colors:".
        view.setOptionsLabelText("A_vailable %s:", objectType);
        view.setBuiltListLabelText("_Selected %s:", objectType);
        // A FormLayout column spec: the column fills its width, is at least 75dlu wide, and grows
        // wider if the preferred width is larger.
        view.setListViewColumn("fill:[75dlu, default]");
        // Rows start at 100dlu, are filled vertically, and take a share of any extra height.
        view.setListViewRow("fill:100dlu:grow");
        return view;    
    }

}
