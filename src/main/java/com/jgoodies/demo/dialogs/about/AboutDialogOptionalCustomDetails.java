/*
 * Shows an about-style task pane whose body is a custom form (logo, bold header, static text), and
 * whose expand/collapse control switches that text between a long and a short resource message.
 * createPane must call initComponents before initEventHandling, because the listener attaches to
 * the pane built there. The fields hold the components shared between the form builder and that
 * listener.
 */
package com.jgoodies.demo.dialogs.about;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.demo.dialogs.util.ExamplePane;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.LayoutType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Font;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

/**
 * Optional custom details.
 */
public final class AboutDialogOptionalCustomDetails extends ExamplePane {

    private static final ResourceMap RESOURCES =
            Application.getResourceMap(AboutDialogOptionalCustomDetails.class);

    private TaskPane pane;
    private JComponent iconLabel;
    private JComponent headerLabel;
    private JTextComponent textComponent;

    private void initComponents() {
        iconLabel = new JLabel(RESOURCES.getIcon("application.logo"));
        headerLabel = createHeaderLabel("JDiskReport 2.0 Preview");
        headerLabel.setFont(headerLabel.getFont().deriveFont(Font.BOLD));
        // The first text is the long message, to match the setExpanded(true) call below. The
        // listener is not yet registered at that point, so no change event will set the text.
        textComponent = createStaticText(getContentText(true));

        // The content is the custom form rather than plain content text. The wide layout type and
        // medium preferred width are the custom settings, and the top content margin is set to 0.
        pane = new TaskPaneBuilder()
                .content(buildContent())
                .commitCommands(CommandValue.CLOSE)
                .expandedControlText(RESOURCES.getString("taskPane.defaultExpandedControlText"))
                .collapsedControlText(RESOURCES.getString("taskPane.defaultCollapsedControlText"))
                .layoutType(LayoutType.WIDE) // custom
                .preferredWidth(PreferredWidth.MEDIUM) // custom
                .marginContentTop(0)
                .build();
        pane.setExpanded(true);
    }

    private void initEventHandling() {
        // Every change of the pane's "expanded" property reloads the text, so the message follows
        // each toggle.
        pane.addPropertyChangeListener("expanded", this::onExpandedChanged);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.jgoodies.demo.dialogs.util.ExamplePane#createPane()
     */
    @Override
    public TaskPane createPane() {
        initComponents();
        initEventHandling();

        return pane;
    }

	/* (non-Javadoc)
	 * @see com.jgoodies.demo.dialogs.util.ExamplePane#getDialogTitle()
	 */
    @Override
    public String getDialogTitle() {
        return RESOURCES.getString("about.title") + " - Custom Details";
    }

    /**
     * Maps true to "about.message.floating" and false to "about.message.short.floating".
     */
    private static String getContentText(boolean expanded) {
        String key = expanded ? "about.message.floating" : "about.message.short.floating";
        return RESOURCES.getString(key);
    }

    /**
     * Three columns: icon, a 6dlu gap, then a growing text column. Rows: an 8epx top gap, the
     * header, a 3dlu gap, then a growing text row. The icon spans all four rows, anchored
     * center-top. The header goes at column 3, row 2, and the text at column 3, row 4.
     */
    private JComponent buildContent() {
        return new FormBuilder()
                .columns("pref, 6dlu, default:grow")
                .rows("8epx, pref, 3dlu, fill:pref:grow")
                .add(iconLabel).xywh(1, 1, 1, 4, "center, top")
                .add(headerLabel).xy(3, 2)
                .add(textComponent).xy(3, 4)
                .build();
    }

    private void onExpandedChanged(PropertyChangeEvent evt) {
        // The pane's current state is read here, not the event's new value.
        textComponent.setText(getContentText(pane.isExpanded()));
    }

}
