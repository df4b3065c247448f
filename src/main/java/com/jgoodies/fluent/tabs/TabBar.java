/*
 * Shows the tabs of a TabModel as a row of panels and keeps the row in step with the model: a
 * change to "views", "editable" or "tabSearchEnabled" rebuilds every item, while "selectedView"
 * only recolors them. Each tab becomes a TabBarItem whose mouse handlers select the tab, close it,
 * request a context menu, or report drags back to the bar. Dragging runs through shared state on
 * the bar: tabDragged records the start, paint draws a dashed outline at the clamped drop
 * position, and tabDragEnded moves the tab in the model and rebuilds. Two TabBarActionItems
 * trigger new-tab and search-tabs, and window-wide keystrokes switch, add and close tabs.
 */
package com.jgoodies.fluent.tabs;

import com.jgoodies.common.bean.ObservableBean;
import com.jgoodies.common.jsdl.action.ConsumerAction;
import com.jgoodies.common.jsdl.internal.ActionResource;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.internal.IFluentResources;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.IllegalComponentStateException;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * A bar that displays the tabs of a {@link TabModel} and lets users select, close, add, search and reorder them.
 */
public final class TabBar<T extends Tab> extends JPanel {
    
    
    /**
     * The visual for one tab, built once per rebuild of the bar and detached through release
     * before the next rebuild discards it.
     */
    final static class TabBarItem<T extends Tab> {
        
        private final TabBar<T> bar;
        private final TabModel<T> model;
        
        private final T tab;
        
        /**
         * rollover tracks the pointer over the whole tab panel, clickRollover only over the click
         * area; updateVisuals derives icon and colors from both.
         */
        private boolean rollover = false;
        private boolean clickRollover = false;
        
        private JLabel label;
        private JLabel clickIcon;
        private JComponent clickBackground;
        private JComponent hideLabelEnd;
        private JComponent separator;
        
        private JPanel panel;
        
        /**
         * Kept in fields so that release can remove exactly the instances that were added.
         */
        private final PropertyChangeListener propertyListener;
        private final MouseAdapter mouseHandler;
        private final MouseListener clickMouseHandler;
        
        TabBarItem(TabBar<T> bar, TabModel<T> model, T tab) {
            this.bar = bar;
            this.model = model;
            this.tab = tab;
            initComponents();
            
            // The method reference is created once and stored, because a fresh reference at
            // removal time would not match the registered listener.
            propertyListener = this::onViewPropertyChange;
            mouseHandler = new MouseHandler();
            clickMouseHandler = new ClickMouseHandler();
            initEventHandling();
        }
        
        private void initComponents() {
            // The cast picks the JLabel(Icon) constructor; a bare null would be ambiguous with
            // JLabel(String).
            label = new JLabel((Icon) null);
            label.setIconTextGap(ScreenScaling.toPhysical(8));
            label.setFont(resources.getTabBarFont());
            label.setForeground(resources.getTabBarTheme().foreground());
            
            clickIcon = new JLabel((Icon) null);
            clickIcon.setForeground(resources.getTabBarTheme().foreground());
            
            clickBackground = new JPanel(null);
            // Sized in logical pixels and scaled to the screen, like the other epx and
            // ScreenScaling sizes here.
            clickBackground.setPreferredSize(ScreenScaling.physicalDimension(20, 24));
            
            // Gets the tab's background in updateVisuals and overlaps the label's right end in
            // columns 3 and 4.
            hideLabelEnd = new JPanel(null);
            
            separator = new JPanel(null);
            separator.setBackground(resources.getTabBarTheme().separator());
            
            panel = new JPanel(null);
        }
        
        private void initEventHandling() {
            if (tab instanceof ObservableBean) {
                ((ObservableBean) tab).addPropertyChangeListener(propertyListener);
            }
            
            panel.addMouseListener(mouseHandler);
            panel.addMouseMotionListener(mouseHandler);
            clickBackground.addMouseListener(clickMouseHandler);
            
            updateLabel();
            updateVisuals();
        }
        
        void release() {
            if (tab instanceof ObservableBean) {
                ((ObservableBean) tab).removePropertyChangeListener(propertyListener);
            }
            
            panel.removeMouseListener(mouseHandler);
            clickBackground.removeMouseListener(clickMouseHandler);
        }
        
        private boolean isSelected() {
            return model.getSelectedTab() == tab;
        }
        
