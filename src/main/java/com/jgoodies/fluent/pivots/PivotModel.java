package com.jgoodies.fluent.pivots;

import com.jgoodies.navigation.views.AbstractViewModel;

import java.util.List;

/**
 * Holds a list of pivots and the selected pivot.
 * A {@link PivotBar} lets the user select a pivot,
 * a {@link PivotFrame} shows the selected pivot's content.
 */
public final class PivotModel extends AbstractViewModel<Pivot> {

    public List<Pivot> getPivots() {
        return getViews();
    }

    public Pivot getSelectedPivot() {
        return getSelectedView();
    }

    public void setSelectedPivot(Pivot newSelectedPivot) {
        setSelectedView(newSelectedPivot);
    }

    public void addPivot(Pivot pivot) {
        add(pivot);
    }

    @Override
    public int getSelectedIndex() {
        return super.getSelectedIndex();
    }

    @Override
    public void setSelectedIndex(int newIndex) {
        super.setSelectedIndex(newIndex);
    }

    @Override
    public boolean selectByParameter(Object parameter) {
        return super.selectByParameter(parameter);
    }


    public static final class Builder extends AbstractBuilder<Pivot, PivotModel, Builder> {

        /**
         * Begins a new pivot; {@link Pivot.Adder#endPivot()} adds it and returns this builder.
         */
        public Pivot.Adder<Builder> beginPivot() {
            // endPivot() passes the pivot to this::add and returns this builder, continuing the
            // chain.
            return new Pivot.Adder<>(this::add);
        }

        /**
         * Selects the pivot at the given index of the pivots added so far.
         */
        public Builder select(int index) {
            // The index counts only the pivots added so far, so call this after the pivot is
            // added.
            getTarget().setSelectedIndex(index);
            return this;
        }

        /**
         * Returns the same model on each call, and later builder calls keep changing it.
         */
        public PivotModel build() {
            return getTarget();
        }

        @Override
        protected PivotModel createTarget() {
            return new PivotModel();
        }
    }

}
