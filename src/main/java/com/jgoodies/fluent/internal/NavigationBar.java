/*
 * Shows the title of a PageModel's current page next to a back button, an optional menu button and
 * optional trailing content, and keeps them in step with the model. The constructor creates the
 * back button and a read-only title field. It then registers one listener on the page model that
 * passes "canGoBack" and "currentPage" changes to the update methods, plus a display-string
 * listener that moves from the old current page to the new one on each page change. Menu and extra
 * content are only stored by their setters and read when buildPanel lays out the row, so they must
 * be set before buildPanel is called. Back navigation runs through onBackPerformed, both from a
 * click and from the alt LEFT keystroke.
 */
package com.jgoodies.fluent.internal;

import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.util.ComponentUtils;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.resources.Fluent;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.navigation.IAppBar;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.PageModel;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * An application bar. By default it contains a back button and a page title string field.
 * <p>
 * After construction, the back button can be accessed via the {@link #getBackButton()} property,
 * a menu can be assigned by the {@link #setMenu(JMenu)} method,
 * and additional content by the {@link #setAdditionalContent(JComponent)} method.
 */
public final class NavigationBar extends UnmodifiablePanel implements IAppBar {

    /**
     * The {@link Bean} property name for the root container property
     * that reflects the current page.
     */
    private static final String CURRENT_PAGE_PROPERTY_NAME  = "currentPage";

    /**
     * The {@link Bean} property name for the property that reflects
     * whether the navigation host can go back to the previous page.
     */
    private static final String CAN_GO_BACK_PROPERTY_NAME   = "canGoBack";

    /**
     * Supplies the back icons and the title font to the create methods.
     */
    protected final IFluentResources     fluentResources;
    /**
     * Creates the back and menu buttons and holds the theme that getTheme returns.
     */
    protected final FluentButtonFactory  buttonFactory;

    /**
     * Read by updateCurrentPageVisibility; when true the title stays hidden while the model cannot
     * go back.
     */
    @SuppressWarnings("PMD.ImmutableField")
    private       boolean            initialDisplayStringHidden = false;

    private final PageModel           pageModel;
    /**
     * Kept in a field so the same listener instance added to one page can later be removed from
     * it; a new method reference need not equal the registered one.
     */
    private final PropertyChangeListener pageDisplayStringListener;

    /**
     * Null means no menu button; setMenu keeps this field and menuButton in step.
     */
    private JMenu                      menu;
    private JButton                    backButton;
    private JTextField                 displayStringField;
    private JButton                    menuButton;
    private JComponent                 additionalContent;

    /**
     * Collects optional settings and applies them in build; only the page model is required, and
     * the constructor rejects null.
     */
    public final static class Builder {

        private PageModel            pageModel;
        private Theme                theme;
        private JMenu                menu;
        private JComponent           additionalContent;

        public Builder pageModel(final PageModel pageModel) {
            this.pageModel = pageModel;
            return this;
        }

        public Builder theme(final Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder menu(final JMenu menu) {
            this.menu = menu;
            return this;
        }

        public Builder additionalContent(final JComponent additionalContent) {
            this.additionalContent = additionalContent;
            return this;
        }

        public Builder additionalSearchField(final JComponent searchField) {
            // Uses a width of 200epx when none is given.
            return additionalContent(defaultSearchField(searchField, 200));
        }

        public Builder additionalSearchField(final JComponent searchField, final int widthEpx) {
            return additionalContent(defaultSearchField(searchField, widthEpx));
        }

        /**
         * Builds a NavigationBar IAppBar instance.
         */
        public NavigationBar build() {
            // Menu and additional content are applied through the setters after construction, so
            // their null defaults leave the bar without a menu button or trailing content.
            final var bar = new NavigationBar(pageModel, theme);
            bar.setMenu(menu);
            bar.setAdditionalContent(additionalContent);
            return bar;
        }

        /**
         * Builds a NavigationBar IAppBar instance and retrieves the corresponding panel.
         */
        public JComponent buildPanel() {
            return build().buildPanel();
        }

        /**
         * Wraps the field in a one-cell form with a fixed column of widthEpx and a filled 28epx
         * row; widthEpx 200 gives the column spec "200epx".
         */
        private static JComponent defaultSearchField(final JComponent searchField, final int widthEpx) {
            return new FormBuilder()
                    .columns("%sepx", widthEpx)
                    .rows("f:28epx")
                    .add(searchField).xy(1, 1)
                    .build();
        }

    }

    /**
     * Constructs an NavigationBar for the specified {@code PageModel} and using the default {@code Theme}.
     */
    public NavigationBar(final PageModel pageModel) {
        this(pageModel, null);
    }

    /**
     * Constructs an NavigationBar for the specified {@code PageModel} and {@code Theme}.
     */
    public NavigationBar(final PageModel pageModel, final Theme theme) {
        // Resources and button factory come first: getTheme reads the factory, and the create
        // methods called from initComponents read both.
        this.fluentResources = FluentResources.getInstance();
        this.buttonFactory = new FluentButtonFactory(theme);
        this.pageModel = Preconditions.checkNotNull(pageModel, "The %s must not be null.", "page model");
        this.pageDisplayStringListener = this::onCurrentPageDisplayStringChanged;
        setBackground(getTheme().getBackground());
        // Components must exist before initEventHandling, whose initial updates set their
        // visibility, text and tool tip.
        initComponents();
        initEventHandling();
    }

    private void initComponents() {
        backButton = createBackButton();
        displayStringField = createDisplayStringField();
    }


    private void initEventHandling() {
        // Clicks reach onBackPerformed through the action listener, and alt LEFT reaches it
        // through this action, which is registered on the back button for whenever its window has
        // focus.
        final Action backAction = new BackAction();
        backButton.addActionListener(this::onBackPerformed);
        ComponentUtils.registerKeyboardAction(
                backButton,
                backAction,
                KeyStroke.getKeyStroke("alt LEFT"),
                JComponent.WHEN_IN_FOCUSED_WINDOW);
        // Property names other than the two constants are ignored.
        pageModel.addPropertyChangeListener(evt -> {
            switch (evt.getPropertyName()) {
                case CAN_GO_BACK_PROPERTY_NAME:
                    onCanGoBackChanged(evt);
                    break;
                case CURRENT_PAGE_PROPERTY_NAME:
                    onCurrentPageChanged(evt);
                    break;
            }
        });

        // Syncs the components with the model's state at construction, since the listener only
        // reacts to later changes.
        updateBackVisibility();
        updateBackToolTip();
        updateCurrentPageVisibility();
        updateCurrentPageText();

        // Listen to changes of the initial pages' displayString
        final Page homePage = pageModel.getCurrentPage();
        // Only the page that is current at construction is subscribed here; later pages are
        // subscribed and unsubscribed in onCurrentPageChanged. For pages that are not Beans, the
        // title is shown but changes to their display string are not tracked.
        if (homePage instanceof Bean) {
            ((Bean) homePage).addPropertyChangeListener(pageDisplayStringListener);
        }
    }


    // IFluentPanel & IAppBar Implementation **********************************

    public Theme getTheme() {
        return buttonFactory.getTheme();
    }

    public boolean isInitialDisplayStringHidden() {
        return initialDisplayStringHidden;
    }

    public void setInitialDisplayStringHidden(final boolean hidden) {
        this.initialDisplayStringHidden = hidden;
        updateCurrentPageVisibility();
    }


    @Override
    public void setLocation(final Location location) {
    }

    public JMenu getMenu() {
        return menu;
    }

    /**
     * Replaces any menu button with a new one for this menu, or drops it for null; the change
     * shows up only in panels built afterwards.
     */
    public void setMenu(final JMenu menu) {
        this.menu = menu;
        menuButton = menu == null ? null : createMenuButton();
    }

    public JComponent getAdditionalContent() {
        return additionalContent;
    }

    public void setAdditionalContent(final JComponent additionalContent) {
        this.additionalContent = additionalContent;
    }

    /**
     * Returns the action bar's back button. This is useful if you
     * must adjust the back button's default attributes.
     *
     * @return the bar's back button
     */
    public AbstractButton getBackButton() {
        return backButton;
    }

    @Override
    public JComponent buildPanel() {
        final var paddedDisplayString = Forms.paddedGrow(displayStringField, "1epx, 0, 0, 0");
        // Column 1 holds the back button, at least 16epx wide; column 3 holds the title and column
        // 5 the menu button, with zero-width gaps at 2 and 4, all in one 48epx fill row.
        final var builder = new FormBuilder()
                .columns("[16epx, pref], 0, pref, 0, pref")
                .rows("f:48epx")
                .background(getTheme().getBackground())
                .add(backButton).xy(1, 1)
                .add(paddedDisplayString).xy(3, 1)
                .add(menuButton).xy(5, 1);
        // With extra content, columns 6 to 8 are appended: a growing gap that pushes the content
        // to the trailing edge, the content's preferred column, and an 8epx end margin.
        if (additionalContent != null) {
            builder.appendColumns("0:grow, pref, 8epx");
            builder.add(additionalContent).xy(7, 1, "center, center");
        }
        return builder.build();
    }



    // Helper Code  ***********************************************************

    protected JButton createBackButton() {
        final JButton result = buttonFactory.createButton(fluentResources.getAppBarBackIcon());
        result.setDisabledIcon(fluentResources.getAppBarBackIconDisabled());
        result.setName("back_button");
        result.setPreferredSize(ScreenScaling.physicalDimension(48, 48));
        result.setForeground(getTheme().getForeground());
        return result;
    }

    protected JTextField createDisplayStringField() {
        final JGComponentFactory factory = JGComponentFactory.getCurrent();
        final JTextField result = factory.createReadOnlyTextField();
        result.setFont(fluentResources.getAppBarTitleFont());
        result.setForeground(getTheme().getSelectedForeground());
        return result;
    }

    protected JButton createMenuButton() {
        final JButton result = buttonFactory.createMenuButton(menu);
        result.setName("menu_button");
        result.setFont(fluentResources.getAppBarTitleFont());
        return result;
    }

    /**
     * Returns the empty string when the model cannot go back. Otherwise it returns
     * "NavigationBar.Back" when the previous page's display string is blank, or
     * "NavigationBar.BackTo" formatted with that display string.
     */
    protected String getBackText(final PageModel pageModel) {
        if (!pageModel.canGoBack()) {
            return "";
        }
        final String previousPageName = pageModel.getPreviousPage().getDisplayString();
        return Strings.isBlank(previousPageName)
                ? getResources().getString("NavigationBar.Back")
                : getResources().getString("NavigationBar.BackTo", previousPageName);
    }


    // Event Handling  ********************************************************

    private void onBackPerformed(final ActionEvent evt) {
        pageModel.goBack(evt);
    }


    /**
     * Moves the display-string listener from the old current page to the new one, so only the
     * shown page's title changes are followed; a null old or new page fails the instanceof check
     * and is skipped.
     */
    private void onCurrentPageChanged(final PropertyChangeEvent evt) {
        final Page oldPage = (Page) evt.getOldValue();
        if (oldPage instanceof Bean) {
            ((Bean) oldPage).removePropertyChangeListener(pageDisplayStringListener);
        }
        final Page newPage = (Page) evt.getNewValue();
        if (newPage instanceof Bean) {
            ((Bean) newPage).addPropertyChangeListener(pageDisplayStringListener);
        }
        updateBackToolTip();
        updateCurrentPageText();
    }

    /**
     * A changed display string alters the title and, through getBackText, the back tool tip.
     */
    private void onCurrentPageDisplayStringChanged(final PropertyChangeEvent evt) {
        updateBackToolTip();
        updateCurrentPageText();
    }

    /**
     * Both depend on canGoBack: the back button shows only when going back is possible, and a
     * hidden initial title reappears at the same moment.
     */
    private void onCanGoBackChanged(final PropertyChangeEvent evt) {
        updateBackVisibility();
        updateCurrentPageVisibility();
    }

    // Updating Components  ***************************************************

    private void updateBackToolTip() {
        backButton.setToolTipText(getBackToolTip(pageModel));
    }

    private void updateCurrentPageText() {
        displayStringField.setText(getCurrentPageText(pageModel));
    }

    private void updateBackVisibility() {
        backButton.setVisible(pageModel.canGoBack());
    }

    private void updateCurrentPageVisibility() {
        // Visible unless the flag is set and the model cannot go back. With the flag true, the
        // title is hidden on the first page and shown once there is a page to go back to.
        displayStringField.setVisible(!initialDisplayStringHidden || pageModel.canGoBack());
    }

    private ResourceMap getResources() {
        // Looks up resources for this component's locale on each call.
        return new Fluent().getResourceMap(getLocale());
    }

    // Helper Code ************************************************************

    private String getCurrentPageText(final PageModel pageModel) {
        // With no current page the field text is set to null.
        final Page page = pageModel.getCurrentPage();
        if (page == null) {
            return null;
        } else {
            final String pageName = page.getDisplayString();
            if (Strings.isNotBlank(pageName)) {
                return pageName;
            } else {
                // A page with a blank display string shows the back text instead, which is empty
                // when the model cannot go back.
                return getBackText(pageModel);
            }
        }
    }

    private String getBackToolTip(final PageModel pageModel) {
        return getBackText(pageModel);
    }


    // Inner Classes  *********************************************************

    /**
     * Navigates back; bound to the alt-LEFT keystroke of the back button.
     */
    private final class BackAction extends AbstractAction {

        @Override
        public void actionPerformed(final ActionEvent evt) {
            // Delegates to the same handler as the button's action listener, passing the keystroke
            // event on to goBack.
            onBackPerformed(evt);
        }
    }

}
