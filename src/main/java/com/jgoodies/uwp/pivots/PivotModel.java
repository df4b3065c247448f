package com.jgoodies.uwp.pivots;

import com.jgoodies.navigation.views.AbstractViewModel;

import java.util.List;

/**
 * Holds a list of pivots and the selected pivot.
 */
public final class PivotModel extends AbstractViewModel<Pivot> {

  /**
   * Returns the pivots.
   *
   * @return the pivots of this pivot model
   */
  public List<Pivot> getPivots() {
    // Same list as the view model's views, under the pivot name.
    return getViews();
  }

  /**
   * Returns the selected pivot.
   *
   * @return the selected pivot or null
   */
  public Pivot getSelectedPivot() {
    return getSelectedView();
  }

  /**
   * Sets a new selected pivot.
   *
   * @param newSelectedPivot the pivot to be selected
   */
  public void setSelectedPivot(Pivot newSelectedPivot) {
    // Fires "selectedView", which the pivot bar listens to in order to update its toggle buttons.
    setSelectedView(newSelectedPivot);
  }

  /**
   * Returns the index of the selected pivot.
   *
   * @return the index of the selected pivot
   */
  @Override
  public int getSelectedIndex() {
    // Overridden only to document the method for pivot models.
    return super.getSelectedIndex();
  }

  /**
   * Sets the index of the new selected pivot.
   *
   * @param newIndex the index of the pivot to be selected
   */
  @Override
  public void setSelectedIndex(int newIndex) {
    super.setSelectedIndex(newIndex);
  }

  @Override
  public boolean selectByParameter(Object parameter) {
    return super.selectByParameter(parameter);
  }


  /**
   * A {@code PivotModel} {@code Builder}.
   */
  public static final class Builder extends AbstractBuilder<Pivot, PivotModel, Builder> {

    /**
     * Begins adding a new {@code Pivot} and returns a pivot {@code Adder} for
     * adding attributes to the new pivot.
     *
     * @return a pivot {@code Adder} for adding attributes to the pivot
     *
     * @see Pivot.Adder#endPivot()
     */
    public Pivot.Adder<Builder> beginPivot() {
      // Each Adder's endPivot adds its pivot through this builder's add and returns this builder,
      // so beginPivot and endPivot calls nest.
      return new Pivot.Adder<>(this::add);
    }

    /**
     * Builds the {@code PivotModel}.
     *
     * @return the built pivot model
     */
    public PivotModel build() {
      // Returns the target that was created up front, with all pivots added so far.
      return getTarget();
    }

    @Override
    protected PivotModel createTarget() {
      return new PivotModel();
    }
  }
}
