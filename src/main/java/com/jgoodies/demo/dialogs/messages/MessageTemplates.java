/*
 * Builds the same grid as MessageDialogs but asks each panel for its Template keys, so every
 * button opens the placeholder form of a message, whose angle-bracket texts name what each slot
 * should say. The left column holds the unexplained templates and the right column the explained
 * ones. The two help templates fill only the right column, on rows 17 and 19.
 */
package com.jgoodies.demo.dialogs.messages;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JComponent;

/**
 * Contains Templates for typical Error Messages, Warnings, 
 * Confirmations, Action Success, and Help.
 */

@Example(name="Message Templates")
public final class MessageTemplates implements ISamplePanel {

    /**
     * Builds and answers a panel that groups all message templates.
     * 
     * @return the template panel 
     */
    @Override
    public JComponent buildPanel() {
        // These instances serve only as button sources; keys such as ShowErrorSimpleTemplate match
        // the names of the on...TemplatePerformed handlers in these classes.
        ErrorMessages       errors       = new ErrorMessages();
        WarningMessages     warnings     = new WarningMessages();
        Confirmations       confirmations= new Confirmations();
        InformationMessages information  = new InformationMessages();
        HelpMessages        help         = new HelpMessages();
        
        // The column and row specs equal those of MessageDialogs: 19 rows with 7dlu gaps on the
        // even rows. A button at xy(3, 9) therefore sits in the fifth content row (rows 1, 3, 5,
        // 7, 9), the explained risky-action template.
        return new FormBuilder()
            .columns("[145dlu, pref], 3dlu, [145dlu, pref]")
            .rows("f:p, 9*(7dlu, f:p)")
            .padding(Paddings.DLU7)
            .addTitle("Unexplained")
                .xy(1, 1, "c, c")
            .addTitle("Explained")
                .xy(3, 1, "c, c")
            .add(errors.button("ShowErrorSimpleTemplate"))
                .xy(1, 3)
            .add(errors.button("ShowErrorTypicalTemplate"))
                .xy(3, 3)
            .add(warnings.button("ShowAwarenessWarningSimpleTemplate"))
                .xy(1, 5)
            .add(warnings.button("ShowAwarenessWarningTypicalTemplate"))
                .xy(3, 5)
            .add(warnings.button("ShowImminentProblemSimpleTemplate"))
                .xy(1, 7)
            .add(warnings.button("ShowImminentProblemTypicalTemplate"))
                .xy(3, 7)
            .add(warnings.button("ShowRiskyActionConfirmationTemplate"))
                .xy(1, 9)
            .add(warnings.button("ShowRiskyActionConfirmationExplainedTemplate"))
                .xy(3, 9)
            .add(confirmations.button("ShowConfirmationSimpleTemplate"))
                .xy(1, 11)
            .add(confirmations.button("ShowConfirmationExplainedTemplate"))
                .xy(3, 11)
            .add(confirmations.button("ShowYesNoConfirmationSimpleTemplate"))
                .xy(1, 13)
            .add(confirmations.button("ShowYesNoConfirmationExplainedTemplate"))
                .xy(3, 13)
            .add(information.button("ShowInformationSimpleTemplate"))
                .xy(1, 15)
            .add(information.button("ShowInformationExplainedTemplate"))
                .xy(3, 15)
            .add(help.button("ShowProceduralHelpTemplate"))
                .xy(3, 17)
            .add(help.button("ShowContextualHelpTemplate"))
                .xy(3, 19)
            .build();
    }

}
