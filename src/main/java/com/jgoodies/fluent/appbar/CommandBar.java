/*
 * Primary and secondary commands are kept as lists of Actions and the SEPARATOR marker. Any change
 * that alters the child components calls rebuild, which recreates every primary button and the
 * "more" button from those lists. Secondary commands only revalidate, because they become menu
 * items each time the "more" button is pressed. On each pass, the layout computes overflowIndex,
 * and the popup reads it to list the overflowed primaries, so the menu reflects the most recent
 * layout.
 */
package com.jgoodies.fluent.appbar;

import com.jgoodies.common.jsdl.action.ConsumerAction;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.FluentButtonFactory;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.pivots.PivotBar;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.fluent.resources.Fluent;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.navigation.IAppBar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * An app bar with an optional content on the leading side, primary commands as
 * buttons on the trailing side, and a "more" button that opens a menu with the
 * secondary commands.
 * <p>
 * If dynamic overflow is enabled (the default), primary commands that don't fit
 * next to the content move, from the last one on, into the "more" menu above
 * the secondary commands.
 * <p>
 * The bar is its own panel: {@link #buildPanel()} returns this bar,
 * and commands added later show up at once.
 */
public final class CommandBar extends JPanel implements IAppBar {

    /**
     * Marks a separator in the command lists.
     */
    private static final Object SEPARATOR = new Object();

    /**
     * Physical pixels; a lower bound on the preferred height even when every child is shorter.
     */
    private static final int MIN_HEIGHT = ScreenScaling.toPhysical(48);

    private final List<Object> primaryCommands = new ArrayList<>();
    private final List<Object> secondaryCommands = new ArrayList<>();
    /**
     * Index-aligned with primaryCommands: rebuild adds exactly one component per command,
     * separators included, so index i in both lists names the same command.
     */
    private final List<JComponent> primaryComponents = new ArrayList<>();

    private JComponent content;
    private Theme theme;
    private boolean dynamicOverflowEnabled = true;
    private boolean actionTextsHidden = false;
    private Location location = Location.TOP;

    /**
     * Recreated by every rebuild and always added last; the layout methods dereference it, so
     * rebuild must have run before any layout.
     */
    private JButton moreButton;
    /**
     * Primary commands at and after this index are shown in the "more" menu.
     */
    private int overflowIndex;


    public CommandBar() {
        // The null layout avoids a default layout; the real layout manager is set next, and
        // rebuild then creates moreButton.
        super(null);
        setLayout(new CommandBarLayout());
        rebuild();
    }


    // Accessors **************************************************************

    public void setContent(JComponent content) {
        this.content = content;
        rebuild();
    }

    /**
     * Shows a pivot bar for the given pivots as content.
     */
    public void setContent(PivotModel pivots) {
        // The PivotBar gets the theme current at this call; a later setTheme re-adds this same bar
        // rather than creating a new one.
        setContent(new PivotBar(pivots, theme));
    }

    /**
     * @param theme the bar's theme; {@code null} for the installed resources' theme
     */
    public void setTheme(Theme theme) {
        this.theme = theme;
        rebuild();
    }

    public void setDynamicOverflowEnabled(boolean enabled) {
        this.dynamicOverflowEnabled = enabled;
        // Only the layout depends on this flag, so no components need to be recreated.
        revalidate();
    }

    public void setActionTextsHidden(boolean hidden) {
        this.actionTextsHidden = hidden;
        // Rebuilds because the hide-text flag is applied only when the buttons are created.
        rebuild();
    }


    // Commands ***************************************************************

    public void addPrimary(Action... actions) {
        primaryCommands.addAll(Arrays.asList(actions));
        rebuild();
    }

    public void addPrimarySeparator() {
        primaryCommands.add(SEPARATOR);
        rebuild();
    }

    public void addSecondary(Action... actions) {
        secondaryCommands.addAll(Arrays.asList(actions));
        // Secondaries are not children, so revalidating is enough; it matters because the
        // preferred width counts the "more" button only while secondaries exist.
        revalidate();
    }

    public void addSecondary(String markedText, Consumer<ActionEvent> handler) {
        addSecondary(new ConsumerAction(markedText, handler));
    }

    public void addSecondarySeparator() {
        secondaryCommands.add(SEPARATOR);
        revalidate();
    }


    // IAppBar ****************************************************************

    /**
     * A bar at the bottom opens its "more" menu upwards.
     */
    @Override
    public void setLocation(Location location) {
        // Read only when the popup opens, so no relayout is needed.
        this.location = location;
    }

    @Override
    public JComponent buildPanel() {
        // Returns the same instance on every call.
        return this;
    }


    // Building ***************************************************************

    private void rebuild() {
        removeAll();
        // Cleared together with the children to keep the index alignment with primaryCommands.
        primaryComponents.clear();
        FluentButtonFactory factory = new FluentButtonFactory(theme);
        // A null theme falls back inside the factory, so the background comes from the resolved
        // theme and is never taken from the null field.
        setBackground(factory.getTheme().background());
        if (content != null) {
            add(content);
        }
        for (Object command : primaryCommands) {
            // A new vertical separator per marker keeps one component for each command.
            JComponent component = command == SEPARATOR
                    ? new JSeparator(SwingConstants.VERTICAL)
                    : createPrimaryButton(factory, (Action) command);
            primaryComponents.add(component);
            add(component);
        }
        moreButton = factory.createButton(FluentResources.getInstance().getAppBarMoreIcon());
        moreButton.setBorder(Paddings.createPadding("0, 12epx, 0, 12epx"));
        moreButton.setToolTipText(new Fluent().getResourceMap().getString("CommandBar.More"));
        moreButton.addActionListener(this::onMorePerformed);
        // Always added; layoutContainer decides whether it is visible.
        add(moreButton);
        revalidate();
        repaint();
    }

    private JButton createPrimaryButton(FluentButtonFactory factory, Action action) {
        JButton button = factory.createButton(action);
        // Text is hidden only for actions with a small icon, so a text-only action keeps its label
        // even when texts are hidden.
        button.setHideActionText(actionTextsHidden && action.getValue(Action.SMALL_ICON) != null);
        button.setBorder(Paddings.createPadding("0, 12epx, 0, 12epx"));
        return button;
    }


    // Event Handling *********************************************************

    private void onMorePerformed(ActionEvent evt) {
        JPopupMenu popup = new JPopupMenu();
        // A view of the primaries from the last layout's overflowIndex on; empty when
        // overflowIndex equals the size.
        List<Object> overflow = primaryCommands.subList(overflowIndex, primaryCommands.size());
        addMenuItems(popup, overflow);
        // The separator between the two groups appears only if both contribute items.
        if (popup.getComponentCount() > 0 && !secondaryCommands.isEmpty()) {
            popup.addSeparator();
        }
        addMenuItems(popup, secondaryCommands);
        Dimension size = popup.getPreferredSize();
        int y = location == Location.BOTTOM ? -size.height : moreButton.getHeight();
        // The x value right-aligns the popup with the button: for a 48-pixel button and a
        // 200-pixel popup it is -152. At the bottom, y = -height places the popup above the
        // button.
        popup.show(moreButton, moreButton.getWidth() - size.width, y);
    }

    private static void addMenuItems(JPopupMenu popup, List<Object> commands) {
        for (Object command : commands) {
            if (command != SEPARATOR) {
                popup.add(new JMenuItem((Action) command));
            } else if (popup.getComponentCount() > 0) {
                popup.addSeparator();
            }
        }
    }


    // Layout *****************************************************************

    /**
     * Places the content at the leading side with its preferred width, if possible,
     * and the visible primary commands and the "more" button at the trailing side.
     */
    private final class CommandBarLayout implements LayoutManager {

        @Override
        public void addLayoutComponent(String name, Component comp) {
            // Components are read from the bar's lists.
        }

        @Override
        public void removeLayoutComponent(Component comp) {
            // Components are read from the bar's lists.
        }

        /**
         * Assumes that every primary fits. The "more" button is counted only for secondaries,
         * because nothing overflows at the preferred width.
         */
        @Override
        public Dimension preferredLayoutSize(Container parent) {
            int moreWidth = secondaryCommands.isEmpty() ? 0 : moreButton.getPreferredSize().width;
            int width = contentWidth() + primaryWidth(primaryComponents.size()) + moreWidth;
            int height = MIN_HEIGHT;
            // Takes the tallest of all children, hidden ones included.
            for (Component c : getComponents()) {
                height = Math.max(height, c.getPreferredSize().height);
            }
            Insets insets = getInsets();
            return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
        }

        @Override
        public Dimension minimumLayoutSize(Container parent) {
            Dimension preferred = preferredLayoutSize(parent);
            if (dynamicOverflowEnabled) {
                Insets insets = getInsets();
                // With overflow enabled, content and every primary can give way, so only the
                // "more" button's width is required; the height stays at its preferred value.
                preferred.width = moreButton.getPreferredSize().width + insets.left + insets.right;
            }
            return preferred;
        }

        @Override
        public void layoutContainer(Container parent) {
            Insets insets = getInsets();
            int width = getWidth() - insets.left - insets.right;
            int height = getHeight() - insets.top - insets.bottom;
            int moreWidth = moreButton.getPreferredSize().width;
            int count = primaryComponents.size();
            // Starts by assuming that all primaries fit.
            overflowIndex = count;
            if (dynamicOverflowEnabled) {
                // hasMoreCommands depends on overflowIndex, so the "more" width counts as soon as
                // one primary overflows. Example: width 300, content 100, three 80-pixel
                // primaries, more 48, no secondaries. Index 3 gives 340, index 2 gives
                // 100+160+48=308, and index 1 gives 228, which fits, so two primaries move to the
                // menu.
                while (overflowIndex > 0
                        && contentWidth() + primaryWidth(overflowIndex)
                           + (hasMoreCommands() ? moreWidth : 0) > width) {
                    overflowIndex--;
                }
                // Keeps a separator from ending the visible buttons. It moves to the start of the
                // overflow list, where addMenuItems drops it.
                while (overflowIndex > 0 && primaryCommands.get(overflowIndex - 1) == SEPARATOR) {
                    overflowIndex--;
                }
            }
            // Placement runs right to left from the trailing edge.
            int x = insets.left + width;
            moreButton.setVisible(hasMoreCommands());
            if (moreButton.isVisible()) {
                x -= moreWidth;
                moreButton.setBounds(x, insets.top, moreWidth, height);
            }
            // Overflowed components are hidden rather than removed, so the lists stay aligned.
            for (int i = count - 1; i >= 0; i--) {
                JComponent component = primaryComponents.get(i);
                component.setVisible(i < overflowIndex);
                if (i < overflowIndex) {
                    int componentWidth = component.getPreferredSize().width;
                    x -= componentWidth;
                    component.setBounds(x, insets.top, componentWidth, height);
                }
            }
            if (content != null) {
                // The content gets whatever width is left, not its preferred width, and that width
                // is clamped at zero.
                content.setBounds(insets.left, insets.top, Math.max(0, x - insets.left), height);
            }
        }

        private boolean hasMoreCommands() {
            // The "more" button is needed when secondaries exist or when any primary overflowed.
            return !secondaryCommands.isEmpty() || overflowIndex < primaryComponents.size();
        }

        private int contentWidth() {
            return content == null ? 0 : content.getPreferredSize().width;
        }

        /**
         * Sums the preferred widths of the first end components.
         */
        private int primaryWidth(int end) {
            int width = 0;
            for (int i = 0; i < end; i++) {
                width += primaryComponents.get(i).getPreferredSize().width;
            }
            return width;
        }
    }


    // Builder ****************************************************************

    public static final class Builder {

        /**
         * The builder configures a single bar, and build returns that same instance, so later
         * builder calls still change the built bar.
         */
        private final CommandBar target = new CommandBar();

        public Builder theme(Theme theme) {
            // The setters rebuild right away, so calls in any order give the same result.
            target.setTheme(theme);
            return this;
        }

        public Builder dynamicOverflowEnabled(boolean enabled) {
            target.setDynamicOverflowEnabled(enabled);
            return this;
        }

        public Builder actionTextsHidden(boolean hidden) {
            target.setActionTextsHidden(hidden);
            return this;
        }

        public Builder content(JComponent content) {
            target.setContent(content);
            return this;
        }

        public Builder primary(Action... actions) {
            target.addPrimary(actions);
            return this;
        }

        public Builder primary(String markedText, Consumer<ActionEvent> handler) {
            // Wraps the handler in an action and delegates to the varargs overload.
            return primary(new ConsumerAction(markedText, handler));
        }

        public Builder primarySeparator() {
            target.addPrimarySeparator();
            return this;
        }

        public Builder secondary(Action... actions) {
            target.addSecondary(actions);
            return this;
        }

        public Builder secondary(String markedText, Consumer<ActionEvent> handler) {
            target.addSecondary(markedText, handler);
            return this;
        }

        public Builder secondarySeparator() {
            target.addSecondarySeparator();
            return this;
        }

        public CommandBar build() {
            return target;
        }
    }

}
