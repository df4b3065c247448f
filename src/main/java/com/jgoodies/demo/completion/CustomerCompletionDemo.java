/*
 * Shows one labeled text field that completes customers typed as code, name or city. The
 * constructor builds the completion manager first, then initComponents creates the field and
 * installs the manager on it, so buildPanel only lays out a field that is already wired.
 */
package com.jgoodies.demo.completion;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;
import com.jgoodies.components.internal.TextFieldIcons;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.completion.domain.CustomerFormats;
import com.jgoodies.demo.completion.domain.CustomerServiceImpl;
import com.jgoodies.demo.completion.processor.CustomerCompletionProcessor;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.search.CompletionManager;
import com.jgoodies.search.HTMLCompletionInfoRenderer;

import javax.swing.JComponent;

/**
 * Demonstrates an automatic completion on customers based on their code,
 * name, or city.
 */
@Example(name="Customers")
public final class CustomerCompletionDemo implements ISamplePanel {

    /**
     * Owned by this demo and bound to customerNameField in initComponents.
     */
    private final CompletionManager manager;

    private final JGComponentFactory factory;
    private JGTextField customerNameField;
    

    public CustomerCompletionDemo() {
        manager = createCustomerCompletionManager();
        factory = JGComponentFactory.getCurrent();
        initComponents();
    }

    
    // Initialization ************************************************************
    
    private void initComponents() {
        customerNameField = factory.createTextField();
        customerNameField.setIcon(TextFieldIcons.getEllipsisIcon());
        // The prompt names the three kinds of input a user may type.
        customerNameField.setPrompt("<code> or <name> or <city>");
        customerNameField.setPromptVisibleWhenFocused(true);
        // Installed after the icon and prompt are set, as the last step of setup.
        manager.install(customerNameField);
    }

    
    // ISamplePanel Implementation *********************************************** 

    @Override
    public JComponent buildPanel() {
        // Column 1 holds the label at its preferred width, column 3 the field at 150dlu; the
        // underscore in the label marks its mnemonic.
        return new FormBuilder()
            .columns("pref, $lcgap, 150dlu")
            .rows("p")
            .padding(Paddings.DIALOG)
            .add("_Customer:").xy(1, 1)
            .add(customerNameField).xy(3, 1)
            .build();
    }

    // Helper Code ***************************************************************

    private static CompletionManager createCustomerCompletionManager() {
        // The processor gets customers from the service and formats them with the formats object;
        // the HTML renderer draws each completion's info.
        CompletionManager manager = new CompletionManager(new CustomerCompletionProcessor(new CustomerServiceImpl(), new CustomerFormats()));
        manager.setCompletionInfoRenderer(new HTMLCompletionInfoRenderer());
        return manager;
    }
}
