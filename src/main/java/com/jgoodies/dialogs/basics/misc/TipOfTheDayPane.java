package com.jgoodies.dialogs.basics.misc;

import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.jsdl.action.AbstractMnemonicAction;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.CoreDialogResources;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.Verification;
import com.jgoodies.dialogs.core.internal.StaticText;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.prefs.Preferences;

/**
 * Shows one tip per dialog and lets the user page through the tips.
 * The tips are the resources {@code <keyPrefix>.1}, {@code <keyPrefix>.2}, ...
 * The index of the next tip is stored in the preferences under
 * {@code <keyPrefix>.index}, so that the next dialog starts with a new tip.
 */
public final class TipOfTheDayPane {

  private final Preferences preferences;
  private final List<String> tips = new ArrayList<>();
  private final String indexKey;


  /**
   * @param preferences  stores the index of the next tip
   * @param resources    provides the tips
   * @param keyPrefix    the prefix of the tips' resource keys
   */
  public TipOfTheDayPane(Preferences preferences, ResourceMap resources, String keyPrefix) {
    this.preferences = preferences;
    this.indexKey = keyPrefix + ".index";
    // Reads keys .1, .2, ... up to the first missing one; a gap ends the list, so later tips are
    // never shown.
    for (int i = 1; resources.getString(keyPrefix + "." + i) != null; i++) {
      tips.add(resources.getString(keyPrefix + "." + i));
    }
  }


  /**
   * Shows the next tip in a modal dialog.
   *
   * @param evt            the event that triggered the dialog
   * @param showOnStartup  shown as check box, typically "Show tips at startup"
   */
  public void showDialog(EventObject evt, Verification showOnStartup) {
    StaticText tipText = new StaticText(nextTip());
    AbstractMnemonicAction nextTipAction = new AbstractMnemonicAction(
        CoreDialogResources.getString("TipOfTheDay.nextTip")) {
      @Override
      public void actionPerformed(ActionEvent e) {
        // Each click also advances the stored index.
        tipText.setText(nextTip());
      }
    };
    // With one tip or none, Next would show the same text again.
    nextTipAction.setEnabled(tips.size() > 1);
    new TaskPaneBuilder<Object>()
        .owner(evt)
        .title(CoreDialogResources.getString("TipOfTheDay.title"))
        .messageType(MessageType.INFORMATION)
        .mainInstructionText(CoreDialogResources.getString("TipOfTheDay.mainInstruction"))
        .content(tipText)
        .verification(showOnStartup)
        .additionalCommands(nextTipAction)
        .commitCommands(CommandValue.CLOSE)
        .preferredWidth(PreferredWidth.MEDIUM)
        .showDialog();
  }


  private String nextTip() {
    if (tips.isEmpty()) {
      // Stores no index while there are no tips.
      return CoreDialogResources.getString("TipOfTheDay.noTips");
    }
    // floorMod keeps a stored index in range: with 3 tips, a stored 7 gives index 1 and a stored
    // -1 gives index 2.
    int index = Math.floorMod(preferences.getInt(indexKey, 0), tips.size());
    // Stored at once, so the next dialog starts after the last tip shown; e.g. index 2 of 3 stores
    // 0.
    preferences.putInt(indexKey, (index + 1) % tips.size());
    return tips.get(index);
  }

}
