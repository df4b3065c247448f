/*
 * Holds the single Show Advanced action of the General tab; its handler only prints a message, and
 * FilePropertiesGeneralView binds it to its Advanced button by the key below.
 */
package com.jgoodies.demo.dialogs.property.commit;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionObject;

import java.awt.event.ActionEvent;

/**
 * Controls the dialogs commands.
 */
public final class FilePropertiesGeneralModel extends ActionObject {

    static final String ACTION_SHOW_ADVANCED = "ShowAdvanced";

    @Action(text = "_Advanced\u2026")
    public static void onShowAdvancedPerformed(ActionEvent e) {
        System.out.println("Show advanced properties");
    }

}
