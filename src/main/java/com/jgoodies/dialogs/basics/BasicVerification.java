package com.jgoodies.dialogs.basics;

import com.jgoodies.application.Application;
import com.jgoodies.dialogs.core.CoreDialogResources;
import com.jgoodies.dialogs.core.Verification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * A {@link Verification} whose state is kept in the node "verifications"
 * of the application's user preferences, or in memory if no application
 * has been launched. The check box text is read from the
 * {@link CoreDialogResources}.
 */
public final class BasicVerification implements Verification {

  private static final String NODE_NAME = "verifications";

  /**
   * Must be declared before the constants below. Static fields initialize in textual order, and
   * create() adds to this list. Entries are never removed. The copy-on-write list lets resetAll
   * iterate while create() adds from another thread.
   */
  private static final List<BasicVerification> ALL = new CopyOnWriteArrayList<>();

  /**
   * Selected if the user doesn't want to confirm the exit again.
   */
  public static final BasicVerification CONFIRM_EXIT =
      create("dialogs.dontAskAgain.text", "confirmExit", false);

  /**
   * Selected if the tip of the day shall be shown at startup.
   */
  public static final BasicVerification SHOW_TIPS_ON_STARTUP =
      create("dialogs.showTipsOnStartup.text", "showTipsOnStartup", true);


  private final String textKey;
  private final String key;
  private final boolean defaultValue;
  /**
   * Null means no choice has been made, so the default applies. Used only while no application is
   * launched.
   */
  private Boolean selected;


  private BasicVerification(String textKey, String key, boolean defaultValue) {
    this.textKey = textKey;
    this.key = key;
    this.defaultValue = defaultValue;
  }


  /**
   * @param textKey       the resource key of the check box text
   * @param key           the preferences key of the state
   * @param defaultValue  the state before the user has chosen one, and after a reset
   * @return the new verification
   */
  public static BasicVerification create(String textKey, String key, boolean defaultValue) {
    BasicVerification verification = new BasicVerification(textKey, key, defaultValue);
    ALL.add(verification);
    return verification;
  }


  /**
   * Resets all verifications to their defaults, including stored states
   * of verifications not created in this session.
   */
  public static void resetAll() {
    Preferences prefs = getPreferences();
    if (prefs != null) {
      try {
        // Clears every key in the node, including those of verifications not created in this
        // session.
        prefs.clear();
      } catch (BackingStoreException e) {
        // Reset those we know below.
      }
    }
    // Also drops in-memory states, which the preferences clear doesn't reach.
    ALL.forEach(BasicVerification::reset);
  }


  @Override
  public String getText() {
    String text = CoreDialogResources.getString(textKey);
    // A missing resource shows the key itself as the text.
    return text != null ? text : textKey;
  }


  @Override
  public boolean isSelected() {
    Preferences prefs = getPreferences();
    if (prefs != null) {
      // Once an application exists, the preferences win and any in-memory state is ignored.
      return prefs.getBoolean(key, defaultValue);
    }
    return selected != null ? selected : defaultValue;
  }


  @Override
  public void setSelected(boolean b) {
    Preferences prefs = getPreferences();
    if (prefs != null) {
      prefs.putBoolean(key, b);
    } else {
      selected = b;
    }
  }


  /**
   * Restores the default state.
   */
  public void reset() {
    Preferences prefs = getPreferences();
    if (prefs != null) {
      prefs.remove(key);
    }
    selected = null;
  }


  private static Preferences getPreferences() {
    Application application = Application.getInstance();
    // Looked up on every call, so state moves to the preferences as soon as an application is
    // launched.
    return application == null
        ? null
        : application.getContext().getUserPreferences().node(NODE_NAME);
  }

}
