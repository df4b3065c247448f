package com.jgoodies.dialogs.basics.misc;

import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.CoreDialogResources;
import com.jgoodies.dialogs.core.LayoutType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.EventObject;

import javax.swing.Icon;

/**
 * Shows About dialogs with the application name and a details text.
 */
public class AboutPanes {

  /**
   * getCurrent always returns this one instance.
   */
  private static final AboutPanes CURRENT = new AboutPanes();


  /**
   * @return the About panes in use
   */
  public static AboutPanes getCurrent() {
    return CURRENT;
  }


  /**
   * @param evt              the event that triggered the dialog
   * @param title            the dialog title, {@code null} for "About" and the application name
   * @param icon             shown beside the application name, may be {@code null}
   * @param applicationName  shown as main instruction
   * @param details          version, copyright and further details; may be HTML
   */
  public void showDialog(EventObject evt, String title, Icon icon, String applicationName, String details) {
    // The default title formats the application name into a resource text; WIDE lets the details
    // start at the margin, and MEDIUM widens if they need more.
    new TaskPaneBuilder<Object>()
        .owner(evt)
        .title(title != null ? title : CoreDialogResources.getString("AboutPane.title", applicationName))
        .mainInstructionIcon(icon)
        .mainInstructionText(applicationName)
        .contentText(details)
        .commitCommands(CommandValue.CLOSE)
        .layoutType(LayoutType.WIDE)
        .preferredWidth(PreferredWidth.MEDIUM)
        .showDialog();
  }

}
