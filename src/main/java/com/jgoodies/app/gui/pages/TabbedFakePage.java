package com.jgoodies.app.gui.pages;

import com.jgoodies.fluent.pages.SecondaryTabsPage;
import com.jgoodies.fluent.pivots.Pivot;
import com.jgoodies.fluent.pivots.PivotModel;

import javax.swing.JComponent;

/**
 * A page with a collection of fake {@link Pivot pivots}.
 * To add pivots use {@link #addTab(String, JComponent)}
 * or {@link #addTab(String, String)}.
 */
public final class TabbedFakePage extends SecondaryTabsPage
{
	private final PivotModel.Builder builder;


	/**
	 * Starts with no pivots; add them with addTab before the tabs are first shown.
	 */
	public TabbedFakePage(final String displayString)
	{
		super();
		builder = new PivotModel.Builder();
		setDisplayString(displayString);
		// The supplier builds the pivots only when the tabs are requested, so every addTab call
		// made before then is included.
		setTabs(() -> builder.build());
	}

	/**
	 * Adds a pivot with the specified text and content to the page.
	 *
	 * @param text the text for the pivot
	 * @param content the content for the pivot
	 * @return this page
	 */
	public TabbedFakePage addTab(final String text, final JComponent content)
	{
		// Each call appends one pivot; pivots appear in the order they were added.
		builder.beginPivot().text(text).content(content).endPivot();
		return this;
	}

	/**
	 * Adds a pivot with the specified text and content text to the page.
	 *
	 * @param text the text for the pivot
	 * @param contentText the text used as content for the pivot
	 * @return this page
	 */
	public TabbedFakePage addTab(final String text, final String contentText)
	{
		builder.beginPivot().text(text).content(contentText).endPivot();
		return this;
	}

}
