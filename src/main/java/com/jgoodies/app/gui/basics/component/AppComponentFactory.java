package com.jgoodies.app.gui.basics.component;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.dialogs.core.CommandValue;

import javax.swing.JButton;

/**
 * The application's component factory: a JG component factory that adds
 * creators for components used in the application's pages and dialogs.
 * Subclasses add creators for special domains.
 */
public class AppComponentFactory extends JGComponentFactory {

  /**
   * @return the current factory if it is an application factory,
   *     otherwise a new application factory that is installed as current
   */
  public static synchronized AppComponentFactory getCurrent() {
    // Synchronized so that two threads in getCurrent can't both install a factory. Direct calls to
    // installAsCurrent are not covered by this lock.
    JGComponentFactory current = JGComponentFactory.getCurrent();
    if (current instanceof AppComponentFactory) {
      return (AppComponentFactory) current;
    }
    // Replaces any other current factory, for example a plain JG factory, with a fresh application
    // factory.
    installAsCurrent();
    return (AppComponentFactory) JGComponentFactory.getCurrent();
  }


  /**
   * Sets a new application factory as the current factory.
   */
  public static void installAsCurrent() {
    setCurrent(new AppComponentFactory());
  }


  /**
   * @return a button labeled with the localized text of the OK command
   */
  public JButton createOKButton() {
    // The text follows the localized OK command.
    return createButton(CommandValue.OK.getMarkedText());
  }

}
