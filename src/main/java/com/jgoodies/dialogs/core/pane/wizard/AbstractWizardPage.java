/*
 * Implements a wizard page whose page model and main instruction are fixed at construction. Its
 * content and its command-area component are built on first request through two subclass hooks,
 * then cached and returned on every later call.
 */
package com.jgoodies.dialogs.core.pane.wizard;

import javax.swing.JComponent;

/**
 * A {@link WizardPage} that builds its content on first request.
 *
 * @param <M> the type of the page model
 */
public abstract class AbstractWizardPage<M extends WizardPageModel> implements WizardPage {

  private final M pageModel;
  private final String mainInstructionText;
  private boolean mainInstructionLabelsContent;
  private JComponent content;
  private JComponent additionalCommandContent;
  private boolean additionalCommandContentBuilt;


  protected AbstractWizardPage(M pageModel, String mainInstructionText) {
    this.pageModel = pageModel;
    this.mainInstructionText = mainInstructionText;
  }


  @Override
  public final M getPageModel() {
    return pageModel;
  }

  @Override
  public final String getMainInstructionText() {
    return mainInstructionText;
  }

  @Override
  public final boolean isMainInstructionLabelsContent() {
    return mainInstructionLabelsContent;
  }

  public final void setMainInstructionLabelsContent(boolean b) {
    mainInstructionLabelsContent = b;
  }


  @Override
  public final JComponent getContent() {
    // The cache treats null as not built yet, so a hook that returns null is called again on the
    // next request.
    if (content == null) {
      content = buildPageContent();
    }
    return content;
  }


  @Override
  public final JComponent getAdditionalCommandContent() {
    // A separate flag is needed here because null is a valid result, meaning no command content.
    // Without the flag, the hook would run on every call.
    if (!additionalCommandContentBuilt) {
      additionalCommandContent = buildAdditionalCommandContent();
      additionalCommandContentBuilt = true;
    }
    return additionalCommandContent;
  }


  protected abstract JComponent buildPageContent();


  /**
   * @return the component shown left in the command area, {@code null} by default
   */
  protected JComponent buildAdditionalCommandContent() {
    return null;
  }

}
