/*
 * Extends the classic Windows style with its own identifier, name and description, and with
 * component defaults layered over the classic ones: Aero icons for the collapsed and expanded
 * controls in normal, pressed and rollover states, white pane backgrounds, a disabled styled-pane
 * header area and gray or light-gray separators. The defaults are set in initComponentDefaults,
 * which fills the superclass defaults first so these entries win.
 */
package com.jgoodies.dialogs.core.style.windows;

import com.jgoodies.dialogs.core.CoreDialogResources;

import javax.swing.UIDefaults;

public class WindowsAeroStyle extends WindowsClassicStyle {

    @Override
    public String getID() {
        return "windows_aero";
    }


    @Override
    public String getName() {
        return "The Windows Aero Style.";
    }


    @Override
    public String getDescription() {
        return "A style for Windows Vista/Server 2008/7 with skinning support.";
    }


    @Override
    protected void initComponentDefaults(UIDefaults table) {
        // Runs first so that the entries put below replace any classic values stored under the
        // same keys.
        super.initComponentDefaults(table);

        // One localized description is shared by all three collapsed icon variants; the expanded
        // icons likewise share one.
        String collapsedDescription = CoreDialogResources.getString("collapsedIcon");
        Object collapsedIcon = getIcon("icons/aero/collapsed.png", collapsedDescription);
        Object pressedCollapsedIcon = getIcon("icons/aero/collapsed-pressed.png", collapsedDescription);
        Object rolloverCollapsedIcon = getIcon("icons/aero/collapsed-rollover.png", collapsedDescription);

        String expandedDescription = CoreDialogResources.getString("expandedIcon");
        Object expandedIcon = getIcon("icons/aero/expanded.png", expandedDescription);
        Object pressedExpandedIcon = getIcon("icons/aero/expanded-pressed.png", expandedDescription);
        Object rolloverExpandedIcon = getIcon("icons/aero/expanded-rollover.png", expandedDescription);

        // Alternating key and value pairs, as putDefaults expects; dropping one element would
        // shift every later key onto a value.
        Object[] uiDefaults = {
                "CollapsedControl.icon", collapsedIcon,
                "CollapsedControl.pressedIcon", pressedCollapsedIcon,
                "CollapsedControl.rolloverIcon", rolloverCollapsedIcon,
                "ExpandedControl.icon", expandedIcon,
                "ExpandedControl.pressedIcon", pressedExpandedIcon,
                "ExpandedControl.rolloverIcon", rolloverExpandedIcon,
                "PropertyPane.background", WHITE,
                "StyledPane.background", WHITE,
                "StyledPane.HeaderArea.enabled", Boolean.FALSE,
                "StyledPane.HeaderArea.background", WHITE,
                "StyledPane.HeaderArea.separator", GRAY,
                "StyledPane.CommandArea.type", "lineSeparator",
                "StyledPane.CommandArea.separator", LIGHT_GRAY,
                "TaskPane.FootnoteArea.separator", LIGHT_GRAY,
                "TaskPane.ExpandedFootnoteArea.separator", LIGHT_GRAY,
        };
        table.putDefaults(uiDefaults);
    }
}
