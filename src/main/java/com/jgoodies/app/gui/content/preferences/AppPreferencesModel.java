package com.jgoodies.app.gui.content.preferences;

import com.jgoodies.app.gui.basics.AppResources;
import com.jgoodies.application.Application;
import com.jgoodies.binding.PresentationModel;
import com.jgoodies.common.jsdl.action.I18nActionBuilder;
import com.jgoodies.dialogs.basics.BasicVerification;
import com.jgoodies.framework.setup.BasicApplicationPreferences;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * A view-independent Presentation Model of the application preferences.
 */
public final class AppPreferencesModel extends PresentationModel<BasicApplicationPreferences> {

  private static final String ACTION_RESET_VERIFICATIONS = "jgoodies.app.preferences.ResetVerifications";

  private Action resetVerificationsAction;


  /**
   * Private: instances come from direct only.
   */
  private AppPreferencesModel(BasicApplicationPreferences prefs) {
    super(prefs);
  }


  /**
   * Returns a model that operates directly on the given preferences:
   * every change is stored in the application's user preferences at once.
   * Most changes take effect when the application starts the next time.
   *
   * @param prefs  the preferences to modify directly
   * @return the model
   */
  public static AppPreferencesModel direct(BasicApplicationPreferences prefs) {
    AppPreferencesModel model = new AppPreferencesModel(prefs);
    // Every change to any bean property stores all preferences at once, without buffering or a
    // commit step.
    model.addBeanPropertyChangeListener(evt -> model.store());
    return model;
  }


  /**
   * Created on first use and then reused, so all callers share one action.
   */
  Action getResetVerificationsAction() {
    if (resetVerificationsAction == null) {
      // The action is built from the AppResources map with the id above.
      resetVerificationsAction = new I18nActionBuilder()
          .handler(AppPreferencesModel::onResetVerificationsPerformed)
          .resources(AppResources.getResourceMap())
          .id(ACTION_RESET_VERIFICATIONS)
          .build();
    }
    return resetVerificationsAction;
  }


  /**
   * Lets all "Don't show again" verifications ask again.
   */
  private static void onResetVerificationsPerformed(ActionEvent evt) {
    // Static, so this resets the verifications of the whole application, not only those of this
    // model.
    BasicVerification.resetAll();
  }


  private void store() {
    // Needs a running Application instance, whose user preferences receive the values.
    getBean().storeIn(Application.getInstance().getContext().getUserPreferences());
  }

}
