/*
 * Launches a demo that opens a task pane dialog for configuring working sets. The content panel is
 * built by ConfigureWorkingSetsView from a fresh ConfigureWorkingSetsModel, and the dialog is
 * medium width with OK and Cancel commands.
 */
package com.jgoodies.demo.patterns.visual.eclipse;

import com.jgoodies.application.Application;
import com.jgoodies.demo.patterns.visual.eclipse.util.SimpleApplication2;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.Locale;

/**
 * Eclipse: Configure Working Sets, shown in a task pane dialog.
 */
public final class ConfigureWorkingSetsDemo extends SimpleApplication2 {

    public static void main(String[] args) {
        // Fixes the default locale to US before the application starts.
        Locale.setDefault(Locale.US);
        Application.launch(ConfigureWorkingSetsDemo.class, args);
    }

    @Override
    protected void startup(String[] args) {
        setup();
        ConfigureWorkingSetsModel model = new ConfigureWorkingSetsModel();
        ConfigureWorkingSetsView view = new ConfigureWorkingSetsView(model);
        
        new TaskPaneBuilder()
        .title("Configure Working Sets")
        .mainInstructionText("Select and sort the _working sets visible in the package explorer")
        .mainInstructionLabelsContent(true)
        .content(view.buildPanel())
        .commitCommands(CommandValue.OK, CommandValue.CANCEL)
        .preferredWidth(PreferredWidth.MEDIUM)
        .showDialog();
    }
}
