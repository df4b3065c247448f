/*
 * Shows six text fields under one validation result that holds an error, a warning and an info,
 * each under its own message key. buildContent creates the fields, gives four of them message keys
 * and two of them help text through HelpTextUtils, and lays them out. It then hands the form and
 * the shared result model to IconFeedbackPanelCustomized.getWrappedComponentTree. The fields exist
 * only after initComponents runs inside buildContent, so keys and help text can be set only after
 * that point.
 */
package com.jgoodies.demo.basics.validation.icon_feedback;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.util.DefaultValidationResultModel;
import com.jgoodies.validation.view.ValidationComponentUtils;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Customizes the IconFeedbackPanel to show help icons for some text fields.
 */
@Sample.Example(name = "Custom Help Icon", description = "Customizes the IconFeedbackPanel to show help icons for some text fields.", sources = {
	IconFeedbackCustomization.class,
	HelpTextUtils.class,
	IconFeedbackPanelCustomized.class
})
public final class IconFeedbackCustomization extends SamplePage {

	private final JGComponentFactory factory = JGComponentFactory.getCurrent();

	private static final Object KEY_ERROR = "error key";
	private static final Object KEY_WARNING = "warning key";
	private static final Object KEY_INFO = "info key";

	// Holds one message per severity, each under its own key; setMessageKeys gives KEY_ERROR to
	// two fields and each other key to one field.
	private static final ValidationResult SAMPLE_RESULT = new ValidationResult()
			.addError("A sample error", KEY_ERROR).addWarning("A sample warning", KEY_WARNING)
			.addInfo("A sample information", KEY_INFO);

	private final ValidationResultModel resultModel = new DefaultValidationResultModel();

	private JTextField plainField;
	private JTextField errorField;
	private JTextField warningField;
	private JTextField infoField;
	private JTextField helpPlainField;
	private JTextField helpErrorField;

	public IconFeedbackCustomization() {
		// The model holds the sample result before any content exists, and nothing in this class
		// changes it afterwards.
		resultModel.setResult(SAMPLE_RESULT);
		setContent(this::buildContent);
	}

	private void initComponents() {
		plainField = factory.createTextField();
		errorField = factory.createTextField();
		warningField = factory.createTextField();
		infoField = factory.createTextField();
		helpPlainField = factory.createTextField();
		helpErrorField = factory.createTextField();
	}

	private JComponent buildContent() {
		// Must come first, because setMessageKeys and the setHelpText calls below use the fields
		// this creates.
		initComponents();
		setMessageKeys();
		// helpPlainField gets help text but no message key, while helpErrorField gets both, so the
		// last two rows pair help with no message and help with the error.
		HelpTextUtils.setHelpText(helpPlainField, "A sample help text.");
		HelpTextUtils.setHelpText(helpErrorField, "A sample help text.");
		JComponent plainPanel = buildTestPanel();
		return IconFeedbackPanelCustomized.getWrappedComponentTree(resultModel, plainPanel);
	}

	private JComponent buildTestPanel() {
		// Six repetitions of (p, $lcg) give rows 1 to 12, so labels and fields go in the odd rows
		// 1, 3, ..., 11, and row 13 (0:g) takes any remaining height.
		return new FormBuilder()
				.columns("pref, $lcg, 110dlu")
				.rows("6*(p, $lcg), 0:g")
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.add("No message:").xy(1, 1).add(plainField).xy(3, 1)
				.add("Error:").xy(1, 3).add(errorField).xy(3, 3)
				.add("Warning:").xy(1, 5).add(warningField).xy(3, 5)
				.add("Info:").xy(1, 7).add(infoField).xy(3, 7)
				.add("Help:").xy(1, 9).add(helpPlainField).xy(3, 9)
				.add("Help & error:").xy(1, 11).add(helpErrorField).xy(3, 11)
				.build();
	}

	// plainField and helpPlainField get no key, so no message from SAMPLE_RESULT attaches to them.
	private void setMessageKeys() {
		ValidationComponentUtils.setMessageKey(errorField, KEY_ERROR);
		ValidationComponentUtils.setMessageKey(helpErrorField, KEY_ERROR);
		ValidationComponentUtils.setMessageKey(warningField, KEY_WARNING);
		ValidationComponentUtils.setMessageKey(infoField, KEY_INFO);
	}

}
