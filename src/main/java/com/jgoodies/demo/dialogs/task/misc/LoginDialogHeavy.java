/*
 * Supplies a login task pane whose form shows username, password and remember-password fields,
 * plus workgroup and language rows that appear only while the pane is expanded. The constructor
 * creates the components, and createPane lays them out, builds the pane, stores it in a field and
 * then wires a listener on the "expanded" property. Every expansion change, and the initial call
 * made during wiring, runs updateDetailsVisibility, which copies the expanded state onto the four
 * optional components.
 */
package com.jgoodies.demo.dialogs.task.misc;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.dialogs.util.ExamplePane;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.LayoutType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Insets;
import java.beans.PropertyChangeEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPasswordField;

public final class LoginDialogHeavy extends ExamplePane {

    /**
     * Supplies the icon, title, instruction, expansion-control texts and the two optional-row
     * labels.
     */
    private static final ResourceMap RESOURCES = Application.getResourceMap(LoginDialogHeavy.class);

    // UI Components
    // *************

    private TaskPane pane;
    /**
     * Kept as fields so buildContent and the visibility updates refer to the same instances.
     */
    private JComboBox<String> usernameCombo;
    private JComponent passwordField;
    private JCheckBox rememberPasswordBox;

    /**
     * Typed as JComponent because only visibility is changed after creation.
     */
    private JComponent workgroupLabel;
    private JComponent workgroupCombo;
    private JComponent languageLabel;
    private JComponent languageCombo;


    // Instance Creation
    // *****************

    LoginDialogHeavy() {
        initComponents();
    }

    /**
     * Runs from the constructor, before any pane exists, so no layout or listener work can happen
     * here.
     */
    private void initComponents() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();

        String[] userNames = {"robin", "dana", "sam", "lee"};
        usernameCombo = factory.createComboBox(userNames);
        // Editable, so a name outside the preset list can be typed.
        usernameCombo.setEditable(true);

        passwordField = new JPasswordField("secret", 12);

        rememberPasswordBox = factory.createCheckBox("_Remember password");

        workgroupLabel = factory.createLabel(RESOURCES.getString("login.workgroup"));
        String[] workGroups = {"Europe", "North America", "Asia", "Middle-East", "Africa"};
        workgroupCombo = factory.createComboBox(workGroups);
        languageLabel = factory.createLabel(RESOURCES.getString("login.language"));
        String[] languages = {"English", "Spanish", "German", "French", "..."};
        languageCombo = factory.createComboBox(languages);
    }

    /**
     * Requires pane to be set; it is called only at the end of createPane.
     */
    private void initEventHandling() {
        pane.addPropertyChangeListener("expanded", this::onExpandedChanged);
        // Syncs the rows once at once, because the listener fires only on later changes; the pane
        // starts expanded, so the rows start visible.
        updateDetailsVisibility();
    }


    /**
     * Builds and configures the standard content
     *
     * @return the panel to be placed below the main instruction
     */
    private JComponent buildContent() {
        // The outer 0:grow columns center the form, and the last 0:grow row takes spare height;
        // rows 7 and 9 hold the optional workgroup and language fields after a paragraph gap.
        return new FormBuilder()
                .columns("0:grow, pref, $lcgap, [100dlu,pref], 0:grow")
                .rows("p, $lg, p, $lg, p, $pgap, p, $lg, p, 0:grow")
                .add("_Username:").xy(2, 1)
                .add(usernameCombo).xy(4, 1)
                .add("_Password:").xy(2, 3)
                .add(passwordField).xy(4, 3)
                .add(rememberPasswordBox).xy(4, 5)
                .add(workgroupLabel).xy(2, 7)
                .add(workgroupCombo).xy(4, 7)
                .add(languageLabel).xy(2, 9)
                .add(languageCombo).xy(4, 9)
                .build();
    }

    @Override
    public TaskPane createPane() {
        // The field is assigned here so the listener and updateDetailsVisibility can read the
        // expansion state.
        pane = new TaskPaneBuilder()
                .mainInstructionIcon(RESOURCES.getIcon("login.mainIcon"), new Insets(0, 3, 0, 4))
                .mainInstructionText(RESOURCES.getString("login.mainInstruction"))
                .content(buildContent())
                .contentAlignmentLeft(AbstractStyledPaneVisualConfiguration.ContentAlignmentLeft.MAIN_ICON)
                .collapsedControlText(RESOURCES.getString("login.collapsedOptionsText"))
                .expandedControlText(RESOURCES.getString("login.expandedOptionsText"))
                .expanded(true)
                .commitCommands(CommandValue.LOGIN, CommandValue.EXIT)
                .cancelCommand(CommandValue.EXIT)
                .preferredWidth(PreferredWidth.LARGE)
                .layoutType(LayoutType.WIDE)
                .build();
        // Must follow the build, since it registers on pane and reads pane.isExpanded().
        initEventHandling();

        return pane;
    }

    @Override
    public String getDialogTitle() {
        return RESOURCES.getString("login.title");
    }

    /**
     * Called when the expansion state has changed; for example
     * via clicking the expansion control or programmatically.
     *
     * @param evt the property change event
     */
    private void onExpandedChanged(final PropertyChangeEvent evt) {
        // The event value is ignored; the state is read back from the pane.
        updateDetailsVisibility();
    }

    /**
     * All four optional components follow the same flag, so a label never shows without its combo
     * box.
     */
    private void updateDetailsVisibility() {
        boolean b = pane.isExpanded();
        workgroupLabel.setVisible(b);
        workgroupCombo.setVisible(b);
        languageLabel.setVisible(b);
        languageCombo.setVisible(b);
    }

}
