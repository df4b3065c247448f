package com.jgoodies.app.gui.basics.util;

import com.jgoodies.app.gui.basics.AppResources;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;
import java.util.function.Consumer;

/**
 * Provides handlers for the commands of prototypes and samples
 * that aren't implemented: they tell the user that the feature
 * is not yet available, or that the command has been faked.
 */
public final class PrototypeUtils {

  private PrototypeUtils() {
    // Suppresses default constructor, ensuring non-instantiability.
  }


  // Not Yet Available ******************************************************

  /**
   * @param featureName  names the feature, {@code null} for a general message
   * @return a handler that shows that the feature is not yet available
   */
  public static Consumer<ActionEvent> notYetAvailable(String featureName) {
    // The feature name is captured when the handler is created, and the handler can be reused for
    // any number of events.
    return evt -> showNotYetAvailable(evt, featureName);
  }


  /**
   * @param featureName  names the feature, {@code null} for a general message
   * @return a listener that shows that the feature is not yet available
   */
  public static ActionListener notYetAvailableListener(String featureName) {
    // The same behavior as notYetAvailable, for components that take an ActionListener.
    return evt -> showNotYetAvailable(evt, featureName);
  }


  public static void showNotYetAvailable(EventObject evt, String featureName) {
    // The event's source determines the owner of the message.
    new StandardPaneBuilder().owner(evt).showNotYetAvailable(featureName);
  }


  // Fake *******************************************************************

  /**
   * @return a handler that shows that the command has been faked
   */
  public static Consumer<ActionEvent> fake() {
    // Refers to fake(EventObject); an ActionEvent is an EventObject, so it fits a
    // Consumer<ActionEvent>.
    return PrototypeUtils::fake;
  }


  /**
   * Shows that the command has been faked: it seems to work, but has no effect.
   */
  public static void fake(EventObject evt) {
    // Both keys are looked up in the AppResources map on every call.
    ResourceMap resources = AppResources.getResourceMap();
    new MessagePaneBuilder()
        .owner(evt)
        .mainInstructionText(resources.getString("jgoodies.app.fake.mainInstruction"))
        .supplementalInstructionText(resources.getString("jgoodies.app.fake.supplementalInstruction"))
        .showInformation();
  }

}
