/*
 * Defines a page with a main instruction icon and text, an object component with an info text
 * beside it, and optional header content. DefaultInitialPage creates the labels and fields in its
 * constructor and keeps them in step through its setters. buildInto stacks a top bar (navigation
 * bar plus optional app bar), a gray header block and the page content. Builder creates a
 * DefaultInitialPage with the default resources and forwards each setting to it, while content,
 * app bar and initial focus go through inherited setters.
 */
package com.jgoodies.design.pages.initial;

import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.design.basics.resources.DesignResources;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.navigation.IAppBar;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.internal.LazyValue;
import com.jgoodies.uwp.AppBar;
import com.jgoodies.uwp.internal.IUWPResources;
import com.jgoodies.uwp.internal.NavigationBar;
import com.jgoodies.uwp.internal.UWPResources;

import java.awt.Color;
import java.util.function.Supplier;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

public interface InitialPage extends Page
{
    Icon getMainInstructionIcon();

    void setMainInstructionIcon(Icon icon);

    String getMainInstructionText();

    /**
     * The text may contain placeholders that Strings.get fills from args before it is stored and
     * shown.
     */
    void setMainInstructionText(String text, Object... args);

    JComponent getObjectComponent();

    void setObjectComponent(JComponent component);

    String getObjectInfoText();

    void setObjectInfoText(String text, Object... args);

    JComponent getHeaderContent();

    /**
     * Builds the header from resources supplied at construction. Components created in
     * initComponents are laid out each time buildHeader runs.
     */
    class DefaultInitialPage extends AbstractPage implements InitialPage
    {
        /**
         * Supplies the fonts and the instruction color applied in initComponents.
         */
        private final InitialPageResources resources;
        /**
         * Only the theme background for the top bar is read from it.
         */
        private final IUWPResources uwpResources;
        private final JGComponentFactory factory;
        private Icon mainInstructionIcon;
        private String mainInstructionText;
        private String objectInfoText;
        /**
         * Holds the component set through setHeaderContent, which buildHeader places in the
         * right-hand column.
         */
        private final LazyValue<JComponent> headerContentHolder = new LazyValue<>();
        /**
         * Shows the main instruction icon.
         */
        private JLabel mainInstructionIconLabel;
        /**
         * Shows the main instruction text.
         */
        private JLabel mainInstructionTextLabel;
        /**
         * This component is located below the main instruction text;
         * by default a read-only search field.
         */
        private JComponent objectComponent;
        /**
         * This text component is located right of the object component
         * and shows the object info text.
         */
        private JTextComponent objectInfoField;

        /**
         * Uses the shared resource instances and the current component factory.
         */
        public DefaultInitialPage()
        {
            this(DesignResources.getInstance(), UWPResources.getInstance(), JGComponentFactory.getCurrent());
        }

        public DefaultInitialPage(InitialPageResources resources, IUWPResources uwpResource, JGComponentFactory factory)
        {
            this.resources = resources;
            this.uwpResources = uwpResource;
            this.factory = factory;
            // Runs last, so the labels and fields exist before any setter that writes into them
            // can be called.
            initComponents();
        }

        private void initComponents()
        {
            // The cast selects the JLabel(Icon) constructor; a bare null would be ambiguous
            // between the Icon and String overloads.
            mainInstructionIconLabel = new JLabel((Icon) null);
            mainInstructionTextLabel = factory.createHeaderLabel("initialText");
            mainInstructionTextLabel.setFont(resources.getMainInstructionFont());
            mainInstructionTextLabel.setForeground(resources.getMainInstructionForeground());
            objectComponent = createSearchField();
            // Overrides the main instruction font that createSearchField applied.
            objectComponent.setFont(resources.getObjectInfoFont());
            objectInfoField = createReadOnlyTextField(null);
            // Likewise replaces the font set in createReadOnlyTextField with the object info font.
            objectInfoField.setFont(resources.getObjectInfoFont());
        }

        @Override
        public final Icon getMainInstructionIcon()
        {
            return mainInstructionIcon;
        }

        @Override
        public final void setMainInstructionIcon(Icon icon)
        {
            // Keeps the stored icon and the visible label in step.
            this.mainInstructionIcon = icon;
            this.mainInstructionIconLabel.setIcon(icon);
        }

        @Override
        public final String getMainInstructionText()
        {
            return mainInstructionText;
        }

        @Override
        public final void setMainInstructionText(String text, Object... args)
        {
            // The formatted result is stored first, so the getter and the label show the same
            // string.
            this.mainInstructionText = Strings.get(text, args);
            this.mainInstructionTextLabel.setText(getMainInstructionText());
        }

        @Override
        public final JComponent getObjectComponent()
        {
            return objectComponent;
        }

        @Override
        public final void setObjectComponent(JComponent c)
        {
            // Only the field changes. buildHeader reads getObjectComponent() when it runs, so the
            // new component appears only in headers built after this call.
            this.objectComponent = c;
        }

        @Override
        public final String getObjectInfoText()
        {
            return objectInfoText;
        }

        @Override
        public final void setObjectInfoText(String text, Object... args)
        {
            this.objectInfoText = Strings.get(text, args);
            // The info field always shows the formatted text stored in objectInfoText.
            this.objectInfoField.setText(objectInfoText);
        }

        /**
         * The header app bar is the inherited top app bar; buildTopBar places its panel next to
         * the navigation bar.
         */
        public final void setHeaderAppBar(IAppBar appBar)
        {
            super.setTopAppBar(appBar);
        }

        public final void setHeaderAppBar(Supplier<IAppBar> appBarSupplier)
        {
            super.setTopAppBar(appBarSupplier);
        }

