package com.jgoodies.dialogs.core.pane.wizard;

import com.jgoodies.dialogs.core.pane.AbstractStyledPaneBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a {@link WizardPane} for a wizard model and its pages;
 * the first page is shown first unless the model has a current page.
 */
public final class WizardPaneBuilder extends AbstractStyledPaneBuilder<WizardPaneBuilder, WizardPane> {

  private WizardModel model;
  private final List<WizardPage> pages = new ArrayList<>();


  public WizardPaneBuilder model(WizardModel model) {
    this.model = model;
    return this;
  }


  public WizardPaneBuilder addPages(WizardPage... newPages) {
    pages.addAll(Arrays.asList(newPages));
    return this;
  }


  @Override
  protected WizardPane createPane() {
    WizardPane pane = new WizardPane();
    // Without a model the pane gets a DefaultWizardModel, and the first added page becomes
    // current.
    pane.setWizardModel(model != null ? model : new DefaultWizardModel());
    // Added in order; this order fixes the card names.
    pages.forEach(pane::addPage);
    return pane;
  }

}
