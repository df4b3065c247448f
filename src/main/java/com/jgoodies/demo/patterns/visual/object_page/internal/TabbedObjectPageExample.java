/*
 * A template for a sample page that shows one object. buildPanel asks the subclass for an object
 * header and an IconTabModel. It then stacks the header, a tab bar and a tab frame that share that
 * model, and a right-aligned command bar. Subclasses supply the two abstract factories and may
 * override buildCommandBar, using the protected helpers for buttons, read-only fields and a
 * default form renderer.
 */
package com.jgoodies.demo.patterns.visual.object_page.internal;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.design.basics.tabs.IconTabBar;
import com.jgoodies.design.basics.tabs.IconTabFrame;
import com.jgoodies.design.basics.tabs.IconTabModel;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;
import com.jgoodies.design.content.object_header.ObjectHeader;
import com.jgoodies.design.content.object_header.ObjectHeaderView;
import com.jgoodies.layout.builder.AbstractFormBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JComponent;

public abstract class TabbedObjectPageExample<T> implements ISamplePanel {

    private final T object;
    private final JGComponentFactory factory;

    protected TabbedObjectPageExample(T object) {
        this.object = object;
        // Captured once, so every helper on this page uses the factory that was current at
        // construction time.
        this.factory = JGComponentFactory.getCurrent();
    }

    @Override
    public JComponent buildPanel() {
        // The subclass factories run here rather than in the constructor, so subclass fields
        // assigned after super() are already set.
        ObjectHeader objectHeader = createObjectHeader(object);
        IconTabModel iconTabModel = createTabBar(object);
        // The columns give 14dlu margins. The header spans columns 2 and 3, while the tab bar and
        // the frame span all three so they reach both edges. Row 5 uses fill alignment for the
        // frame, and the command bar sits in row 7, right-aligned.
        return new FormBuilder()
                .columns("14dlu, pref:grow, 14dlu")
                .rows("10dlu, p, 8dlu, p, f:p, $pg, p")
                .background(new Color(251, 251, 251))
                .add(new ObjectHeaderView(objectHeader)).xyw(2, 2, 2)
                .add(new IconTabBar(iconTabModel)).xyw(1, 4, 3)
                .add(new IconTabFrame(iconTabModel)).xyw(1, 5, 3)
                .add(buildCommandBar()).xy(2, 7, "right, center")
                .build();
    }

    protected abstract ObjectHeader createObjectHeader(T object);

    protected abstract IconTabModel createTabBar(T object);

    protected JComponent buildCommandBar() {
        return null;
    }

    /**
     * Creates one button per marked text, in argument order, and lays them out with
     * Forms.buttonBar.
     */
    protected final JComponent buildCommandBar(String ... markedTexts) {
        final JButton[] buttons = new JButton[markedTexts.length];
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = factory.createButton(markedTexts[i]);
        }
        return Forms.buttonBar(buttons);
    }

    protected final JComponent createReadOnlyTextField(String text) {
        return factory.createReadOnlyTextField(text);
    }


    /**
     * Right-aligned read-only labels to the left of their values, 9dlu padding and no gap between
     * lines.
     */
    protected SimpleFormRenderer defaultRenderer() {
        return new SimpleFormRenderer.Builder()
                .padding(Paddings.DLU9)
                .labelPosition(SimpleFormRenderer.LabelPosition.RIGHT_ALIGNED_ON_LEFT)
                .labelType(AbstractFormBuilder.LabelType.READ_ONLY)
                .lineGap("0")
                .build();
    }
}
