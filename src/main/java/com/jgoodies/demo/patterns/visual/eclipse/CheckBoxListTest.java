/*
 * Demonstrates multiple selection with a check box list over five strings, three of them checked
 * at the start. startup fills the data model before buildPanel runs, because initComponents wraps
 * that model in the check box list. buildPanel then creates the components, sets button actions
 * taken from the @Action methods, and lays out a label, the list and a button bar. Select all and
 * Clear all change only which items are checked. Remove changes the list's data and afterwards
 * prints the checked items to standard output.
 */
package com.jgoodies.demo.patterns.visual.eclipse;

import com.jgoodies.application.Action;
import com.jgoodies.application.Application;
import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.components.JGCheckBoxList;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.patterns.visual.eclipse.util.SimpleApplication2;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.ActionMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * <h1>Multiple Selection: Check Box List</h1>
 */
public final class CheckBoxListTest extends SimpleApplication2 {

    /**
     * Runs the application.
     * 
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Fixes the default locale before launch, so the application runs with US settings
        // regardless of the machine default.
        Locale.setDefault(Locale.US);
        Application.launch(CheckBoxListTest.class, args);
    }

    private ArrayListModel<String> dataModel;

    private JGCheckBoxList<String> checkBoxList;
    private JButton selectAllButton;
    private JButton clearAllButton;
    private JButton removeButton;

    @Override
    protected void startup(String[] args) {
        setup();

        // Must be filled before buildPanel, since initComponents passes this model to the check
        // box list.
        dataModel = new ArrayListModel<>();
        dataModel.add("Build");
        dataModel.add("Edit");
        dataModel.add("Project");
        dataModel.add("Source");
        dataModel.add("Debug");

        JFrame frame = createFrame("Multiple Selection: Check Box List");
        frame.setContentPane(buildPanel());
        packAndShowOnScreenCenter(frame);
    }
    
    /**
     * Creates the check box list and the buttons.
     */
    private void initComponents() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        checkBoxList = new JGCheckBoxList<>(dataModel);
        // Checks indices 0, 2 and 4, that is Build, Project and Debug.
        checkBoxList.setIncludedIndices(0, 2, 4);
        selectAllButton = factory.createButton();
        clearAllButton = factory.createButton();
        removeButton = factory.createButton();
    }

    /**
     * Sets the buttons' actions.
     */
    private void initEventHandling() {
        // Creates actions from this object's @Action methods. The keys used below match the method
        // names between "on" and "Performed".
        ActionMap map = Application.createActionMap(this);
        selectAllButton.setAction(map.get("SelectAll"));
        clearAllButton.setAction(map.get("ClearAll"));
        removeButton.setAction(map.get("Remove"));
    }

    @Action(text = "_Select all")
    public void onSelectAllPerformed(ActionEvent evt) {
        // Checks every item without touching the data model.
        checkBoxList.includeAll();
    }

    @Action(text = "_Clear all")
    public void onClearAllPerformed(ActionEvent evt) {
        checkBoxList.excludeAll();
    }

    @Action(text = "_Remove")
    public void onRemovePerformed(ActionEvent evt) {
        // Starting with five items, presses remove the head item until one is left (5→4→3→2→1).
        // The next press takes the else branch.
        if (dataModel.size() > 1) {
            dataModel.remove(0);
        } else {
            ArrayListModel<String> newModel = new ArrayListModel<>();
            newModel.add("Eins");
            newModel.add("Zwei");
            newModel.add("Drei");
            newModel.add("Vier");
            newModel.add("Fünf");
            // After this, dataModel no longer backs the list. It still holds one item, so each
            // further press takes this branch again and installs another fresh five-item model.
            checkBoxList.setModel(newModel);
        }
        System.out.println("Included items:");
        // Prints the checked items of whichever model the list currently holds.
        checkBoxList.getIncludedItems().forEach(System.out::println);
    }

    /**
     * Creates, configures and returns the panel.
     * 
     * @return the panel
     */
    private JComponent buildPanel() {
        // Components must exist before initEventHandling assigns their actions.
        initComponents();
        initEventHandling();

        return new ListViewBuilder()
                .padding(Paddings.DIALOG)
                .labelText("_Active options:")
                .listView(checkBoxList)
                .listBar(selectAllButton, clearAllButton, null, removeButton)
                .build();
    }
}
