package com.jgoodies.uwp.tabs;

import com.jgoodies.navigation.views.AbstractFrame;

/**
 * The view object that visualizes a tabbed UI.
 *
 * @param <T>  the type of the tabs in the view
 * @see Tab
 * @see TabModel
 */
public final class TabFrame<T extends Tab> extends AbstractFrame<T, TabModel<T>> {

	// Instance Creation ******************************************************

	/**
	 * Constructs a {@code TabFrame} with the given tab model.
	 *
	 * @param tabModel a {@code TabModel} instance
	 * @see TabFrame
	 * @see FrameTabModel
	 */
	public TabFrame(TabModel<T> tabModel) {
		// All tab handling lives in the model; this view only binds it to the frame superclass.
		super(tabModel);
	}
}
