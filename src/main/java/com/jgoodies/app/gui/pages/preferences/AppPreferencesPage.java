/*
 * Provides the injectable singleton page for application preferences. The page keeps the injected
 * preferences object. When it builds its content, it wraps that object in a direct preferences
 * model, renders it with the preferences view and pads the result by 24 epx. The nested qualifier
 * annotation marks this page for injection points that request it.
 */
package com.jgoodies.app.gui.pages.preferences;

import com.jgoodies.app.gui.content.preferences.AppPreferencesModel;
import com.jgoodies.app.gui.content.preferences.AppPreferencesResources;
import com.jgoodies.app.gui.content.preferences.AppPreferencesView;
import com.jgoodies.common.jsdl.i18n.Resources;
import com.jgoodies.fluent.pages.DefaultPage;
import com.jgoodies.framework.setup.BasicApplicationPreferences;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.layout.factories.Paddings;

import jakarta.inject.Inject;
import jakarta.inject.Qualifier;
import jakarta.inject.Singleton;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.swing.JComponent;

@Singleton
@AppPreferencesPage.AppPreferences
public final class AppPreferencesPage extends DefaultPage
{
	/**
	 * Kept so that each content build can create a model over the same preferences instance.
	 */
	private final BasicApplicationPreferences prefs;


	@Inject
	public AppPreferencesPage(final BasicApplicationPreferences prefs)
	{
		this.prefs = prefs;
		setDisplayString(Resources.get(AppPreferencesResources.class).title);
		setContent(this::buildContent);
	}


	private JComponent buildContent()
	{
		final AppPreferencesModel model = AppPreferencesModel.direct(prefs);
		final AppPreferencesView view = new AppPreferencesView(model);
		JComponent content = view.buildContent();
		// The view's panel is wrapped, not changed, to add a uniform 24 epx border.
		return Forms.padded(content, Paddings.EPX24);
	}


	/**
	 * Qualifies the injection for the app preferences page singleton.
	 */
	@Qualifier
	@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME)
	public @interface AppPreferences
	{
	}
}
