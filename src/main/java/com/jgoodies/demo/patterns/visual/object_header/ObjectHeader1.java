/*
 * Shows a fixed sample object header for a product, padded on top and at the sides. buildPanel
 * gets the header model from createSampleObjectHeader and wraps it in an ObjectHeaderView. The
 * model is assembled by nested begin and end calls: the header content holds two form facets, each
 * holding label and value items. Each begin call is closed by its matching end call before build
 * is reached.
 */
package com.jgoodies.demo.patterns.visual.object_header;

import com.jgoodies.app.gui.application.PrototypeUtils;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.object_header.ObjectHeader;
import com.jgoodies.design.content.object_header.ObjectHeaderView;
import com.jgoodies.layout.factories.Forms;

import javax.swing.JComponent;

/**
 * A sample Object Header displaying a product description.
 */
@Example(name = "Product Description")
public final class ObjectHeader1 implements ISamplePanel {

    @Override
    public JComponent buildPanel() {
        ObjectHeader header = createSampleObjectHeader();

        // This uses the same padding string as the tabbed form header, so both kinds of header
        // line up the same way.
        return Forms.padded(
                new ObjectHeaderView(header),
                "10dlu, 14dlu, 0, 14dlu");
    }

    private static ObjectHeader createSampleObjectHeader() {
        // The first facet shows a price and a weight with units, a size built from 51, 42 and 18
        // into "51 x 42 x 18 cm" with narrow no-break spaces, and a manufacturer whose action
        // comes from PrototypeUtils.notYetAvailable. The second facet shows two texts tagged
        // ValueState.ERROR and ValueState.SUCCESS. The price is passed as the string "856.49",
        // while the weight is passed as the int 1467.
        return new ObjectHeader.Builder()
                .title("Power Projector 4713")
                .subtitle("A powerful projector with special features for Internet usability")
                .beginHeaderContent()
                    .beginFormFacet()
                        .beginItem()
                            .label("Net price")
                            .number("856.49", "EUR")
                        .endItem()
                        .beginItem()
                            .label("_Weight")
                            .number(1467, "g")
                        .endItem()
                        .beginItem()
                            .label("_Size")
                            .text("%1$s\u202fx\u202f%2$s\u202fx\u202f%3$s\u202fcm", 51, 42, 18)
                        .endItem()
                        .beginItem()
                            .label("_Manufacturer")
                            .text("Titanium")
                            .onAction(PrototypeUtils.notYetAvailable("Open Manufacturer"))
                        .endItem()
                    .endFormFacet()
                    .beginFormFacet()
                        .beginItem()
                            .label("_Approval")
                            .text("Pending")
                            .state(ValueState.ERROR)
                        .endItem()
                        .beginItem()
                            .label("A_vailability")
                            .text("In Stock")
                            .state(ValueState.SUCCESS)
                        .endItem()
                    .endFormFacet()
                .endHeaderContent()
                .build();
    }

}
