/*
 * Collects the Example buttons of five message panels into one form, with unexplained variants on
 * the left and explained ones on the right, one row per message kind. The panel objects serve only
 * as button sources: button(key) supplies the button for one of their handlers, and their own
 * buildPanel layouts are not used here. Help examples exist only in the explained column, so the
 * left cells of rows 17 and 19 stay empty.
 */
package com.jgoodies.demo.dialogs.messages;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JComponent;

/**
 * Contains Examples for typical Error Messages, Warnings, 
 * Confirmations, Action Success, and Help.
 */

@Example(name="Messages")
public final class MessageDialogs implements ISamplePanel {

    /**
     * Builds and answers a panel that groups all message examples.
     * 
     * @return the example panel 
     */
    @Override
    public JComponent buildPanel() {
        // Created on each call and used only to look up buttons by key; the keys match handler
        // names, e.g. ShowInformationSimpleExample and onShowInformationSimpleExamplePerformed.
        ErrorMessages       errors       = new ErrorMessages();
        WarningMessages     warnings     = new WarningMessages();
        Confirmations       confirmations= new Confirmations();
        InformationMessages information  = new InformationMessages();
        HelpMessages        help         = new HelpMessages();
        
        // Two content columns, each at least 145dlu wide or wider if a button's preferred width
        // needs it, are split by a 3dlu gap, so cells use x = 1 or 3. One f:p title row plus nine
        // pairs of a 7dlu gap and an f:p row make 19 rows, so content sits on odd rows 1 to 19;
        // the information pair, for instance, lands on row 15.
        return new FormBuilder()
            .columns("[145dlu, pref], 3dlu, [145dlu, pref]")
            .rows("f:p, 9*(7dlu, f:p)")
            .padding(Paddings.DLU7)
            .addTitle("Unexplained")
                .xy(1, 1, "c, c")
            .addTitle("Explained")
                .xy(3, 1, "c, c")
            .add(errors.button("ShowErrorSimpleExample"))
                .xy(1, 3)
            .add(errors.button("ShowErrorTypicalExample"))
                .xy(3, 3)
            .add(warnings.button("ShowAwarenessWarningSimpleExample"))
                .xy(1, 5)
            .add(warnings.button("ShowAwarenessWarningTypicalExample"))
                .xy(3, 5)
            .add(warnings.button("ShowImminentProblemSimpleExample"))
                .xy(1, 7)
            .add(warnings.button("ShowImminentProblemTypicalExample"))
                .xy(3, 7)
            .add(warnings.button("ShowRiskyActionConfirmationExample"))
                .xy(1, 9)
            .add(warnings.button("ShowRiskyActionConfirmationExplainedExample"))
                .xy(3, 9)
            .add(confirmations.button("ShowConfirmationSimpleExample"))
                .xy(1, 11)
            .add(confirmations.button("ShowConfirmationExplainedExample"))
                .xy(3, 11)
            .add(confirmations.button("ShowYesNoConfirmationSimpleExample"))
                .xy(1, 13)
            .add(confirmations.button("ShowYesNoConfirmationExplainedExample"))
                .xy(3, 13)
            .add(information.button("ShowInformationSimpleExample"))
                .xy(1, 15)
            .add(information.button("ShowInformationExplainedExample"))
                .xy(3, 15)
            .add(help.button("ShowProceduralHelpExample"))
                .xy(3, 17)
            .add(help.button("ShowContextualHelpExample"))
                .xy(3, 19)
            .build();
    }

}
