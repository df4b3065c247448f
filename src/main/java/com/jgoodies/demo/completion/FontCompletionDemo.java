/*
 * Shows one text field that completes font family names and draws each suggestion in its own font.
 * The manager is built with a font-family processor and a custom info renderer, then installed on
 * the field. For every completion the renderer reads the replacement text as a family name and
 * switches its font to that family.
 */
package com.jgoodies.demo.completion;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.completion.processor.FontFamilyNameCompletionProcessor;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionManager;
import com.jgoodies.search.DefaultCompletionInfoRenderer;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Demonstrates an auto completion on font names.
 * We use a CompletionProcessor for font family names
 * and a CompletionInfoRenderer that renders the actual completions.
 * The renderer uses the font name from the completion's
 * replacement as font family name.
 */
@Example(name="Fonts")
public final class FontCompletionDemo implements ISamplePanel {

    private JTextField fontNameField;
    

    public FontCompletionDemo() {
        initComponents();
    }

    
    // Initialization ************************************************************
    
    private void initComponents() {
        // The manager is built before the field exists and installed once the field is created.
        CompletionManager fontCompletionManager = createFontNameCompletionManager();
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        
        fontNameField = factory.createTextField();
        fontCompletionManager.install(fontNameField);
    }

    
    // ISamplePanel Implementation ***********************************************

    @Override
    public JComponent buildPanel() {
        return new FormBuilder()
            .columns("pref, $lcgap, 150dlu")
            .rows("p")
            .padding(Paddings.DIALOG)
            .add("_Font:").xy(1, 1)
            .add(fontNameField).xy(3, 1)
            .build();
    }

    
    // Helper Code **************************************************************

    private static CompletionManager createFontNameCompletionManager() {
        // The processor supplies the family names; the renderer below only changes how they look.
        CompletionManager manager = new CompletionManager(new FontFamilyNameCompletionProcessor());
        manager.setCompletionInfoRenderer(new FontNameInfoRenderer());
        // The prototype string sets the width of the completion info display, so wide sample text
        // has room.
        manager.setCompletionInfoPrototypeDisplayValue("THE QUICK BROWN FOX JUMPS OVER THE LAZY DOG AND A CAT");
        return manager;
    }
    
    
    // Helper Classes ************************************************************
    
    private static final class FontNameInfoRenderer extends DefaultCompletionInfoRenderer {

        @Override
        public Component getRendererComponent(Completion completion) {
            // Called first so the base renderer prepares the component for this completion; only
            // then is the font replaced.
            super.getRendererComponent(completion);
            // The replacement text doubles as the font family name, e.g. a completion replacing
            // with "Serif" is drawn in Serif.
            String fontName = completion.getReplacementText();
            // Plain style at 11 points; a family name Java does not recognise gives a substituted
            // default font, not an exception.
            setFont(new Font(fontName, Font.PLAIN, 11));
            // Returns this same component for each completion, which is why the font is set again
            // on every call.
            return this;
        }
    }
}