        @Override
        public final JComponent getHeaderContent()
        {
            // Returns whatever was last passed to setHeaderContent.
            return headerContentHolder.get();
        }

        public final void setHeaderContent(JComponent headerContent)
        {
            headerContentHolder.set(headerContent);
        }

        @Override
        public final void setContent(JComponent content)
        {
            super.setContent(content);
        }

        @Override
        public final void setContent(Supplier<JComponent> contentSupplier)
        {
            super.setContent(contentSupplier);
        }

        public final void setScrolledContent(JComponent plainContent)
        {
            // Wraps the fixed component in a supplier so that both overloads share one wrapping
            // path.
            setScrolledContent(() -> plainContent);
        }

        public final void setScrolledContent(Supplier<JComponent> contentSupplier)
        {
            // The scroll pane is built inside the outer supplier, so each call of that supplier
            // calls contentSupplier.get() and wraps the result in a new pane.
            super.setContent(() -> createScrollPane(contentSupplier.get()));
        }

        @Override
        protected void buildInto(JPanel panel)
        {
            // One full-width column. The top bar and header take their preferred heights, and the
            // content row takes all remaining height.
            new FormBuilder()
                    .columns("fill:0:grow")
                    .rows("p, p, f:0:g")
                    .panel(panel)
                    .add(buildTopBar()).xy(1, 1)
                    .add(buildHeader()).xy(1, 2)
                    .add(getContent()).xy(1, 3);
        }

        private JComponent buildTopBar()
        {
            // A new navigation bar is created for the page model on every build.
            AppBar navigationBar = new NavigationBar(getPageModel());
            // Without an app bar the cell is left empty. A present bar spans columns 2 and 3,
            // covering the trailing 48epx column too.
            JComponent headerAppBar = getTopAppBar() == null ? null : getTopAppBar().buildPanel();
            return new FormBuilder()
                    .columns("pref, fill:0:grow, 48epx")
                    .rows("48epx")
                    .background(uwpResources.getTheme().getBackground())
                    .add(navigationBar.buildPanel()).xy(1, 1)
                    .add(headerAppBar).xyw(2, 1, 2)
                    .build();
        }

        private JComponent buildHeader()
        {
            // Hidden but still counted for size (honorsVisibility false), so row 3 keeps a label's
            // height even though the instruction text spans rows 2 and 3.
            JLabel phantomLabel = factory.createLabel("phantom");
            phantomLabel.setVisible(false);
            // Rows: 22epx top margin, a growing instruction row, the phantom row, a gap, the
            // object row and a 24epx bottom margin. The icon spans rows 2 to 4 and the header
            // content spans rows 3 to 5 in the last column.
            return new FormBuilder()
                    .columns("[40epx,pref], 8epx, [128epx,pref], 8epx, [128epx,p], 48epx, p")
                    .rows("22epx, p:g, p, $lcg, p, 24epx")
                    .debug(false)
                    .background(new Color(247, 247, 247))

                    .add(mainInstructionIconLabel).xywh(1, 2, 1, 3, "right, center")

                    .add(mainInstructionTextLabel).xywh(3, 2, 1, 2)
                    .add(phantomLabel).xy(3, 3)

                    .add(getObjectComponent()).xy(3, 5)
                    .add(objectInfoField).xy(5, 5)

                    .add(getHeaderContent()).xywh(7, 3, 1, 3)

                    .honorsVisibility(phantomLabel, false)
                    .build();
        }

        /**
         * Protected so subclasses can supply another search field. The field is not editable and
         * shows its prompt even while focused.
         */
        protected JGSearchField createSearchField()
        {
            JGSearchField field = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
            field.setPromptVisibleWhenFocused(true);
            field.setFont(resources.getMainInstructionFont());
            field.setEditable(false);
            return field;
        }

        /**
         * The field's prompt stays visible while focused. initComponents later replaces the font
         * set here.
         */
        protected JGTextField createReadOnlyTextField(String initialText)
        {
            JGTextField field = factory.createReadOnlyTextField(initialText);
            field.setPromptVisibleWhenFocused(true);
            field.setFont(resources.getMainInstructionFont());
            return field;
        }

        /**
         * Removing the border and making the pane and viewport transparent lets the page
         * background show behind the content.
         */
        protected JScrollPane createScrollPane(JComponent c)
        {
            JScrollPane scrollPane = new JScrollPane(c);
            scrollPane.setBorder(null);
            scrollPane.setOpaque(false);
            scrollPane.getViewport().setOpaque(false);
            return scrollPane;
        }
    }

    /**
     * The page is created when the builder is, and every method writes into it immediately.
     * build() returns that same instance, so builder calls made after build() still change it.
     */
    final class Builder
    {
        final DefaultInitialPage target = new DefaultInitialPage();

        public Builder mainInstructionText(String text, Object... args)
        {
            target.setMainInstructionText(text, args);
            return this;
        }

        public Builder infoText(String text, Object... args)
        {
            target.setObjectInfoText(text, args);
            return this;
        }

        public Builder headerAppBar(IAppBar value)
        {
            target.setHeaderAppBar(value);
            return this;
        }

        public Builder headerAppBar(Supplier<IAppBar> value)
        {
            target.setHeaderAppBar(value);
            return this;
        }

        public Builder headerContent(JComponent value)
        {
            target.setHeaderContent(value);
            return this;
        }

        public Builder content(JComponent value)
        {
            target.setContent(value);
            return this;
        }

        public Builder content(Supplier<JComponent> value)
        {
            target.setContent(value);
            return this;
        }

        /**
         * Forwards to the setter inherited from the base page.
         */
        public Builder initialFocusRequested(boolean value)
        {
            target.setInitialFocusRequested(value);
            return this;
        }

        public InitialPage build()
        {
            return target;
        }
    }
}
