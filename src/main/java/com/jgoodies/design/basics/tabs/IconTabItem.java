/*
 * Holds the data and widgets of one selectable tab: a toggle button, a badge label, a text label
 * and a color bar that marks the selected tab. Each setter stores its value, fires a property
 * change and restyles the widgets, so the button switches between icon mode and text mode
 * depending on whether an icon is set. A tab bar first asks getLayoutColumns for its columns and
 * then calls buildInto, which places the widgets relative to those columns. setSelected keeps the
 * button and the color bar in step. Instances come only from the nested builders, whose build
 * requires an icon or a non-blank text.
 */
package com.jgoodies.design.basics.tabs;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.jsdl.icon.GlyphIconValue;
import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.common.swing.focus.FocusTraversalUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.design.basics.tabs.internal.ColorValue;
import com.jgoodies.design.basics.tabs.internal.SAPColor;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Dimension;
import java.util.function.Function;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * A tab item that holds data for an icon button, an optional count, and a
 * content panel. If the icon is not set, the item displays a text button with
 * the text property.
 *
 * @see Builder
 * @see IconTabModel
 * @see IconTabBar
 */
public final class IconTabItem extends Bean implements TabElement {

    // Bean Property Names ******************************/

    /**
     * Name of the icon value property.
     */
    public static final String PROPERTY_ICON = "icon";

    /**
     * Name of the icon color property.
     */
    public static final String PROPERTY_ICON_COLOR = "iconColor";

    /**
     * Name of the main title property.
     */
    public static final String PROPERTY_TEXT = "text";

    /**
     * Name of the badge value property.
     */
    public static final String PROPERTY_BADGE = "badge";

    /**
     * Name of the tooltip property.
     */
    public static final String PROPERTY_TOOLTIP = "tooltip";

    /**
     * Name of the accessible name property.
     */
    public static final String PROPERTY_ACCESSIBLE_NAME = "accessibleName";

    /**
     * Key used to select a tab by ID and to name its card in the frame; if no id was set, the
     * first setIcon or setText fills it from the icon name or the text.
     */
    private String id;

    private GlyphIconValue icon;
    private ColorValue iconColor = SAPColor.BRAND_BLUE;
    private String text;
    private String badge;
    private String tooltip;
    private String accessibleName;
    /**
     * Shown by the frame's card panel when this tab is selected; the builders never require it.
     */
    private JComponent content;

    /**
     * The widgets are created once in the constructor and reused; the setters restyle them in
     * place.
     */
    private AbstractButton button;
    private JLabel badgeLabel;
    private JLabel textLabel;
    private JComponent colorBar;

    // Construction **************************************/

    private IconTabItem() {
        // Must run before any setter can be called, because the setters write to the button and
        // labels.
        initComponents();
        initEventHandling();
    }

    private void initComponents() {
        button = new JToggleButton();
        FocusTraversalUtils.markAsRadioButton(button);
        button.setContentAreaFilled(false);

        badgeLabel = new JLabel();
        textLabel = new JLabel("text");
        textLabel.setForeground(SAPColor.DARK_GRAY.toColor());
        // Links the label to the button, so a mnemonic set on the label moves focus to the button.
        textLabel.setLabelFor(button);

        colorBar = new JPanel(null);
        // Stays hidden until setSelected(true) shows it under the selected tab.
        colorBar.setVisible(false);
    }

    private void initEventHandling() {
        // No event handling needed.
    }

    // Accessors and Field Properties ********************/

    public String getId() {
        return id;
    }

    void setId(String newValue) {
        this.id = newValue;
    }

    public GlyphIconValue getIcon() {
        return icon;
    }

    public void setIcon(GlyphIconValue newValue) {
        // An id given before the icon is kept; if id and icon are both null, newValue.getName()
        // throws a NullPointerException.
        if (id == null) {
            setId(newValue.getName());
        }
        GlyphIconValue oldValue = icon;
        this.icon = newValue;
        firePropertyChange(PROPERTY_ICON, oldValue, newValue);
        // The update calls iconColor.toColor(), so iconColor must be non-null by then; the same
        // holds for setIconColor and setText.
        updateButtonAndTextLabel();
    }

    public ColorValue getIconColor() {
        return iconColor;
    }

    public void setIconColor(ColorValue newValue) {
        ColorValue oldValue = iconColor;
        this.iconColor = newValue;
        firePropertyChange(PROPERTY_ICON_COLOR, oldValue, newValue);
        updateButtonAndTextLabel();
    }

    public String getText() {
        return text;
    }

