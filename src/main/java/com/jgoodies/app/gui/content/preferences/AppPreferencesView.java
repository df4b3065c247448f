/*
 * Builds a one-column form that edits the model's body text mode and screen reader option, with a
 * link that runs the model's reset-verifications action and a help text below. The constructor
 * creates the components, binds them to the model and then sets the link's action, so buildContent
 * only lays out finished components.
 */
package com.jgoodies.app.gui.content.preferences;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.PresentationModelBinder;
import com.jgoodies.common.jsdl.i18n.Resources;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.framework.setup.BasicApplicationPreferences;
import com.jgoodies.framework.setup.BasicApplicationPreferences.BodyTextMode;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * Edits the application preferences: the body text size and
 * the optimization for screen readers; resets the verifications.
 */
public final class AppPreferencesView {

  private static final AppPreferencesResources RESOURCES = Resources.get(AppPreferencesResources.class);

  private final AppPreferencesModel model;

  private JComboBox<BodyTextMode> bodyTextModeCombo;
  private JCheckBox optimizedForScreenReaderBox;
  private JGHyperlink resetVerificationsLink;
  private JComponent infoText;


  public AppPreferencesView(AppPreferencesModel model) {
    this.model = model;
    // Must run before initBindings, which binds to these fields and would otherwise get null
    // components.
    initComponents();
    initBindings();
    resetVerificationsLink.setAction(model.getResetVerificationsAction());
  }


  private void initComponents() {
    JGComponentFactory factory = JGComponentFactory.getCurrent();
    // Offers every BodyTextMode value, each labelled by displayString.
    bodyTextModeCombo = factory.createComboBox(AppPreferencesView::displayString, BodyTextMode.values());
    optimizedForScreenReaderBox = factory.createCheckBox(RESOURCES.optimizedForScreenReader);
    resetVerificationsLink = factory.createTaskLink();
    infoText = factory.createStaticText(RESOURCES.helpMessage);
  }


  private void initBindings() {
    PresentationModelBinder binder = Binders.binderFor(model);
    binder.bindBeanProperty(BasicApplicationPreferences.PROPERTY_BODY_TEXT_MODE).to(bodyTextModeCombo);
    binder.bindBeanProperty(BasicApplicationPreferences.PROPERTY_OPTIMIZED_FOR_SCREEN_READER)
        .to(optimizedForScreenReaderBox);
  }


  private static String displayString(BodyTextMode mode) {
    // Any mode other than LARGER, including null, gets the standard label.
    return mode == BodyTextMode.LARGER ? RESOURCES.bodyTextMode_larger : RESOURCES.bodyTextMode_standard;
  }


  public JComponent buildContent() {
    // Row 8 is a growing paragraph gap that pushes the help text in row 9 to the bottom; "l, c"
    // keeps the combo and the link at their preferred width, left-aligned.
    return new FormBuilder()
        .columns("pref:grow")
        .rows("p, $lcg, p, $lg, p, $lg, p, $pg:grow, d")
        .add(RESOURCES.bodyTextMode).xy(1, 1)
        .add(bodyTextModeCombo).xy(1, 3, "l, c")
        .add(optimizedForScreenReaderBox).xy(1, 5)
        .add(resetVerificationsLink).xy(1, 7, "l, c")
        .add(infoText).xy(1, 9)
        .build();
  }

}
