/*
 * Supplies the command actions of the File Properties dialog as static handlers marked with
 * @Action. Each handler prints a message to standard output. OK and Cancel then close the pane
 * that holds the event's source via JSDLUtils.closePaneFor, while Apply and Show Advanced leave
 * the pane open.
 */
package com.jgoodies.demo.dialogs.property.commit;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;

/**
 * Manages the {@code Action}s displayed in the File Properties dialog.
 */
public final class FilePropertiesActionsModel extends ActionObject {

    /**
     * Keys that FilePropertiesActionsView passes to getAction to fetch the OK, Cancel and Apply
     * commands for its command bar.
     */
    static final String ACTION_OK           = "OK";
    static final String ACTION_CANCEL       = "Cancel";
    static final String ACTION_APPLY        = "Apply";
    static final String ACTION_SHOW_ADVANCED= "ShowAdvancedProperties";


    @Action
    public static void onOKPerformed(ActionEvent evt) {
        System.out.println("OK action performed");
        JSDLUtils.closePaneFor(evt);
    }

    @Action
    public static void onCancelPerformed(ActionEvent evt) {
        System.out.println("Cancel action performed");
        JSDLUtils.closePaneFor(evt);
    }

    @Action
    public static void onApplyPerformed(ActionEvent evt) {
        System.out.println("Apply action performed");
    }

    @Action(text = "_Advanced\u2026")
    public static void onShowAdvancedPerformed(ActionEvent evt) {
        System.out.println("Show advanced properties");
    }

}
