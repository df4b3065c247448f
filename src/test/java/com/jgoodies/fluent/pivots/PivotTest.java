/*
 * Checks pivots: a PivotModel holding the pivots and the selection, a PivotBar with one button per
 * pivot, and a PivotFrame showing the selected pivot's content as its first child. Bar and frame
 * follow the same model. So selecting through a bar button or setSelectedIndex switches the
 * frame's content, and adding a pivot adds a button.
 */
package com.jgoodies.fluent.pivots;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.fluent.FluentTestResources;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PivotTest {

    /**
     * The content labels are fields so tests can check by identity which one the frame shows.
     */
    private final JLabel generalContent = new JLabel("General");
    private final JLabel notesContent = new JLabel("Notes");

    @BeforeAll
    static void installResources() {
        FluentTestResources.install();
    }

    private PivotModel buildModel() {
        // The second pivot carries a badge of 7, which the bar puts into the button text as "Notes
        // (7)".
        return new PivotModel.Builder()
                .beginPivot().text("_General").content(generalContent).endPivot()
                .beginPivot().text("Notes").badge(7).content(notesContent).endPivot()
                .build();
    }

    @Test
    void frameShowsSelectedPivotContent() {
        PivotModel model = buildModel();
        PivotFrame frame = new PivotFrame(model);
        assertSame(generalContent, frame.getComponent(0), "The first pivot is selected initially.");

        model.setSelectedIndex(1);
        assertSame(notesContent, frame.getComponent(0));
    }

    @Test
    void barButtonSelectsPivotAndFrameFollows() {
        PivotModel model = buildModel();
        PivotBar bar = new PivotBar(model);
        PivotFrame frame = new PivotFrame(model);
        // The bar's children are the pivot buttons in pivot order.
        AbstractButton general = (AbstractButton) bar.getComponent(0);
        AbstractButton notes = (AbstractButton) bar.getComponent(1);
        assertTrue(general.isSelected());

        notes.doClick();
        assertSame(model.getPivots().get(1), model.getSelectedPivot());
        assertSame(notesContent, frame.getComponent(0));
        assertTrue(notes.isSelected());
        assertFalse(general.isSelected(), "Only the selected pivot's button is selected.");
        assertTrue(notes.getText().equals("Notes (7)") && general.getText().equals("General"),
                "Buttons show the plain text with badge.");
    }

    @Test
    void barFollowsAddedPivots() {
        PivotModel model = buildModel();
        PivotBar bar = new PivotBar(model);
        // The pivot is added after the bar exists, and the bar still gains a third button, so it
        // listens for new pivots.
        model.addPivot(new Pivot.Builder().text("History").content(new JLabel()).build());
        assertTrue(bar.getComponentCount() == 3);
    }

}