        private boolean isDragging() {
            return bar.isDragging();
        }
        
        /**
         * Columns are an 8 pixel inset, the growing content, a 4 pixel gap and the 1 pixel
         * separator. Earlier added components paint above later ones in Swing, so separator, click
         * icon, click area and hideLabelEnd all sit above the label, which is added last. With
         * honorsVisibility(false), hiding the click icon does not change the layout.
         */
        private JComponent buildPanel() {
            new FormBuilder()
                .columns("8epx, 16epx:grow, 4epx, 1epx")
                .rows("6epx, f:20epx:grow, 6epx")
                .panel(this.panel)
                .honorsVisibility(false)
                .opaque(true)
                .add(separator).xywh(4, 1, 1, 3)
                .add(clickIcon).xy(2, 2, "right, center")
                .add(clickBackground).xywh(2, 1, 2, 3, "right, fill")
                .add(hideLabelEnd).xyw(3, 2, 2)
                .add(label).xyw(2, 2, 2, "left, center")
                .build();
    
            // A preferred tab width of -1 means no wish, so 200 is used; a tab reporting 150 gets
            // a 150 by 24 preferred size, scaled to physical pixels, and can shrink to 32.
            int minimumWidth = DEFAULT_TAB_MINIMUM_WIDTH;
            int preferredWidth = DEFAULT_TAB_PREFERRED_WIDTH;
            int tabWidth = tab.getPreferredTabWidth();
            if (tabWidth != -1) {
                preferredWidth = tabWidth;
            }
    
            this.panel.setMinimumSize(ScreenScaling.physicalDimension(minimumWidth, 24));
            this.panel.setPreferredSize(ScreenScaling.physicalDimension(preferredWidth, 24));
            return this.panel;
        }
        
        /**
         * Returns early while any tab is being dragged, so pointer movement during a drag leaves
         * colors unchanged. New items created while draggedItem is still set would also skip this.
         */
        private void updateVisuals() {
            if (isDragging()) {
                return;
            }
            
            Locale locale = bar.getLocale();
            
            // A pinned tab gets no icon. An unpinned tab shows the close icon's rollover variant
            // while the pointer is over the click area.
            Icon icon = tab.isPinned()
                ? null
                : clickRollover
                    ? resources.getTabBarCloseTabResource(locale).getRolloverIcon()
                    : resources.getTabBarCloseTabResource(locale).getIcon();
            
            // Because a pinned tab's icon is null, the click area stays hidden for it. An unpinned
            // tab shows it only when closing is enabled and the tab is selected or hovered.
            boolean hasIcon = icon != null && (tab.isCloseEnabled() || tab.isPinned());
            
            boolean iconVisible = hasIcon && (isSelected() || rollover);
            
            TabBarTheme theme = resources.getTabBarTheme();
            
            // Selection wins over rollover: a hovered, selected tab keeps the selected background.
            Color background = theme.background();
            if (isSelected())
                background = theme.selectedBackground();
            else if (rollover)
                background = theme.rolloverBackground();
            
            clickIcon.setIcon(icon);
            clickIcon.setVisible(iconVisible);
            clickBackground.setVisible(iconVisible);
            // Pinned tabs reuse the tab's own tooltip; others describe the close action with its
            // accelerator.
            clickBackground.setToolTipText(tab.isPinned()
                ? tab.getToolTipText()
                : resources.getTabBarCloseTabResource(locale).getMandatoryToolTipTextWithAccelerator(bar)
            );
            // The click area and hideLabelEnd are painted in the same color as the panel, so they
            // blend into the tab while covering the label.
            clickBackground.setBackground(background);
            hideLabelEnd.setBackground(background);
            panel.setBackground(background);
        }
        
        private void updateLabel() {
            label.setIcon(tab.getIcon());
            label.setText(tab.getTitle());
            panel.setToolTipText(tab.getToolTipText());
        }
        
        /**
         * Recomputes rollover from the real pointer position instead of enter and exit events,
         * which a rebuild or a drag can leave out of date. It repaints only if either flag
         * changed.
         */
        private void updateRolloverState() {
            if (!panel.isShowing()) {
                return;
            }
            
            boolean oldRollover = rollover;
            rollover = containsMouse(panel);
            boolean oldCloseRollover = clickRollover;
            clickRollover = containsMouse(clickBackground);
            
            if (oldRollover != rollover || oldCloseRollover != clickRollover) {
                updateVisuals();
            }
        }
        
