/*
 * Shows a TextFacet as a bold title label above a read-only text area, and rebuilds the whole
 * panel whenever the facet fires a property change. setFacet moves the shared listener from the
 * old facet to the new one, then calls build. build clears the panel and lays out the title and
 * text area with FormBuilder, sizing them from a DefaultTextFacet's width and height when those
 * are set.
 */
package com.jgoodies.design.content.facets;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.bean.BeanUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Font;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Renders a {@link TextFacet} as a bold title label above a read-only text area.
 * The view is rebuilt whenever a property of the facet changes.
 */
public final class TextFacetView extends JPanel {

    private final JGComponentFactory        factory      = JGComponentFactory.getCurrent();
    /**
     * A single listener instance is kept so that setFacet can remove exactly the listener it added
     * earlier.
     */
    private final PropertyChangeListener    handler      = evt -> build();

    private TextFacet                       facet;

    private JLabel titleLabel;

    /**
     * Creates a TextFacetView for the given facet.
     *
     */
    public TextFacetView(TextFacet facet) {
        // initComponents must run before setFacet, because setFacet calls build, which uses
        // titleLabel.
        initComponents();
        setFacet(facet);
    }

    /**
     * Initialize the components.
     *
     */
    private void initComponents() {
        setOpaque(false);
        titleLabel = factory.createLabel(null);
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
        titleLabel.setForeground(FluentResources.getInstance().getTheme().foreground());
    }

    /**
     * Returns the Element.
     *
     * @return the Element
     */
    public TextFacet getFacet() {
        return facet;
    }

    /**
     * Sets the Element.
     * @param newValue the Element
     */
    public void setFacet(TextFacet newValue) {
        if (facet != null) {
            BeanUtils.removePropertyChangeListener(facet, handler);
        }
        facet = newValue;
        if (facet != null) {
            BeanUtils.addPropertyChangeListener(facet, handler);
        }
        build();
    }

    /* ****************************************************
     * Build with JGoodies-Forms
     ******************************************************/

    /** Build the panel with JGoodies-Forms */
    private void build() {

        // Rebuilds start from an empty panel. For a null facet, the layout is cleared and the
        // panel stays empty.
        removeAll();

        if (facet == null) {
            setLayout(null);
            return;
        }

        {
            titleLabel.setText(facet.getTitle());
        }

        final JTextArea textArea;
        {
            // A new text area is created on every rebuild. The title label, by contrast, is reused
            // and only gets new text.
            textArea = factory.createReadOnlyTextArea(facet.getText(), facet.getAccessibleName());
            textArea.setForeground(FluentResources.getInstance().getTheme().foreground());
        }

        String width = "pref";
        String height = "pref";

        // Only DefaultTextFacet carries a width and height; any other TextFacet keeps "pref" for
        // both.
        if (facet instanceof TextFacet.DefaultTextFacet) {
            final TextFacet.DefaultTextFacet defFacet = (TextFacet.DefaultTextFacet) facet;

            if (Strings.isNotBlank(defFacet.getWidth())) {
                width = defFacet.getWidth();
            }

            if (Strings.isNotBlank(defFacet.getHeight())) {
                height = defFacet.getHeight();
            }
        }

        // With width "200px" and a blank height, this yields columns "200px:grow" and rows "p, 0,
        // f:pref:g". The zero-height row 2 sits between the title in row 1 and the text area in
        // row 3.
        new FormBuilder()
                .columns("%s:grow", width)
                .rows("p, 0, f:%s:g", height)
                .panel(this)
                .add(titleLabel).xy(1, 1)
                .add(textArea).xy(1, 3)
                .build();
    }

}
