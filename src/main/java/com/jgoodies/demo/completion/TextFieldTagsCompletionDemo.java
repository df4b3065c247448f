/*
 * Offers the same tag completion as the text area demo, but in a single-line field with its label
 * beside it. initComponents creates the manager, gives the field an ellipsis icon and a prompt,
 * and installs the manager last. buildPanel lays out the label and the field in one row.
 */
package com.jgoodies.demo.completion;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;
import com.jgoodies.components.internal.TextFieldIcons;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.completion.processor.TagsCompletionProcessor;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.search.CompletionManager;

import javax.swing.JComponent;

/**
 * Demonstrates an automatic multi-word tag completion in a text field.
 * The example also demonstrates the use of a prototype-display value
 * to configure the width of the completion window.
 */
@Example(name="Multiple Tags (Field)")
public final class TextFieldTagsCompletionDemo implements ISamplePanel {

    /**
     * Created in initComponents and placed by buildPanel.
     */
    private JGTextField tagsField;

    public TextFieldTagsCompletionDemo() {
        initComponents();
    }

    
    // Initialization ************************************************************
    
    private void initComponents() {
        CompletionManager completionManager = createTagsCompletionManager();
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        
        tagsField = factory.createTextField();
        tagsField.setIcon(TextFieldIcons.getEllipsisIcon());
        // The prompt hints at comma-separated tags.
        tagsField.setPrompt("<tag1>, <tag2>, \u2026");
        // Keeps the prompt shown while the field has focus, not only when it is unfocused.
        tagsField.setPromptVisibleWhenFocused(true);
        completionManager.install(tagsField);
    }

    
    // ISamplePanel Implementation ***********************************************

    @Override
    public JComponent buildPanel() {
        // Label in column 1 at its preferred width, a gap, then the field in column 3 at 150dlu;
        // the underscore marks the label's mnemonic.
        return new FormBuilder()
            .columns("pref, $lcgap, 150dlu")
            .rows("p")
            .padding(Paddings.DIALOG)
            .add("_Tags:").xy(1, 1)
            .add(tagsField).xy(3, 1)
            .build();
    }

    
    // Helper Code **************************************************************

    private static CompletionManager createTagsCompletionManager() {
        CompletionManager manager = new CompletionManager(new TagsCompletionProcessor());
        // Same prototype as the text area demo, so both demos size their completion windows from
        // one string.
        manager.setCompletionPrototypeDisplayValue("Vacation is great");
        return manager;
    }
}
