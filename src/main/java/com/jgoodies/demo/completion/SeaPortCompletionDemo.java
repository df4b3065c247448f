package com.jgoodies.demo.completion;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;
import com.jgoodies.components.internal.TextFieldIcons;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.completion.processor.SeaPortCompletionProcessor;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionApplicationEvent;
import com.jgoodies.search.CompletionManager;
import com.jgoodies.search.CompletionProcessEvent;
import com.jgoodies.search.CompletionProcessListener;

import java.awt.AWTKeyStroke;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * Demonstrates an auto completion on sea ports.<p>
 * 
 * We also register an additional completion keystroke, and we
 * demonstrate how to observe the completion process
 * via a CompletionProcessListener, and how 
 * to receive notifications for applied completions.
 */
@Example(name="Sea Ports")
public final class SeaPortCompletionDemo implements ISamplePanel {

    private JGTextField seaPortNameField;


    public SeaPortCompletionDemo() {
        initComponents();
    }

    
    // Initialization ************************************************************
    
    private void initComponents() {
        CompletionManager completionManager = createSeaPortCompletionManager();
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        
        seaPortNameField = factory.createTextField();
        seaPortNameField.setIcon(TextFieldIcons.getEllipsisIcon());
        // The prompt names the two accepted search keys and stays visible while the field is
        // focused.
        seaPortNameField.setPrompt("<code> or <name>");
        seaPortNameField.setPromptVisibleWhenFocused(true);
        completionManager.install(seaPortNameField);
    }

    
    // ISamplePanel Implementation ***********************************************

    @Override
    public JComponent buildPanel() {
        return new FormBuilder()
            .columns("pref, $lcgap, 150dlu")
            .rows("p")
            .padding(Paddings.DIALOG)
            .add("_Destination:").xy(1, 1)
            .add(seaPortNameField).xy(3, 1)
            .build();
    }

    
    // Helper Code **************************************************************

    private static CompletionManager createSeaPortCompletionManager() {
        CompletionManager manager = new CompletionManager(new SeaPortCompletionProcessor());

        // Add a down arrow to invoke the list of completions.
        AWTKeyStroke down = AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_DOWN, 0);
        // Modifier 0 means a plain down arrow with no Shift, Ctrl or Alt. It opens the completion
        // list in addition to the default keystroke.
        manager.registerCompletionKeyStroke(down);
        
        // Add a completion-applied listener to receive notifications
        // for applied completions.
        manager.addCompletionApplicationListener(SeaPortCompletionDemo::onCompletionApplied);
        
        // Add a completion-process listener that is asked whether a search
        // is allowed and is notified about processed completions.
        manager.addCompletionProcessListener(new SeaPortCompletionProcessHandler());
        return manager;
    }
    
    
    /**
     * Prints the target component together with the applied completion's display string,
     * replacement text and auto-insert flag.
     */
    private static void onCompletionApplied(CompletionApplicationEvent event) {
        Completion completion = event.getCompletion();
        System.out.println("Completion applied to: " + event.getTextComponent()
            + "\ndisplay string=" + completion.getDisplayString()
            + "\nreplacement text=" + completion.getReplacementText()
            + "\nauto insertable=" + completion.isAutoInsertable());
    }

    
    // Helper Classes ************************************************************
    
    private static final class SeaPortCompletionProcessHandler implements CompletionProcessListener {

        /**
         * The manager asks before every search. Returning false would suppress it, so this handler
         * allows all searches.
         */
        @Override
        public boolean searchAllowed(JTextComponent c) {
            // The CompletionManager asks us whether a search operation is allowed.
            // Here, we just allow search anytime. That is, we return true.
            System.out.println("I've been asked by the CompletionManager whether a search operation is allowed.");
            return true;
        }

        /**
         * The state is printed for every processed completion. The completion list is read only
         * when the process succeeded.
         */
        @Override
        public void completionProcessed(CompletionProcessEvent event) {
            System.out.println("Completion process: " + event.getState());
            if (event.isSucceeded()) {
                List<? extends Completion> completions = event.getCompletions();
                // A null list is reported as "no completions". An empty list would instead print
                // "0 completions found."
                if (completions == null) {
                    System.out.println("No completions possible.");
                } else {
                    System.out.println(completions.size() + " completions found.");
                }
            }
        }
    }
}
