/*
 * Shows three text fields that complete file and directory names through one shared completion
 * manager. initComponents creates the manager, then creates each field and installs the manager on
 * it. The third field also gets a browse icon, kept visible and bound to the action looked up
 * under the BrowseIcon key. buildPanel stacks the three fields in one column beneath a single
 * label.
 */
package com.jgoodies.demo.completion;

import com.jgoodies.application.Action;
import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.Example;
import com.jgoodies.sandbox.completion.FilenameCompletionProcessor;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.search.CompletionManager;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Demonstrates an automatic file and directory completion.
 * The CompletionManager is installed on three text fields;
 * the third one has a browse icon bound to a browse action.
 */
@Example(name="Files and Directories")
public final class FilesAndDirectoriesCompletionDemo extends ActionObject implements ISamplePanel {

    /**
     * Resource map for this class; supplies the browse icon under the "browse.icon" key.
     */
    private static final ResourceMap RESOURCES = Application.getResourceMap(FilesAndDirectoriesCompletionDemo.class);
    /**
     * Key handed to getAction to find the action bound to the third field's icon.
     */
    private static final String ACTION_BROWSE_ICON = "BrowseIcon";

    private JTextField fileNameField1;
    private JTextField fileNameField2;
    private JGTextField fileNameField3;
    

    public FilesAndDirectoriesCompletionDemo() {
        initComponents();
    }

    
    // Initialization ************************************************************
    
    private void initComponents() {
        // One manager serves all three fields, so they all use the same completion processor.
        CompletionManager completionManager = createFilesAndDirectoriesCompletionManager();
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        
        fileNameField1 = factory.createTextField();
        completionManager.install(fileNameField1);

        fileNameField2 = factory.createTextField();
        completionManager.install(fileNameField2);
        
        // Only this third field is a JGTextField-typed reference, which gives access to the icon
        // setters used below.
        fileNameField3 = factory.createTextField();
        completionManager.install(fileNameField3);
        fileNameField3.setIcon(RESOURCES.getIcon("browse.icon"));
        // The action is looked up by key from this ActionObject; clicking the icon triggers it.
        fileNameField3.setIconAction(getAction(ACTION_BROWSE_ICON));
        // Keeps the icon shown rather than letting the field hide it.
        fileNameField3.setIconVisibleAlways(true);
    }

    
    // ISamplePanel Implementation ***********************************************

    @Override
    public JComponent buildPanel() {
        // Rows 1, 3 and 5 hold the fields, with line gaps in rows 2 and 4. Only row 1 has a label,
        // in column 1, so the lower two fields stand unlabeled under the first.
        return new FormBuilder()
            .columns("pref, $lcgap, 150dlu, $rg, p")
            .rows("p, $lg, p, $lg, p")
            .padding(Paddings.DIALOG)
            .add("_File:").xy(1, 1)
            .add(fileNameField1).xy(3, 1)
            .add(fileNameField2).xy(3, 3)
            .add(fileNameField3).xy(3, 5)
            .build();
    }
    
    
    // Actions *******************************************************************

    @Action(text="_Browse\u2026")
    public void onBrowseButtonPerformed(ActionEvent evt) {
    }
    

    @Action(text="Browse\u2026")
    public void onBrowseIconPerformed(ActionEvent evt) {
    }
    

    
    // Helper Code **************************************************************

    private static CompletionManager createFilesAndDirectoriesCompletionManager() {
        // FILES_AND_DIRECTORIES mode, so completion offers both kinds of entries.
        CompletionManager manager = new CompletionManager(
            new FilenameCompletionProcessor(FilenameCompletionProcessor.Mode.FILES_AND_DIRECTORIES));
        return manager;
    }
}
