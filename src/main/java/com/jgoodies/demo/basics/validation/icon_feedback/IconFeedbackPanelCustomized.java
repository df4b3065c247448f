package com.jgoodies.demo.basics.validation.icon_feedback;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.view.IconFeedbackPanel;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * An IconFeedbackPanel that shows a help icon for components that have
 * help text (see {@link HelpTextUtils#setHelpText}) and no validation message.
 * Components with messages get the usual severity icon.
 */
public final class IconFeedbackPanelCustomized extends IconFeedbackPanel {

	/**
	 * Private, so the only way in is getWrappedComponentTree.
	 */
	private IconFeedbackPanelCustomized(ValidationResultModel model, JComponent content) {
		super(model, content);
	}


	/**
	 * @param model   provides the validation result
	 * @param content the component tree to show feedback and help icons for
	 * @return a component that shows the content with icon feedback and help icons
	 */
	public static JComponent getWrappedComponentTree(ValidationResultModel model, JComponent content) {
		return new IconFeedbackPanelCustomized(model, content);
	}


	@Override
	protected Icon getIcon(JComponent component, Severity severity) {
		Icon severityIcon = super.getIcon(component, severity);
		// A severity icon always wins. The help icon only fills in where the superclass shows
		// none, so a component with help text and an error still shows the error icon.
		if (severityIcon == null && HelpTextUtils.hasHelpText(component)) {
			return HelpTextUtils.getHelpIcon();
		}
		return severityIcon;
	}

}
