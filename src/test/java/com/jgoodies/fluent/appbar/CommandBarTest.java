/*
 * Checks a command bar built with a content label and two primary commands. Clicks must reach
 * their handlers, and narrowing the bar must hide primaries only when dynamic overflow is on. The
 * Fluent test resources are installed once, before any bar is built.
 */
package com.jgoodies.fluent.appbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.fluent.FluentTestResources;

import java.awt.Component;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandBarTest {

    @BeforeAll
    static void installResources() {
        FluentTestResources.install();
    }

    /**
     * The underscore in "_Save" marks a mnemonic and is not part of the button text, which is why
     * the tests look the button up as Save.
     */
    private static CommandBar buildBar(boolean dynamicOverflow, StringBuilder log) {
        return new CommandBar.Builder()
                .dynamicOverflowEnabled(dynamicOverflow)
                .content(new JLabel("Content"))
                .primary("_Save", evt -> log.append("save"))
                .primary("Print", evt -> log.append("print"))
                .build();
    }

    /**
     * Finds the first direct child button with exactly the given text, or throws
     * NoSuchElementException if none matches.
     */
    private static AbstractButton button(CommandBar bar, String text) {
        return (AbstractButton) Arrays.stream(bar.getComponents())
                .filter(c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
                .findFirst().orElseThrow();
    }

    @Test
    void primaryButtonsInvokeTheirHandlers() {
        StringBuilder log = new StringBuilder();
        CommandBar bar = buildBar(true, log);
        button(bar, "Save").doClick();
        assertEquals("save", log.toString());
    }

    @Test
    void narrowBarMovesTrailingPrimariesIntoOverflow() {
        CommandBar bar = buildBar(true, new StringBuilder());
        int wide = bar.getPreferredSize().width;
        bar.setSize(wide, 48);
        bar.doLayout();
        assertTrue(button(bar, "Print").isVisible());
        long visibleButtons = Arrays.stream(bar.getComponents()).filter(Component::isVisible).count();
        assertEquals(3, visibleButtons, "Content and both primaries; no more button without overflow.");

        // Ten pixels below the preferred width both primaries no longer fit, so the trailing one,
        // Print, is hidden while Save stays.
        bar.setSize(wide - 10, 48);
        bar.doLayout();
        assertTrue(button(bar, "Save").isVisible());
        assertFalse(button(bar, "Print").isVisible(), "The last primary overflows first.");
    }

    @Test
    void withoutDynamicOverflowPrimariesStay() {
        CommandBar bar = buildBar(false, new StringBuilder());
        // 50 pixels is far below the preferred width, yet with overflow disabled both buttons stay
        // visible.
        bar.setSize(50, 48);
        bar.doLayout();
        assertTrue(button(bar, "Save").isVisible() && button(bar, "Print").isVisible());
    }

}
