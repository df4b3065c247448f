/*
 * Tests AppBar panels without real resources. Before all tests a dynamic proxy is installed as the
 * IUWPResources instance; it returns one fixed theme for each method whose return type is Theme
 * and null for every other method. The instance is reset after all tests. One test checks that tab
 * buttons built from a PivotModel and the model's selection follow each other both ways. The other
 * checks that the built panel has no buttons until a secondary command is added.
 */
package com.jgoodies.uwp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.uwp.internal.IUWPResources;
import com.jgoodies.uwp.internal.UWPResources;
import com.jgoodies.uwp.pivots.PivotModel;
import com.jgoodies.uwp.resources.WindowsThemes;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AppBarTest {

    @BeforeAll
    static void installResources() {
        // Themes for the bars, no fonts and icons
        UWPResources.setInstance((IUWPResources) Proxy.newProxyInstance(
                IUWPResources.class.getClassLoader(),
                new Class<?>[] {IUWPResources.class},
                (proxy, method, args) -> method.getReturnType() == Theme.class
                        ? WindowsThemes.LIGHT_AND_BLUE_TOP_LEVEL
                        : null));
    }

    @AfterAll
    static void uninstallResources() {
        // Setting null again afterwards keeps the proxy from reaching later test classes in the
        // same JVM.
        UWPResources.setInstance(null);
    }

    @Test
    void tabButtonsAndPivotModelSelectTogether() {
        PivotModel model = new PivotModel.Builder()
                .beginPivot().text("One").content(new JPanel()).endPivot()
                .beginPivot().text("Two").content(new JPanel()).endPivot()
                .build();
        AppBar bar = new AppBar();
        bar.addTabs(model);
        // Only direct children of the built panel are counted: two pivots yield two toggle
        // buttons, and the first starts selected.
        List<JToggleButton> tabs = buttons(bar.buildPanel(), JToggleButton.class);
        assertEquals(2, tabs.size());
        assertTrue(tabs.get(0).isSelected());

        // doClick(0) presses without delay; selecting the second tab selects the second pivot and
        // clears the first tab.
        tabs.get(1).doClick(0);
        assertSame(model.getPivots().get(1), model.getSelectedPivot());
        assertFalse(tabs.get(0).isSelected());

        // Selecting through the model updates the buttons in the other direction.
        model.setSelectedIndex(0);
        assertTrue(tabs.get(0).isSelected());
        assertFalse(tabs.get(1).isSelected());
    }

    @Test
    void moreButtonOnlyWithSecondaryCommands() {
        AppBar bar = new AppBar();
        // An empty bar builds a panel without buttons, while one secondary command yields exactly
        // one button; a fresh panel is built for each count.
        assertEquals(0, buttons(bar.buildPanel(), AbstractButton.class).size());
        bar.addSecondary("&Save", evt -> { });
        assertEquals(1, buttons(bar.buildPanel(), AbstractButton.class).size());
    }

    /**
     * Filters the panel's direct children by type and casts them; nested components are not
     * searched.
     */
    private static <T> List<T> buttons(JComponent panel, Class<T> type) {
        return Arrays.stream(panel.getComponents())
                .filter(type::isInstance)
                .map(type::cast)
                .collect(Collectors.toList());
    }

}
