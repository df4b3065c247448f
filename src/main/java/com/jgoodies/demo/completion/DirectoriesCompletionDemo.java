/*
 * Shows one text field that completes directory names. initComponents creates a completion
 * manager, creates the field and installs the manager on it. buildPanel then places that field
 * beside a label, so it relies on the constructor having run initComponents.
 */
package com.jgoodies.demo.completion;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.components.JGComponentFactory;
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
 * Demonstrates an automatic directory completion.
 * We just install the CompletionManager on a text field.
 */
@Example(name="Directories")
public final class DirectoriesCompletionDemo extends ActionObject implements ISamplePanel {

    /**
     * Created in initComponents and only placed by buildPanel.
     */
    private JTextField fileNameField1;
    

    public DirectoriesCompletionDemo() {
        initComponents();
    }

    
    // Initialization ************************************************************
    
    private void initComponents() {
        // A fresh manager per demo instance, used by this field alone.
        CompletionManager completionManager = createDirectoryCompletionManager();
        // The current factory supplies the text field, so it matches the other demos' fields.
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        
        fileNameField1 = factory.createTextField();
        completionManager.install(fileNameField1);
    }

    
    // ISamplePanel Implementation ***********************************************

    @Override
    public JComponent buildPanel() {
        // The field sits in column 3 of row 1 at 150dlu; column 1 holds the label at its preferred
        // width, and the underscore marks its mnemonic.
        return new FormBuilder()
            .columns("pref, $lcgap, 150dlu, $rg, p")
            .rows("p, $lg, p, $lg, p")
            .padding(Paddings.DIALOG)
            .add("_Directory:").xy(1, 1)
            .add(fileNameField1).xy(3, 1)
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

    private static CompletionManager createDirectoryCompletionManager() {
        // DIRECTORIES_ONLY selects directory completion, whereas the file-and-directory demo
        // passes FILES_AND_DIRECTORIES to the same processor type.
        CompletionManager manager = new CompletionManager(
            new FilenameCompletionProcessor(FilenameCompletionProcessor.Mode.DIRECTORIES_ONLY));
        return manager;
    }
}