        private void onContextMenuRequested(MouseEvent evt) {
            tab.onContextMenuRequested(evt);
        }
        
        /**
         * Other property names are ignored.
         */
        private void onViewPropertyChange(PropertyChangeEvent evt) {
            switch (evt.getPropertyName()) {
                case "icon":
                case "title":
                    updateLabel();
                    break;
                case "closeable":
                    updateVisuals();
                    break;
                case "pinned":
                    updateVisuals();
                    break;
            }
        }
        
        private final class MouseHandler extends MouseAdapter {
            
            @Override
            public void mousePressed(MouseEvent evt) {
                // Presses consumed by other listeners neither select nor open a menu.
                if (evt.isConsumed()) {
                    return;
                }
                
                // Any press selects the tab, including the one that opens a context menu. The
                // popup trigger is checked on press and on release because platforms raise it at
                // different times.
                model.setSelectedTab(tab);
                
                if (evt.isPopupTrigger()) {
                    onContextMenuRequested(evt);
                }
            }
            
            @Override
            public void mouseReleased(MouseEvent evt) {
                if (evt.isConsumed()) {
                    return;
                }
                
                // A release that ends a drag is fully handled by the bar and never opens a context
                // menu.
                if (bar.tabDragEnded(evt)) {
                    bar.updateAllRolloverState();
                    return;
                }
                
                if (evt.isPopupTrigger()) {
                    onContextMenuRequested(evt);
                }
            }
            
            @Override
            public void mouseEntered(MouseEvent evt) {
                rollover = true;
                updateVisuals();
            }
            
            @Override
            public void mouseExited(MouseEvent evt) {
                rollover = false;
                updateVisuals();
            }
            
            @Override
            public void mouseDragged(MouseEvent evt) {
                // Every drag event goes to the bar; the first one starts the drag and later ones
                // only move the outline.
                bar.tabDragged(evt, TabBarItem.this);
            }
        }
        
        /**
         * Listens on the click area inside the tab. Press and release act only for pinned tabs; a
         * click closes any closeable tab.
         */
        private final class ClickMouseHandler extends MouseAdapter {
            
            @Override
            public void mousePressed(MouseEvent evt) {
                if (evt.isConsumed() || !tab.isPinned()) {
                    return;
                }
                
                if (evt.isPopupTrigger()) {
                    onContextMenuRequested(evt);
                }
            }
            
            @Override
            public void mouseReleased(MouseEvent evt) {
                if (evt.isConsumed() || !tab.isPinned()) {
                    return;
                }
                
                // For a pinned tab the selection happens here, on release over the click area.
                model.setSelectedTab(tab);
                
                if (evt.isPopupTrigger()) {
                    onContextMenuRequested(evt);
                }
            }
            
            @Override
            public void mouseClicked(MouseEvent evt) {
                if (tab.isCloseable()) {
                    model.closeTab(evt, tab);
                }
            }
            
            /**
             * Entering the child click area sends mouseExited to the tab panel, so rollover is set
             * again here to keep the whole tab highlighted.
             */
            @Override
            public void mouseEntered(MouseEvent evt) {
                rollover = true;
                clickRollover = true;
                updateVisuals();
            }
            
            @Override
            public void mouseExited(MouseEvent evt) {
                rollover = false;
                clickRollover = false;
                updateVisuals();
            }
        }
    }
    
    
    /**
     * An icon-only button for a bar action; a click passes the mouse event to the handler.
     */
    final static class TabBarActionItem {
        
        private final Component bar;
        private final ActionResource actionResource;
        private final Consumer<EventObject> handler;
        
        private final MouseListener mouseHandler;
        
        private boolean rollover = false;
        
        private JLabel label;
        private JPanel panel;
        
        TabBarActionItem(TabBar<?> bar, TabModel<?> model, ActionResource actionResource, Consumer<EventObject> handler) {
            this.bar = bar;
            this.actionResource = actionResource;
            this.handler = handler;
            initComponents();
    
            mouseHandler = new MouseHandler();
            initEventHandling();
        }
        
        private void initComponents() {
            label = new JLabel(actionResource.getIcon());
            label.setForeground(resources.getTabBarTheme().foreground());
            
            panel = new JPanel(null);
            // The panel carries the hover color from the start, but shows it only while opaque.
            panel.setBackground(resources.getTabBarTheme().rolloverBackground());
            panel.setToolTipText(actionResource.getMandatoryToolTipTextWithAccelerator(bar));
        }
        