    public void setText(String newValue) {
        // With no icon set first, text "Inbox" also becomes the id "Inbox"; if an icon came first,
        // its name stays the id.
        if (id == null) {
            setId(newValue);
        }
        String oldValue = text;
        this.text = newValue;
        firePropertyChange(PROPERTY_TEXT, oldValue, newValue);
        updateButtonAndTextLabel();
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String newValue) {
        String oldValue = badge;
        this.badge = newValue;
        firePropertyChange(PROPERTY_BADGE, oldValue, newValue);
        badgeLabel.setText(newValue);
        // A blank badge such as "" or "  " hides the label, while its text is still set.
        badgeLabel.setVisible(Strings.isNotBlank(badge));
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String newValue) {
        String oldValue = tooltip;
        this.tooltip = newValue;
        firePropertyChange(PROPERTY_TOOLTIP, oldValue, newValue);
        updateButtonAndTextLabel();
    }

    public String getAccessibleName() {
        // Falls back from the explicit name to the tooltip and then to the text, and gives null if
        // all three are null.
        if (accessibleName != null) { return accessibleName; }
        if (tooltip != null) { return tooltip; }
        if (text != null) { return text; }
        return null;
    }

    public void setAccessibleName(String newValue) {
        String oldValue = accessibleName;
        this.accessibleName = newValue;
        firePropertyChange(PROPERTY_ACCESSIBLE_NAME, oldValue, newValue);
    }

    public JComponent getContent() {
        return content;
    }

    private void setContent(JComponent newValue) {
        this.content = newValue;
    }

    // API **********************************************/

    @Override
    public String[] getLayoutColumns(IconTabModel bar) {
        // Column 1 is a leading 8dlu gap, column 2 holds the button and column 3 the badge or
        // text; a horizontal bar adds a trailing 4dlu gap. The tab bar moves its origin by the
        // array's length, so buildInto's column indexes 1 to 3 are relative to this element.
        return bar.isHorizontal()
                ? new String[]{"8dlu", "pref", "left:[4dlu, pref]", "4dlu"}
                : new String[]{"8dlu", "pref", "left:[8dlu, pref]"};
    }

    @Override
    public void buildInto(IconTabModel bar, FormBuilder builder) {
        // Rows follow the tab bar's layout: row 1 for a badge above the button, row 3 for the
        // button, row 5 for a text below it and row 7 for the color bar.
        if (icon == null) {
            // Text button with the badge above it.
            builder
                    .add(badgeLabel).xy(2, 1, "left, top")
                    .add(button).xy(2, 3)
                    .add(colorBar).xy(2, 7);
        } else if (bar.isHorizontal()) {
            builder
                    .add(button).xy(2, 3)
                    .add(buildCountTextStack()).xy(3, 3)
                    .add(colorBar).xy(2, 7);
        } else {
            // A vertical icon tab puts the text label below the button, spanning all three columns
            // and centered.
            builder
                    .add(button).xy(2, 3)
                    .add(badgeLabel).xy(3, 3, "left, top")
                    .add(text != null, textLabel).xyw(1, 5, 3, "center, center")
                    .add(colorBar).xy(2, 7);
        }
    }

    private JComponent buildCountTextStack() {
        boolean tiny = false;
        // Rows 1 and 3 form a group so badge and text get equal heights, with a growing 4dlu gap
        // between them.
        return new FormBuilder()
                .columns("pref")
                .rows("p:g, %sdlu:g, p:g", tiny ? 1 : 4)
                .rowGroup(1, 3)
                .add(badge != null, badgeLabel).xy(1, 1)
                .add(text != null, textLabel).xy(1, 3)
                .build();
    }

    // Implementation ********************************************/

    public AbstractButton getButton() {
        return button;
    }

    /**
     * Called by the tab bar's selection listener and by IconTabModel.add for the first tab; only
     * the selected tab shows its color bar.
     */
    public void setSelected(boolean newValue) {
        button.setSelected(newValue);
        colorBar.setVisible(newValue);
    }
    
