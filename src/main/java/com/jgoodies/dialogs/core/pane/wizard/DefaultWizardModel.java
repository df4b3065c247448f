package com.jgoodies.dialogs.core.pane.wizard;

import com.jgoodies.common.bean.Bean;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.CoreDialogResources;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.EventObject;

/**
 * A {@link WizardModel} that keeps the visited pages in a stack.
 * Subclasses add the data that the wizard collects.
 */
public class DefaultWizardModel extends Bean implements WizardModel {

  /**
   * Used as a stack, so pop returns the most recently left page. ArrayDeque rejects null, hence
   * the null check before push.
   */
  private final Deque<WizardPage> visitedPages = new ArrayDeque<>();
  private WizardPage currentPage;


  @Override
  public WizardPage getCurrentPage() {
    return currentPage;
  }


  @Override
  public void setCurrentPage(WizardPage page) {
    // Clearing first makes a direct jump start a fresh history, so Back is disabled afterwards.
    visitedPages.clear();
    changeCurrentPage(page);
  }


  @Override
  public void showNextPage(WizardPage page) {
    if (currentPage != null) {
      visitedPages.push(currentPage);
    }
    changeCurrentPage(page);
  }


  @Override
  public void showPreviousPage() {
    if (!visitedPages.isEmpty()) {
      changeCurrentPage(visitedPages.pop());
    }
  }


  @Override
  public boolean hasPreviousPage() {
    return !visitedPages.isEmpty();
  }


  /**
   * Asks the user whether to cancel the wizard.
   *
   * @param evt the event that triggered the cancel
   * @return {@code true} if the user wants to cancel
   */
  public boolean confirmCancel(EventObject evt) {
    // No doubles as the cancel command, so only an explicit Yes returns true.
    return new TaskPaneBuilder<Object>()
        .owner(evt)
        .messageType(MessageType.QUESTION)
        .mainInstructionText(CoreDialogResources.getString("Wizard.cancel.mainInstruction"))
        .commitCommands(CommandValue.YES, CommandValue.NO)
        .cancelCommand(CommandValue.NO)
        .showDialog() == CommandValue.YES;
  }


  private void changeCurrentPage(WizardPage newPage) {
    WizardPage oldPage = currentPage;
    currentPage = newPage;
    firePropertyChange("currentPage", oldPage, newPage);
  }

}
