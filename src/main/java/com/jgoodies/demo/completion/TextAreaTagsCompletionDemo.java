/*
 * Shows a multi-line text area that completes tags and uses a prototype string to set the width of
 * the completion window. initComponents creates the manager, sets the area's prompt and installs
 * the manager on it. buildPanel places the label above the area.
 */
package com.jgoodies.demo.completion;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextArea;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.completion.processor.TagsCompletionProcessor;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.search.CompletionManager;

import javax.swing.JComponent;

/**
 * Demonstrates an automatic multi-word tag completion in a text area.
 * The example also demonstrates the use of a prototype-display value
 * to configure the width of the completion window.
 */
@Example(name="Multiple Tags (Area)")
public final class TextAreaTagsCompletionDemo implements ISamplePanel {

    /**
     * Created in initComponents; buildPanel wraps it in a scroll pane.
     */
    private JGTextArea tagsArea;

    public TextAreaTagsCompletionDemo() {
        initComponents();
    }

    
    // Initialization ************************************************************
    
    private void initComponents() {
        CompletionManager completionManager = createTagsCompletionManager();
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        
        tagsArea = factory.createTextArea();
        // The prompt hints at comma-separated tags and stays visible while the area has focus.
        tagsArea.setPrompt("<tag1>, <tag2>, \u2026");
        tagsArea.setPromptVisibleWhenFocused(true);
        completionManager.install(tagsArea);
    }

    
    // ISamplePanel Implementation ***********************************************

    @Override
    public JComponent buildPanel() {
        // A single 150dlu column; row 3 is fill-aligned at 42dlu, and addScrolled wraps the area
        // in a scroll pane so longer text can scroll.
        return new FormBuilder()
            .columns("150dlu")
            .rows("p, $lcg, f:42dlu")
            .padding(Paddings.DIALOG)
            .add("_Tags:").xy(1, 1)
            .addScrolled(tagsArea).xy(1, 3)
            .build();
    }

    
    // Helper Code **************************************************************

    private static CompletionManager createTagsCompletionManager() {
        CompletionManager manager = new CompletionManager(new TagsCompletionProcessor());
        // The completion window is sized from this string, not from the completions it shows.
        manager.setCompletionPrototypeDisplayValue("Vacation is great");
        return manager;
    }
}