    private void updateButtonAndTextLabel() {
        // In icon mode the button gets three TabIcon variants so Swing swaps them for rollover and
        // selection, the text moves to the separate label and the color bar has a fixed 38 by 3
        // pixel size. In text mode the button carries the text and mnemonic, the bar's preferred
        // size is cleared and the badge gets a 5dlu left padding.
        if (icon != null) {
            button.setIcon(TabIcon.create(icon, iconColor, TabIcon.ButtonState.PLAIN));
            button.setRolloverIcon(TabIcon.create(icon, iconColor, TabIcon.ButtonState.ROLLOVER));
            button.setSelectedIcon(TabIcon.create(icon, iconColor, TabIcon.ButtonState.SELECTED));
            button.setBorder(Paddings.createPadding("3epx, 3epx, 3epx, 3epx"));
            button.setText(null);
            if (text != null) {
                MnemonicUtils.configure(textLabel, text);
            }
            colorBar.setPreferredSize(new Dimension(38, 3));
            badgeLabel.setBorder(null);
        } else {
            MnemonicUtils.configure(button, text);
            Paddings.Padding padding = Paddings.createPadding("3dlu, 4dlu, 3dlu, 4dlu");
            button.setBorder(padding);
            colorBar.setPreferredSize(null);
            badgeLabel.setBorder(Paddings.createPadding("0, 5dlu, 0, 0"));
        }
        // Refreshed on every call, so a tooltip set before or after the icon or text reaches the
        // button.
        button.setToolTipText(getTooltip());
        colorBar.setBackground(iconColor.toColor());
    }

    // Static Factory Methods & Helper Code *************************/

    /**
     * Creates content for a tab.
     *
     * @param text the text to display as content
     * @return a padded panel that displays the text
     */
    static JComponent createTabContent(String text) {
        // Used by content(String) to turn plain text into a padded tab page.
        JComponent textArea = JGComponentFactory.getCurrent()
                .createStaticText(text);
        return new FormBuilder()
                .columns("fill:pref:grow")
                .rows("p")
                .padding(Paddings.DLU9)
                .add(textArea).xy(1, 1)
                .build();
    }

    // Builders **********************************************/

    /**
     * Superclass for {@link Builder} and {@link Adder}.
     */
    public abstract static class AbstractBuilder<B extends AbstractBuilder<?>> {
        /**
         * Each builder owns one fresh item; every setter writes to it at once and build returns
         * that same instance.
         */
        private final IconTabItem target;

        protected AbstractBuilder() {
            this.target = new IconTabItem();
        }

        public B id(String value) {
            target.setId(value);
            return (B) this;
        }

        public B icon(GlyphIconValue value) {
            target.setIcon(value);
            return (B) this;
        }

        public B iconColor(ColorValue value) {
            target.setIconColor(value);
            return (B) this;
        }

        public B text(String format, Object... args) {
            target.setText(Strings.get(format, args));
            return (B) this;
        }

        public B badge(String format, Object... args) {
            target.setBadge(Strings.get(format, args));
            return (B) this;
        }

        /**
         * Without a text, the number becomes the badge; with text "Inbox", badge(3) changes the
         * text to "Inbox (3)", sets no badge and keeps the id "Inbox".
         */
        public B badge(int value) {
            if (Strings.isBlank(target.getText())) {
                target.setBadge(String.valueOf(value));
            } else {
                return text("%s (%s)", target.getText(), value);
            }
            return (B) this;
        }

        public B tooltip(String format, Object... args) {
            target.setTooltip(Strings.get(format, args));
            return (B) this;
        }

        public B accessibleName(String format, Object... args) {
            target.setAccessibleName(Strings.get(format, args));
            return (B) this;
        }

        public B content(String format, Object... args) {
            return content(createTabContent(Strings.get(format, args)));
        }

        public B content(JComponent value) {
            target.setContent(value);
            return (B) this;
        }

        /**
         * Builds and returns the new tab item even if it has no content.
         *
         * @return the new tab item
         */
        protected IconTabItem build() {
            // An item with neither an icon nor a non-blank text fails here, so every built tab has
            // something to show.
            Preconditions.checkState(target.getIcon() != null || Strings.isNotBlank(target.getText()),
                    "You must provide either an icon or a text.");
            return target;
        }
    }

    /**
     * Builds new tab items.
     */
    public static final class Builder extends AbstractBuilder<Builder> {

        /**
         * Builds and returns the new tab item even if it has no content.
         *
         * @return the new tab item
         */
        @Override
        public IconTabItem build() {
            return super.build();
        }
    }

    /**
     * Used by IconTabModel.Builder.beginItem, whose add function adds the item to the model and
     * returns that builder so the chain can continue.
     */
    public static final class Adder<B> extends AbstractBuilder<Adder<B>> {
        private final Function<IconTabItem, B> addFunction;

        Adder(Function<IconTabItem, B> addFunction) {
            this.addFunction = addFunction;
        }

        /**
         * Currently has no effect.
         *
         * @return this adder, for method chaining
         */
        public Adder<B> selected() {
            return this;
        }

        /**
         * Builds the new tab item and hands it to the add function.
         *
         * @return the result of the add function
         */
        public B endItem() {
            // Runs the same check as build before the item reaches the add function.
            return addFunction.apply(build());
        }
    }

}
