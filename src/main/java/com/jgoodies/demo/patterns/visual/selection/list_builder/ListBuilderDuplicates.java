/*
 * Shows a list builder for academic titles whose model gets a duplicates filter for add operations
 * and whose view shows its move-up and move-down controls. As in the other samples, the
 * constructor creates the model, then the view and the link, then binds the link to the
 * "ShowInDialog" action. Both the panel view and every dialog view are built by the same static
 * factory over the one shared model. So the filter and the visible controls apply in both places.
 */
package com.jgoodies.demo.patterns.visual.selection.list_builder;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.dialogs.basics.choice.list_builder.AbstractListBuilderModel;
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

@Example(name = "Duplicates")
public final class ListBuilderDuplicates extends ActionObject
        implements ISamplePanel {
    
    private static final String ACTION_SHOW_IN_DIALOG = "ShowInDialog";
    
    /**
     * Built once by createListBuilderModel, then shared by the panel view and each dialog view.
     */
    private final DefaultListListBuilderModel<String> listBuilderModel;
    private DefaultListListBuilderView<String> listBuilderView;
    private JGHyperlink showInDialogLink;
    
    
    public ListBuilderDuplicates() {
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
        // Connects the link to the action stored under ACTION_SHOW_IN_DIALOG; this runs after
        // initComponents, so the link is not null.
        viewHandler.action(ACTION_SHOW_IN_DIALOG).setTo(showInDialogLink);
    }
    
    @Override
    public JComponent buildPanel() {
        // Row 1 fills with the list builder, row 2 only spaces things by 21dlu, and row 3 holds
        // the link, left-aligned.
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
        // Each dialog gets its own view but the same model, so the filter and the lists set in
        // createListBuilderModel apply there too.
        DefaultListListBuilderView<?> view = createListBuilderView(listBuilderModel);
        new TaskPaneBuilder()
                .owner(evt)
                .title("Edit Academic Titles")
                .mainInstructionText("Assign the person's academic titles")
                .content(view.buildPanel())
                .commitCommands(CommandValue.OK, CommandValue.CANCEL)
                .showDialog();
    }
    
    private static DefaultListListBuilderModel<String> createListBuilderModel() {
        DefaultListListBuilderModel<String> model =
            new DefaultListListBuilderModel<String>();
        // Several titles use U+202F, a narrow no-break space, so a title such as "Dr. med." keeps
        // its parts on one line.
        model.setOptionsItems(
            new String[] { "Dr.", "Dr.\u202fmed.", "Prof.", "Dipl.-Des.",
                "Dipl.-Inf.", "Dipl.-Ing.", "Dipl.-Ing.\u202f(FH)",
                "Dipl.-Ing.\u202f(BA)", "Dipl.-Math.", "B.\u202fEng.",
                "B.\u202fSc.", "Ing.", "M.\u202fEng.", "M.\u202fSc.", "Mag." });
        // "Dr." is also one of the fifteen options passed above.
        model.setBuiltListItems(new String[] { "Dr."});
        // Replaces the model's add-operation filter with an AcceptDuplicatesFilter; this filter
        // and the move controls are what set this sample apart from the default one.
        model.setAddOperationFilter(
                new AbstractListBuilderModel.AcceptDuplicatesFilter<String>());
        return model;    
    }
    
    private static DefaultListListBuilderView<String> createListBuilderView(
            DefaultListListBuilderModel<String> model) {
        String objectType = "titles";
        DefaultListListBuilderView<String> view =
            new DefaultListListBuilderView<String>(model);
        view.setOptionsLabelText("A_vailable %s:", objectType);
        view.setBuiltListLabelText("_Selected %s:", objectType);
        // Only this sample's views turn on move-up and move-down, in both the panel and the
        // dialog, since both come from this factory.
        view.setMoveUpMoveDownVisible(true);
        return view;    
    }

}