        private void initEventHandling() {
            panel.addMouseListener(mouseHandler);
            updateVisuals();
        }
        
        void release() {
            panel.removeMouseListener(mouseHandler);
        }
        
        private JComponent buildPanel() {
            return new FormBuilder()
                .columns("center:32epx")
                .rows("c:32epx:grow")
                .panel(panel)
                .add(label).xy(1, 1)
                .build();
        }
        
        /**
         * Opacity alone switches the hover look: transparent lets the bar's background through,
         * opaque shows the rollover color.
         */
        private void updateVisuals() {
            panel.setOpaque(rollover);
            panel.repaint();
        }
        
        private void updateRolloverState() {
            if (!panel.isShowing()) {
                return;
            }
            
            boolean oldRollover = rollover;
            rollover = containsMouse(panel);
            if (oldRollover != rollover) {
                updateVisuals();
            }
        }
    
        private final class MouseHandler extends MouseAdapter {
        
            @Override
            public void mouseClicked(MouseEvent evt) {
                handler.accept(evt);
            }
        
            @Override
            public void mouseEntered(MouseEvent evt) {
                rollover = true;
                updateVisuals();
            }
        
            @Override
            public void mouseExited(MouseEvent evt) {
                rollover = false;
                updateVisuals();
            }
        }
    }
    
    
    /**
     * Logical pixel widths, converted to physical pixels when a tab panel is sized.
     */
    public static final int DEFAULT_TAB_PREFERRED_WIDTH = 200;
    public static final int DEFAULT_TAB_MINIMUM_WIDTH = 32;
    
    private static IFluentResources resources = FluentResources.getInstance();
    
    private final TabModel<T> model;
    
    /**
     * Rebuilt by updateContent in model order, so an index in this list is a position in the row.
     */
    private final List<TabBarItem<T>> items = new ArrayList<>();
    private final PropertyChangeListener contentChangeListener = this::onContentChange;
    
    private JComponent header;
    private JComponent footer;
    
    private TabBarActionItem newItem;
    private TabBarActionItem searchItem;
    
    /**
     * Non-null only between the first button-1 drag event and the drop; dragStartX and dragOffsetX
     * are x values relative to the pressed tab panel.
     */
    private TabBarItem<T> draggedItem;
    private int dragStartX;
    private int dragOffsetX;
    
    /**
     * Constructs a tab bar.
     */
    public TabBar(TabModel<T> model) {
        super(new FlowLayout());
        this.model = model;
        
        setBackground(Color.WHITE);
        
        // Builds the first row of tabs before the keystrokes are registered; getLocale may fall
        // back to the default locale here, before the bar has a parent.
        initEventHandling();
        registerKeyboardActions();
    }
    
    public JComponent getHeader() {
        return header;
    }
    
    public void setHeader(JComponent header) {
        this.header = header;
        updateContent();
    }
    
    public JComponent getFooter() {
        return footer;
    }
    
    public void setFooter(JComponent footer) {
        this.footer = footer;
        updateContent();
    }
    
    /**
     * Initializes EventHandling.
     */
    private void initEventHandling() {
        model.addPropertyChangeListener(contentChangeListener);
        updateContent();
    }
    
    private void registerKeyboardActions() {
        registerKeyboardAction(resources.getTabBarNewTabResource(getLocale()).getAccelerator(), model::onNewTabClicked);
        registerKeyboardAction(resources.getTabBarCloseTabResource(getLocale()).getAccelerator(), model::closeSelectedTab);
        // Ctrl+1 to Ctrl+8 select indices 0 to 7; Ctrl+3 switches only if the model holds at least
        // three tabs. Ctrl+9 always goes to the last tab.
        for (int i = 1; i < 9; i++) {
            final int index = i - 1;
            registerKeyboardAction("ctrl " + i, evt -> {
                if (index < model.size()) {
                    model.switchToTab(index);
                }
            });
        }
        registerKeyboardAction("ctrl 9", evt -> model.switchToLastTab());
        registerKeyboardAction("ctrl TAB", evt -> model.switchToNextTab());
        registerKeyboardAction("ctrl shift TAB", evt -> model.switchToPreviousTab());
    }
    
    private void registerKeyboardAction(String keystroke, Consumer<ActionEvent> handler) {
        registerKeyboardAction(KeyStroke.getKeyStroke(keystroke), handler);
    }
    
