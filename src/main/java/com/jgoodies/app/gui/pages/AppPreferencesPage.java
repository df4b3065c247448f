/*
 * Provides the injected page that shows the application preferences. The injector supplies a
 * BasicApplicationPreferences. The constructor sets the page title and registers a content
 * builder. That builder wraps the preferences in a model, renders them through a view and pads the
 * result. The class is a singleton and also carries its own nested qualifier annotation.
 */
package com.jgoodies.app.gui.pages;

import com.jgoodies.app.gui.application.AppPreferencesModel;
import com.jgoodies.app.gui.application.AppPreferencesResources;
import com.jgoodies.app.gui.application.AppPreferencesView;
import com.jgoodies.common.jsdl.i18n.Resources;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.sandbox.BasicApplicationPreferences;
import com.jgoodies.uwp.pages.DefaultUWPPage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Inject;
import javax.inject.Qualifier;
import javax.inject.Singleton;
import javax.swing.JComponent;

//------------------------------------------------------------------------------
@Singleton
@AppPreferencesPage.AppPreferences
public final class AppPreferencesPage extends DefaultUWPPage {

  /**
   * Runtime retention lets an injector read the qualifier reflectively; the targets allow it on
   * types, methods, parameters and fields.
   */
  @Qualifier
  @Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
  @Retention(RetentionPolicy.RUNTIME)
  public @interface AppPreferences {
  }

  //------------------------------------------------------------------------------

  private final BasicApplicationPreferences prefs;

  //------------------------------------------------------------------------------
  // Constructors/Initialization
  //------------------------------------------------------------------------------

  /**
   * Konstruktor für JIT-Injection.
   */
  @Inject
  public AppPreferencesPage(BasicApplicationPreferences prefs) {
    this.prefs = prefs;
    setDisplayString(Resources.get(AppPreferencesResources.class).title);
    // Passes buildContent as a method reference instead of building the content now; it runs only
    // when the page invokes it.
    setContent(this::buildContent);
  }

  //------------------------------------------------------------------------------
  // Content Construction
  //------------------------------------------------------------------------------

  private JComponent buildContent() {
    // Each run of buildContent creates a new model and view over the same injected prefs instance.
    var model = AppPreferencesModel.direct(prefs);
    var view = new AppPreferencesView(model);

    return Forms.padded(
        view.buildContent(),
        Paddings.EPX24);
  }

  //------------------------------------------------------------------------------
}
