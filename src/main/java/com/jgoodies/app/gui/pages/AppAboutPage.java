package com.jgoodies.app.gui.pages;

import com.jgoodies.app.gui.basics.format.AppFormats;
import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.fluent.pages.DefaultPage;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * The application about page.
 */
public final class AppAboutPage extends DefaultPage
{
	private static final ResourceMap RESOURCES = Application.getResourceMap(AppAboutPage.class);


	/**
	 * Creates the application about page.
	 */
	public AppAboutPage()
	{
		setDisplayString(RESOURCES.getString("dialogs.about.title"));
		setTopNavigationBar();
		// The content is handed over as a supplier rather than built here.
		setContent(AppAboutPage::buildContent);
	}


	/**
	 * Creates and answers the about panel.
	 */
	private static JComponent buildContent()
	{
		final String applicationName = RESOURCES.getString("application.name");
		final String detailsText = RESOURCES.getString("dialogs.about.content",
			RESOURCES.getString("application.copyright"),
			RESOURCES.getString("application.buildNo"),
			AppFormats.formatTypoDate(RESOURCES.getLocalDate("application.buildDate")));

		final JGComponentFactory factory = JGComponentFactory.getCurrent();
		final JLabel headerLabel = factory.createHeaderLabel(applicationName);
		headerLabel.setFont(headerLabel.getFont().deriveFont(Font.BOLD));
		final JComponent textComponent = factory.createStaticText(detailsText);
		// The zero-width first column plus the 10epx gap indents both header and text in column 3,
		// which grows; the text row fills the remaining height.
		return new FormBuilder()
			.columns("0px, 10epx, default:grow")
			.rows("8epx, pref, 2epx, fill:pref:grow")
			.padding("12epx, 14epx, 14epx, 14epx")
			.add(headerLabel).xy(3, 2)
			.add(textComponent).xy(3, 4)
			.build();
	}
}
