package com.jgoodies.fluent.navigation;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.FluentButtonFactory;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.internal.IFluentResources;
import com.jgoodies.fluent.resources.Fluent;
import com.jgoodies.navigation.PageModel;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * A button that goes back to the previous page of a {@link PageModel}.
 * It is shown only while it is set visible and the model can go back;
 * its tooltip names the previous page.
 */
public final class BackButton {

    private final PageModel pageModel;
    private final JButton button;
    private boolean visible = true;


    public BackButton(PageModel pageModel) {
        this(pageModel, null);
    }


    /**
     * @param theme the button's theme; {@code null} for the installed resources' theme
     */
    BackButton(PageModel pageModel, Theme theme) {
        // Checked first, before a listener is registered on the model.
        this.pageModel = Preconditions.checkNotNull(pageModel, "The %s must not be null.", "page model");
        FluentButtonFactory factory = new FluentButtonFactory(theme);
        IFluentResources resources = FluentResources.getInstance();
        button = factory.createButton(resources.getAppBarBackIcon());
        button.setDisabledIcon(resources.getAppBarBackIconDisabled());
        button.setName("back_button");
        // A fixed 40x40 effective pixels, scaled to physical pixels.
        button.setPreferredSize(ScreenScaling.physicalDimension(40, 40));
        button.addActionListener(pageModel::goBack);
        // Any property change of the model updates visibility and tooltip. This class never
        // removes the listener.
        pageModel.addPropertyChangeListener(evt -> update());
        // Syncs the initial state before the model fires its first change.
        update();
    }


    /**
     * @return the component to add to a layout
     */
    public JComponent getComponent() {
        return button;
    }


    /**
     * Shows or hides this button; a visible button is still hidden
     * while the page model cannot go back.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        update();
    }


    private void update() {
        boolean canGoBack = pageModel.canGoBack();
        // Shown only if both this button's flag and the model allow it.
        button.setVisible(visible && canGoBack);
        // When the model cannot go back, getPreviousPage() is not called at all.
        if (!canGoBack) {
            button.setToolTipText(null);
            return;
        }
        String previousName = pageModel.getPreviousPage().getDisplayString();
        // A blank page name gives the plain back text; otherwise the name is passed as an argument
        // to the back-to text.
        button.setToolTipText(Strings.isBlank(previousName)
                ? new Fluent().getResourceMap().getString("NavigationBar.Back")
                : new Fluent().getResourceMap().getString("NavigationBar.BackTo", previousName));
    }

}
