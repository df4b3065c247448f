package com.jgoodies.fluent.pivots;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.FluentButtonFactory;
import com.jgoodies.layout.factories.Paddings;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * A horizontal bar with one toggle button per pivot of a {@link PivotModel}.
 * Pressing a button selects its pivot; the selected pivot's button is marked.
 * The bar follows later changes of the model's pivots and selection.
 */
public final class PivotBar extends JPanel {

    private final PivotModel model;
    private final FluentButtonFactory buttonFactory;
    private final List<JToggleButton> buttons = new ArrayList<>();


    public PivotBar(PivotModel model) {
        this(model, null);
    }


    /**
     * @param model the pivots to show
     * @param theme the bar's theme; {@code null} for the installed resources' theme
     */
    public PivotBar(PivotModel model, Theme theme) {
        this.model = Preconditions.checkNotNull(model, "The %s must not be null.", "pivot model");
        this.buttonFactory = new FluentButtonFactory(theme);
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        // Only the left side is padded.
        setBorder(Paddings.createPadding("0, 6epx, 0, 0"));
        setBackground(buttonFactory.getTheme().background());
        // The bar rebuilds or reselects whenever the model fires a change.
        model.addPropertyChangeListener(this::onModelChanged);
        rebuild();
    }


    /**
     * Recreates every button. The buttons list keeps the order of model.getPivots(), which
     * updateSelection() relies on.
     */
    private void rebuild() {
        removeAll();
        buttons.clear();
        for (Pivot pivot : model.getPivots()) {
            // The factory gets the model, so pressing the button can select its pivot.
            JToggleButton button = buttonFactory.createPivotButton(model, pivot);
            button.setBorder(Paddings.createPadding("11epx, 12epx, 11epx, 12epx"));
            buttons.add(button);
            add(button);
        }
        revalidate();
        repaint();
    }


    private void updateSelection() {
        List<Pivot> pivots = model.getPivots();
        Pivot selected = model.getSelectedPivot();
        for (int i = 0; i < buttons.size(); i++) {
            // Compares by identity. Button i belongs to pivot i because rebuild() adds them in
            // list order.
            buttons.get(i).setSelected(pivots.get(i) == selected);
        }
    }


    private void onModelChanged(PropertyChangeEvent evt) {
        // Other property changes are ignored.
        if ("views".equals(evt.getPropertyName())) {
            rebuild();
        } else if ("selectedView".equals(evt.getPropertyName())) {
            updateSelection();
        }
    }

}