    /**
     * WHEN_IN_FOCUSED_WINDOW lets these keys work while any component of the window has focus. The
     * keystroke's string form is the action key, so registering a keystroke again replaces its
     * action.
     */
    private void registerKeyboardAction(KeyStroke keystroke, Consumer<ActionEvent> handler) {
        InputMap inputMap = getInputMap(WHEN_IN_FOCUSED_WINDOW);
        ActionMap actionMap = getActionMap();
        String command = keystroke.toString();
        inputMap.put(keystroke, command);
        actionMap.put(command, new ConsumerAction(command, handler));
    }
    
    /**
     * Updates the displayed model.
     * Updates the visible components.
     * Updates the preferred tab size.
     * Repaints the bar.
     */
    private void updateContent() {
        // Old items still listen to their tabs and panels, so they are detached before being
        // thrown away.
        releaseListeners();
        
        removeAll();
        items.clear();
        
        // One column per tab between the header and the new-tab button, then a growing gap, search
        // and footer. With three tabs: header 1, tabs 2 to 4, new tab 5, gap 6, search 7, footer
        // 8.
        FormBuilder builder = new FormBuilder()
            .columns("pref, %1$s*(default), pref, 0:grow, pref, pref", model.size())
            .rows("f:p:g, p")
            .panel(this);
        
        builder.add(header).xy(1, 1);
        
        int x = 2;
        for (T tab : model.getTabs()) {
            TabBarItem<T> item = new TabBarItem<>(this, model, tab);
            items.add(item);
            builder.add(item.buildPanel()).xy(x++, 1);
        }
        
        newItem = new TabBarActionItem(this, model, resources.getTabBarNewTabResource(getLocale()), model::onNewTabClicked);
        searchItem = new TabBarActionItem(this, model, resources.getTabBarSearchTabsResource(getLocale()), model::onSearchTabsClicked);
        
        // The column advances even when the item is left out, so later columns keep their
        // positions.
        builder.add(model.isEditable(), newItem.buildPanel()).xy(x++, 1);
        x++;
        builder.add(model.isTabSearchEnabled(), searchItem.buildPanel()).xy(x++, 1);
        builder.add(footer).xy(x++, 1);
        
        revalidate();
        repaint();
        
        // Deferred until after the layout pass, so rollover is measured against the new panels'
        // bounds.
        EventQueue.invokeLater(this::updateAllRolloverState);
    }
    
    private void releaseListeners() {
        for (TabBarItem<T> item : items) {
            item.release();
        }
        if (newItem != null) {
            newItem.release();
        }
        if (searchItem != null) {
            searchItem.release();
        }
    }
    
    private void updateAllVisuals() {
        for (TabBarItem<T> item : items) {
            item.updateVisuals();
        }
        newItem.updateVisuals();
        searchItem.updateVisuals();
    }
    
    private void updateAllRolloverState() {
        for (TabBarItem<T> item : items) {
            item.updateRolloverState();
        }
        newItem.updateRolloverState();
        searchItem.updateRolloverState();
    }
    
    /**
     * Only structural properties rebuild the bar; a selection change just recolors the existing
     * items.
     */
    private void onContentChange(PropertyChangeEvent evt) {
        switch (evt.getPropertyName()) {
            case "views":
            case "editable":
            case "tabSearchEnabled":
                updateContent();
                break;
            case "selectedView":
                updateAllVisuals();
                break;
        }
    }
    
    private boolean isDragging() {
        return draggedItem != null;
    }
    
    void tabDragged(MouseEvent evt, TabBarItem<T> item) {
        // Later drag events only update the offset; starting at 10 and now at 70 gives an offset
        // of 60 and repaints the outline.
        if (isDragging()) {
            dragOffsetX = evt.getX() - dragStartX;
            repaint();
            return;
        }
        
        // Only a drag with the primary mouse button starts moving a tab
        if ((evt.getModifiersEx() & MouseEvent.BUTTON1_DOWN_MASK) != MouseEvent.BUTTON1_DOWN_MASK) {
            return;
        }
        
        draggedItem = item;
        dragStartX = evt.getX();
    }
    
