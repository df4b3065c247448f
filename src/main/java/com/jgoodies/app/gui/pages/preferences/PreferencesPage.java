/*
 * Builds a pivot page with three tabs (general settings, license text and about information) and
 * can put a navigation bar on top each time the page is navigated to. The constructor hands
 * buildTabs to the pivot page as a supplier instead of building the tabs itself. So the license
 * text and preferences are read whenever that supplier runs. The nested Builder creates the page
 * lazily on the first call that touches the target, using the prefs and factory set up to that
 * moment.
 */
package com.jgoodies.app.gui.pages.preferences;

import com.jgoodies.app.gui.basics.format.AppFormats;
import com.jgoodies.app.gui.content.preferences.AppPreferencesModel;
import com.jgoodies.app.gui.content.preferences.AppPreferencesView;
import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.jsdl.i18n.Resources;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.navigation.NavigationBar;
import com.jgoodies.fluent.pages.PivotPage;
import com.jgoodies.fluent.pivots.Pivot;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.framework.setup.BasicApplicationPreferences;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.navigation.NavigationEventArgs;

import jakarta.inject.Inject;

import java.time.LocalDate;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A page that allows the user to view and modify user preferences.
 * Allows for enabling the back button. You can also set the license agreement text.
 *
 */
public class PreferencesPage extends PivotPage {
 
  // Indices into the arrays of the Pivot Items
  public static final int INDEX_SETTINGS = 0;
  /**
   * These values match the order of the pivots in buildTabs: general, then license, then about.
   */
  public static final int INDEX_LICENSE  = 1;
  public static final int INDEX_ABOUT    = 2;

  private static final ResourceMap APP_RESOURCES = Application.getResourceMap(PreferencesPage.class);
  private static PreferencesResources resources = Resources.get(PreferencesResources.class);
 
  private final BasicApplicationPreferences prefs;
  private final JGComponentFactory factory;

  private String licenseText;
  /**
   * Defaults to true, so onNavigatedTo installs the navigation bar unless a caller turns it off
   * first.
   */
  private boolean navigationBarVisible=true;

  
  @Inject
  public PreferencesPage(BasicApplicationPreferences prefs, JGComponentFactory factory) {
    this.prefs = prefs;
    this.factory = factory;
    setDisplayString(resources.pageName);
    // A method reference, so tab content is built when the pivot page asks for it, not during
    // construction.
    setTabs(this::buildTabs);
    // Starts with the built-in text; setLicenseText or the Builder's licenseText replaces it.
    setLicenseText(defaultLicenseText());
  }

  public void setNavigationBarVisible(boolean visible) {
    navigationBarVisible = visible;
  }
  
  public void setLicenseText(String licenseText) {
    this.licenseText = licenseText;
  }
  
  @Override
  public boolean isPinEnabled() {
    return false;
  }
  
  @Override
  public void onNavigatedTo(NavigationEventArgs args) {
    super.onNavigatedTo(args);
    // The flag is checked on every navigation, and the bar is rebuilt each time with the current
    // theme and back-button state.
    if (navigationBarVisible) {
      setTopAppBar(
          new NavigationBar.Builder()
            .pageModel(getPageModel())
            .theme(theme)
            .backButtonVisible(isBackButtonVisible())
            .build()
        );
    }
  }
  
  /**
   * Creates the content of the Pivot.
   *
   * @return PivotModel.
   */
  private PivotModel buildTabs() {
    // The pivot order here must stay in step with the INDEX_ constants above. The license pivot
    // takes the plain string held in licenseText at the moment this runs.
    return new PivotModel.Builder()
        .beginPivot()
           .text(resources.general)
           .content(buildGeneralContent())
        .endPivot()
        .beginPivot()
           .text(resources.licenseAgreement)
           .content(licenseText)
        .endPivot()
        .beginPivot()
           .text(resources.about)
           .content(buildAboutContent())
        .endPivot()
        .build();
  }
  
  private JComponent buildGeneralContent() {
    // Wraps the preferences in a model and view, then places the view's content in one growing
    // column with a single preferred-height row and uniform padding.
    AppPreferencesModel model = AppPreferencesModel.direct(prefs);
    AppPreferencesView view = new AppPreferencesView(model);
    return  new FormBuilder()
        .columns("pref:grow")
        .rows("f:p")
        .padding(Paddings.DLU14)
        .add(view.buildContent()).xy(1, 1)
        .build();
  }
  
