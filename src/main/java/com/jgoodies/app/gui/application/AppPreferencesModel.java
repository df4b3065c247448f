package com.jgoodies.app.gui.application;

import com.jgoodies.app.gui.AppResources;
import com.jgoodies.application.Application;
import com.jgoodies.binding.PresentationModel;
import com.jgoodies.common.base.Objects;
import com.jgoodies.common.jsdl.action.I18nActionBuilder;
import com.jgoodies.dialogs.basics.BasicVerification;
import com.jgoodies.dialogs.core.pane.property.AbstractPropertyPaneModel;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneModel;
import com.jgoodies.dialogs.core.util.JSDLUtils;
import com.jgoodies.sandbox.BasicApplicationPreferences;

import java.awt.event.ActionEvent;
import java.util.prefs.Preferences;

import javax.swing.Action;

/**
 * A view-independent Presentation Model of the Application Preferences.
 */
public final class AppPreferencesModel
	extends PresentationModel<BasicApplicationPreferences> {

	// Fields
	// *****************************************************************************

	private static final String ACTION_RESET_VERIFICATIONS = "jgoodies.app.preferences.ResetVerifications";

	/**
	 * The Apply button is not used, so only OK and Cancel close this pane and release the model.
	 */
	private final AbstractPropertyPaneModel propertyPaneModel	= new PrefsPropertyPanelModel();
	private final BasicApplicationPreferences original;
	private Action resetVerificationsAction;


	// Instance Creation
	// *****************************************************************************

	private AppPreferencesModel(BasicApplicationPreferences original, BasicApplicationPreferences work) {
		// The presentation model binds to the working copy; for direct() that copy and original
		// are the same object.
		super(work);
		this.original = original;
	}

	/**
	 * Instantiates the model to operate directly on the provided preferences.
	 * Thus, changes are immediate without asking the user.
	 * 
	 * @param original to be modified directly
	 * 
	 * @return the model
	 */
	public static AppPreferencesModel direct(BasicApplicationPreferences original) {
		// Every bean property change is written to the user preferences at once, so there is no OK
		// step in this mode.
		var model = new AppPreferencesModel(original, original);
		model.addBeanPropertyChangeListener(evt -> model.store());
		return model;
	}

	/**
	 * Instantiates the model to operate on a deep copy of the provided preferences.
	 * Thus, the modelled preferences must be copied to the original on user confirmation.
	 * 
	 * @param original to be copied
	 * 
	 * @return the model
	 */
	public static AppPreferencesModel copied(BasicApplicationPreferences original) {
		// Edits go to the deep copy and reach the original only through onOKPerformed; Cancel just
		// drops the copy.
		return new AppPreferencesModel(original, Objects.deepCopy(original));
	}


	// Accessors
	// *****************************************************************************

	PropertyPaneModel getPropertyPaneModel() {
		return propertyPaneModel;
	}

	Action getResetVerificationsAction() {
		// The action is built lazily on first request and reused afterwards, so every caller gets
		// the same instance.
		if (resetVerificationsAction == null) {
			resetVerificationsAction = new I18nActionBuilder()
				.handler(this::onResetVerificationsPerformed)
				.resources(AppResources.getResourceMap())
				.id(ACTION_RESET_VERIFICATIONS)
				.build();
		}
		return resetVerificationsAction;
	}


	// Callbacks
	// *****************************************************************************

	private void onResetVerificationsPerformed(ActionEvent evt) {
		// Resetting is permanent, so the pane may no longer treat its changes as abandonable.
		BasicVerification.resetAll();
		propertyPaneModel.setAllChangesAbandonable(false);
	}

	/**
	 * Writes the edited bean into the application's user preferences and returns that node so the
	 * caller can read it back.
	 */
	private Preferences store() {
		Preferences prefs = Application.getInstance().getContext().getUserPreferences();
		getBean().storeIn(prefs);
		return prefs;
	}


	// Inner Classes
	// *****************************************************************************

	private final class PrefsPropertyPanelModel
		extends AbstractPropertyPaneModel {

		@Override
		public void onOKPerformed(ActionEvent evt) {
			// The working copy is stored first, then the original reloads from the same node, so
			// both end up equal.
			original.readFrom(store());
			JSDLUtils.closePaneFor(evt);
			// Release runs after the pane closes, in both OK and Cancel.
			AppPreferencesModel.this.release();
		}

		@Override
		public void onCancelPerformed(ActionEvent evt) {
			JSDLUtils.closePaneFor(evt);
			AppPreferencesModel.this.release();
		}

		@Override
		public void onApplyPerformed(ActionEvent evt) {
			// not used
		}
	}
}