    boolean tabDragEnded(MouseEvent evt) {
        if (!isDragging()) {
            return false;
        }
        
        // Clamps the drop position to the allowed range and turns it into an index in the current
        // order.
        Rectangle bounds = draggedItem.panel.getBounds();
        int x = Math.min(getDragMaxX(), Math.max(getDragMinX(), bounds.x + dragOffsetX));
        int insertionIndex = findInsertionIndex(x);
        
        // The listener is detached so removing, adding and selecting do not each rebuild the bar;
        // one rebuild follows.
        model.removePropertyChangeListener(contentChangeListener);
        model.removeTab(draggedItem.tab);
        model.addTab(insertionIndex, draggedItem.tab);
        model.setSelectedTab(draggedItem.tab);
        model.addPropertyChangeListener(contentChangeListener);
        
        // Cleared before updateContent, because the new items' updateVisuals would otherwise
        // return early and leave them uncolored.
        draggedItem = null;
        updateAllRolloverState();
        updateContent();
        return true;
    }
    
    /**
     * Two pixels drawn, two skipped, for the outline of the dragged tab.
     */
    private static final float[] DASH = { 2 };
    
    private static final BasicStroke DASHED =
        new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 2, DASH, 0);
    
    @Override
    public void paint(Graphics g) {
        super.paint(g);
        
        if (!isDragging()) {
            return;
        }
        
        // Drawn after the children, so the outline lies above the tabs; width and height are
        // reduced by one to keep the stroke inside the tab's bounds.
        Rectangle bounds = draggedItem.panel.getBounds();
        int x = Math.min(getDragMaxX(), Math.max(getDragMinX(), bounds.x + dragOffsetX));
        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(Color.DARK_GRAY);
        g2.setStroke(DASHED);
        g2.drawRect(x, 0, bounds.width - 1, bounds.height - 1);
    }
    
    @Override
    public void updateUI() {
        // JPanel's constructor calls updateUI before the fields are set, so header and footer may
        // still be null here.
        super.updateUI();
        if (header != null) {
            header.updateUI();
        }
        if (footer != null) {
            footer.updateUI();
        }
    }
    
    /**
     * A pinned tab may move to the bar's start; an unpinned one no further left than the first
     * unpinned tab, so pinned tabs stay in front.
     */
    private int getDragMinX() {
        T draggedTab = draggedItem.tab;
        
        if (draggedTab.isPinned())
            return 0;

        int minX = 0;
        for (TabBarItem<T> item : items) {
            T tab = item.tab;
            if (!tab.isPinned()) {
                minX = item.panel.getX();
                break;
            }
        }
        return minX;
    }
    
    /**
     * An unpinned tab may reach the last tab's position; a pinned one only the last pinned tab's
     * position.
     */
    private int getDragMaxX() {
        T draggedTab = draggedItem.tab;
        
        if (!draggedTab.isPinned())
            return items.get(items.size() - 1).panel.getX();
        
        int maxX = 0;
        for (TabBarItem<T> item : items) {
            T tab = item.tab;
            if (tab.isPinned()) {
                maxX = item.panel.getX();
            }
        }
        return maxX;
    }
    
    /**
     * Returns the first item whose midpoint lies right of x, or -1 if none does. With 200 wide
     * tabs at 0, 200 and 400, x = 250 is left of 300 and gives index 1.
     */
    private int findInsertionIndex(int x) {
        TabBarItem<T> item;
        Rectangle bounds;
        int itemX, itemWidth;
        for (int i = 0; i < items.size(); i++) {
            item = items.get(i);
            bounds = item.panel.getBounds();
            itemX = bounds.x;
            itemWidth = bounds.width;
            if (x < itemX + itemWidth / 2) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public Locale getLocale() {
        // Component.getLocale throws when neither the bar nor a parent has a locale, as before it
        // is added to a window.
        try {
            return super.getLocale();
        } catch (IllegalComponentStateException ex) {
            return Locale.getDefault();
        }
    }
    
    /**
     * Converts the screen pointer into the component's own coordinates and tests it against the
     * bounds shifted to its origin.
     */
    private static boolean containsMouse(Component c) {
        Point mousePosition = MouseInfo.getPointerInfo().getLocation();
        SwingUtilities.convertPointFromScreen(mousePosition, c);
        Point location = c.getLocation();
        Rectangle bounds = c.getBounds();
        bounds.translate(-location.x, -location.y);
        return bounds.contains(mousePosition);
    }
    
    
    /**
     * The colors for tabs and separators, supplied through the shared resources.
     */
    public interface TabBarTheme {
        
        Color foreground();
        
        Color background();
        
        Color selectedBackground();
        
        Color rolloverBackground();
        
        Color separator();
    }
}