  private static String defaultLicenseText() {
    return    "Copyright \u00a9 2024 Sample Vendor Inc. All rights reserved.\n\n"
            + "Permission is granted to licensees of the JGoodies Smart Client\n"
            + "to use this software, subject to the following restrictions:\n\n"
            + "o The origin of this software must not be misrepresented;\n"
            + "    you must not claim to be the author of the software.\n\n"
            + "o You must redistribute the software only in binary form.\n\n"
            + "o You may not reverse engineer, or decompile binary portions\n"
            + "    of it, or otherwise attempt to derive the source code from\n"
            + "    such portions.\n\n"
            + "o You may not sell, rent, loan or otherwise encumber\n"
            + "    this software in whole or in part, to any third party.";
  }

  private JComponent buildAboutContent() {
    // All five values come from the application resource map under fixed keys, so the about tab
    // reflects whatever the application's resources define.
    String applicationName = APP_RESOURCES.getString("application.name");
    String buildNo = APP_RESOURCES.getString("application.buildNo");
    LocalDate buildDate = APP_RESOURCES.getLocalDate("application.buildDate");
    String copyright = APP_RESOURCES.getString("application.copyright");
    String detailsText  = APP_RESOURCES.getString("dialogs.about.content");
    
    // With a name "App" and build number "42", the title reads "App 42 • " followed by the build
    // date as formatted by AppFormats.
    String title = String.format("%s %s \u2022 %s",
        applicationName,
        buildNo,
        AppFormats.formatTypoDate(buildDate)
        );
    JLabel titleLabel = factory.createLabel(title);
    titleLabel.setFont(FluentResources.getInstance().getBodyStrongFont());
    JLabel subtitleLabel = factory.createLabel(copyright);
    subtitleLabel.setFont(FluentResources.getInstance().getCaptionFont());
    JComponent textComponent = factory.createStaticText(detailsText);
    
    return new FormBuilder()
        .columns("0px, 7dlu, default:grow")
        .rows("8epx, pref, 0dlu, pref, 0dlu, fill:pref:grow")
        .padding("12epx, 7dlu, 14epx, 14epx")
        .add(titleLabel).xy(3, 2)
        .add(subtitleLabel).xy(3, 4)
        .add(textComponent).xy(3, 6)
        .build();
  }
  
  // =======================================================================

  public static final class Builder {

    /**
     * Created on first use by getTarget; the setters that act on the page all go through it.
     */
    private PreferencesPage target;
    private BasicApplicationPreferences prefs;
    /**
     * Defaults to the current factory, so calling factory(...) is optional.
     */
    private JGComponentFactory factory = JGComponentFactory.getCurrent();

    /**
     * The page copies prefs in its constructor, so this call must come before theme, licenseText,
     * navigationBarVisible, backButtonVisible or build. Once the target exists, a later call
     * changes nothing.
     */
    public Builder prefs(BasicApplicationPreferences prefs) {
      this.prefs = prefs;
      return this;
    }
    
    /**
     * Like prefs, this only takes effect if called before the page is created.
     */
    public Builder factory(JGComponentFactory factory) {
      this.factory = factory;
      return this;
    }
    
    public Builder theme(Theme theme) {
      getTarget().setTheme(theme);
      return this;
    }

    public Builder licenseText(String text) {
      getTarget().setLicenseText(text);
      return this;
    }

    public Builder navigationBarVisible(boolean visible) {
      getTarget().setNavigationBarVisible(visible);
      return this;
    }

    public Builder backButtonVisible(boolean visible) {
      getTarget().setBackButtonVisible(visible);
      return this;
    }

    /**
     * Returns the same instance on every call. If no page setter ran before, the page is created
     * here from the current prefs and factory.
     */
    public PreferencesPage build() {
      return getTarget();
    }

    private PreferencesPage getTarget() {
      if (target == null) {
        target = new PreferencesPage(prefs, factory);
      }
      return target;
    }

  }

}
