/*
 * Builds the Swing form for the application preferences (a scale factor combo, a screen reader
 * check box, a task link that resets verifications, and a help text) and binds it to an
 * AppPreferencesModel. The constructor always creates the components, but it adds bindings and the
 * action only for a non-null model, so the form can also be built unbound. The form is shown
 * either as a modal dialog or as a padded pane for embedding. Both paths hand the model's property
 * pane model to the builder as its commit model, and that model's OK and Cancel handlers close the
 * pane and release the model.
 */
package com.jgoodies.app.gui.application;

import static com.jgoodies.common.swing.ScreenScaling.ScaleFactor.F100;
import static com.jgoodies.common.swing.ScreenScaling.ScaleFactor.F125;
import static com.jgoodies.common.swing.ScreenScaling.ScaleFactor.F150;
import static com.jgoodies.common.swing.ScreenScaling.ScaleFactor.F200;
import static com.jgoodies.common.swing.ScreenScaling.ScaleFactor.F250;
import static com.jgoodies.common.swing.ScreenScaling.ScaleFactor.F300;
import static com.jgoodies.common.swing.ScreenScaling.ScaleFactor.F400;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.PresentationModelBinder;
import com.jgoodies.common.jsdl.i18n.Resources;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.common.swing.ScreenScaling.ScaleFactor;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.property.PropertyPane;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.util.EventObject;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * A GUI component that facilities editing of all application preferences.
 */
public final class AppPreferencesView {

	// Static Fields
	// *****************************************************************************

	private static AppPreferencesResources resources = Resources.get(AppPreferencesResources.class);


	// Fields
	// *****************************************************************************

	private final AppPreferencesModel model;

	private JComboBox<ScaleFactor> scalingCombo;
	private JCheckBox optimizedForScreenReaderBox;
	private JGHyperlink resetVerificationsLink;
	private JComponent infoText;


	// Instance Creation
	// *****************************************************************************

	public AppPreferencesView(AppPreferencesModel model) {
		this.model = model;
		initComponents();
		// Components must exist before bindings and the action can be attached. With a null model
		// the view stays unbound, and the link gets no action.
		if (model != null) {
			initBindings();
			initEventHandling();
		}
	}


	// Component Construction
	// *****************************************************************************

	private void initComponents() {
		var factory = JGComponentFactory.getCurrent();
		// Offers exactly these seven factors in ascending order; displayString renders each item.
		scalingCombo = factory.createComboBox(
			AppPreferencesView::displayString,
			F100, F125, F150, F200, F250, F300, F400);

		optimizedForScreenReaderBox = factory.createCheckBox(resources.optimizedForScreenReader);

		// Stays without an action here; initEventHandling supplies the model's reset action.
		resetVerificationsLink = factory.createTaskLink();

		infoText = factory.createStaticText(resources.helpMessage);
	}

	/**
	 * Formats the factor as a percentage, where "%%" yields a literal percent sign. For example,
	 * F125 gives "125%", and if it equals the current screen scale factor it becomes "125% (" plus
	 * the recommended text plus ")".
	 */
	private static String displayString(ScaleFactor factor) {
		String base = String.format("%s%%", factor.intValue());
		if (factor == ScreenScaling.getScaleFactor()) {
			return String.format("%1$s (%2$s)", base, resources.scaling_recommended);
		}
		return base;
	}


	// Model Bindings
	// *****************************************************************************

	private void initBindings() {
		// Binds by property name, so these strings must match the bean's property names exactly.
		PresentationModelBinder binder = Binders.binderFor(model);
		binder.bindBeanProperty("scaling").to(scalingCombo);
		binder.bindBeanProperty("optimizedForScreenReader").to(optimizedForScreenReaderBox);
	}


	// Event Handling
	// *****************************************************************************

	private void initEventHandling() {
		// getResetVerificationsAction creates the action lazily and returns the same instance on
		// later calls.
		resetVerificationsLink.setAction(model.getResetVerificationsAction());
	}


	// Public API
	// *****************************************************************************

	public void showDialog(EventObject evt) {
		// The event determines the dialog owner. With a null model no commit model is passed, so
		// OK and Cancel do nothing model-specific.
		new PropertyPaneBuilder()
			.owner(evt)
			.title(resources.title)
			.content(buildContent())
			.commitModel(model != null ? model.getPropertyPaneModel() : null)
			.preferredWidth(PreferredWidth.MEDIUM)
			.aspectRatio(AspectRatio.NARROW)
			.showDialog();
	}

	/**
	 * Unlike showDialog, sets no owner, title or size, and uses dialog padding because the pane is
	 * embedded elsewhere.
	 */
	public PropertyPane buildPane() {
		return new PropertyPaneBuilder()
			.content(buildContent(true))
			.commitModel(model != null ? model.getPropertyPaneModel() : null)
			.build();
	}

	public JComponent buildContent() {
		return buildContent(false);
	}

	/**
	 * Odd rows hold content and even rows are gaps. Row 10 grows, which pushes the help text in
	 * row 11 to the bottom. The combo and the link are left-aligned so they keep their preferred
	 * width.
	 */
	private JComponent buildContent(boolean padding) {
		return new FormBuilder()
			.columns("pref:grow")
			.rows("p, $lcg, p, $lg, p, $lg, p, $lg, p, $pg:grow, d")
			.padding(padding ? Paddings.DIALOG : Paddings.EMPTY)
			.add(resources.scaling).xy(1, 1)
			.add(scalingCombo).xy(1, 3, "l, c")
			.add(optimizedForScreenReaderBox).xy(1, 7)
			.add(resetVerificationsLink).xy(1, 9, "l, c")
			.add(infoText).xy(1, 11)
			.build();
	}
}
