/*
 * Shows a wizard model's current page in a styled pane. Each added page's content becomes one card
 * of a CardLayout, keyed by its index in the page list. Each time the model reports a new current
 * page, the pane rebuilds the command buttons from that page model's Buttons. Button clicks and
 * cancel requests go to the current page model, which navigates through the wizard model or
 * commits a value. initComponents reads both the model and the pages, so both must be set before
 * it runs; a page added afterwards gets no card.
 */
package com.jgoodies.dialogs.core.pane.wizard;

import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.internal.StaticText;
import com.jgoodies.dialogs.core.pane.StyledPane;
import com.jgoodies.dialogs.core.pane.wizard.AbstractWizardPageModel.Buttons;
import com.jgoodies.dialogs.core.pane.wizard.AbstractWizardPageModel.WizardButton;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A {@link StyledPane} that shows the current page of a {@link WizardModel}:
 * the page's main instruction as header, its content, and the buttons that
 * its {@link WizardPageModel} asks for. The buttons are handled by the page
 * model; Back is enabled if there's a page to go back to.
 */
public final class WizardPane extends StyledPane {

  private WizardModel wizardModel;
  private final List<WizardPage> pages = new ArrayList<>();
  private final CardLayout cards = new CardLayout();
  private final JPanel cardPanel = new JPanel(cards);
  /**
   * Listens only to the current page model; any property change there re-evaluates whether Back
   * and Next are enabled.
   */
  private final PropertyChangeListener pageModelHandler = evt -> updateButtonStates();
  /**
   * The page model that pageModelHandler is registered with, kept so the handler can be removed
   * when the page changes; null while no page is current.
   */
  private WizardPageModel observedPageModel;


  void setWizardModel(WizardModel model) {
    wizardModel = model;
  }


  void addPage(WizardPage page) {
    pages.add(page);
  }


  // Building ***************************************************************

  @Override
  protected void initComponents() {
    cardPanel.setOpaque(false);
    for (int i = 0; i < pages.size(); i++) {
      cardPanel.add(pages.get(i).getContent(), String.valueOf(i));
    }
    // The first page becomes the default only if the model has no current page yet, so a model
    // prepared with a start page keeps it.
    if (wizardModel.getCurrentPage() == null && !pages.isEmpty()) {
      wizardModel.setCurrentPage(pages.get(0));
    }
    // Registered after the default page is set, so the setCurrentPage call above does not trigger
    // showCurrentPage; the explicit call below handles the initial page.
    wizardModel.addPropertyChangeListener(evt -> {
      if ("currentPage".equals(evt.getPropertyName())) {
        showCurrentPage();
      }
    });
    showCurrentPage();
  }


  private void showCurrentPage() {
    WizardPage page = wizardModel.getCurrentPage();
    int index = pages.indexOf(page);
    // A current page that was never added has no card, so the previous card stays visible while
    // the buttons still change to the new page's.
    if (index != -1) {
      cards.show(cardPanel, String.valueOf(index));
    }
    if (observedPageModel != null) {
      observedPageModel.removePropertyChangeListener(pageModelHandler);
    }
    observedPageModel = page == null ? null : page.getPageModel();
    if (observedPageModel != null) {
      observedPageModel.addPropertyChangeListener(pageModelHandler);
    }
    // The default command is the first one that is neither Back nor Cancel. For Back, Next, Cancel
    // it is Next; for Back, Cancel it stays null.
    Object[] commands = getCommands(page);
    Object defaultCommand = null;
    for (Object command : commands) {
      if (command != CommandValue.BACK && command != CommandValue.CANCEL && defaultCommand == null) {
        defaultCommand = command;
      }
    }
    setDefaultCommand(defaultCommand);
    setCommitCommands(commands);
  }


  /**
   * Always orders the commands Back, Next, Finish, Cancel, whatever order was given to Buttons.
   * Next appears once even if both NEXT and NEXT_DISABLED are present, and it uses the page's Next
   * text, so nextText(INSTALL) puts Install in its place.
   */
  private static Object[] getCommands(WizardPage page) {
    if (page == null) {
      return new Object[0];
    }
    Buttons buttons = page.getPageModel().getButtons();
    List<Object> commands = new ArrayList<>();
    if (buttons.contains(WizardButton.BACK)) {
      commands.add(CommandValue.BACK);
    }
    if (buttons.contains(WizardButton.NEXT) || buttons.contains(WizardButton.NEXT_DISABLED)) {
      commands.add(buttons.getNextText());
    }
    if (buttons.contains(WizardButton.FINISH)) {
      commands.add(CommandValue.FINISH);
    }
    if (buttons.contains(WizardButton.CANCEL)) {
      commands.add(CommandValue.CANCEL);
    }
    return commands.toArray();
  }


  @Override
  protected JComponent getHeaderComponent() {
    WizardPage page = wizardModel.getCurrentPage();
    String text = page == null ? null : page.getMainInstructionText();
    if (text == null) {
      return null;
    }
    JComponent header;
    // The header becomes a JLabel, with the mnemonic taken from the text, that labels the
    // component firstFocusable picks from the page content; otherwise the header is static text.
    if (page.isMainInstructionLabelsContent()) {
      JLabel label = new JLabel();
      MnemonicUtils.configure(label, text);
      label.setLabelFor(firstFocusable(page.getContent()));
      header = label;
    } else {
      header = new StaticText(text);
    }
    header.setFont(getVisualConfiguration().getHeaderFont());
    if (getVisualConfiguration().getHeaderForeground() != null) {
      header.setForeground(getVisualConfiguration().getHeaderForeground());
    }
    return header;
  }


  @Override
  protected JComponent buildContentArea() {
    return cardPanel;
  }


  @Override
  protected JComponent buildLeadingCommandContent() {
    WizardPage page = wizardModel.getCurrentPage();
    return page == null ? null : page.getAdditionalCommandContent();
  }


  @Override
  protected java.awt.Container getFocusRoot() {
    WizardPage page = wizardModel.getCurrentPage();
    return page == null ? null : page.getContent();
  }


  @Override
  protected int getDefaultPreferredWidth() {
    return PreferredWidth.LARGE.getDialogUnits();
  }


  @Override
  protected void paneLaidOut() {
    updateButtonStates();
  }


  /**
   * Both buttons are looked up by command value, with Next found by the page's Next text; a page
   * without one of them gets null here, and that button is skipped.
   */
  private void updateButtonStates() {
    WizardPage page = wizardModel.getCurrentPage();
    if (page == null) {
      return;
    }
    AbstractButton back = getCommandButton(CommandValue.BACK);
    if (back != null) {
      back.setEnabled(wizardModel.hasPreviousPage());
    }
    AbstractButton next = getCommandButton(page.getPageModel().getButtons().getNextText());
    if (next != null) {
      next.setEnabled(page.getPageModel().isNextEnabled());
    }
  }


  // Commands ***************************************************************

  @Override
  protected void commandPerformed(Object command, ActionEvent evt) {
    // Requires a current page. Commands are compared by identity, and Next is matched against the
    // current page's Next text.
    WizardPage page = wizardModel.getCurrentPage();
    WizardPageModel pageModel = page.getPageModel();
    if (command == CommandValue.BACK) {
      pageModel.onBackPerformed(evt);
    } else if (command == pageModel.getButtons().getNextText()) {
      pageModel.onNextPerformed(evt);
    } else if (command == CommandValue.FINISH) {
      pageModel.onFinishPerformed(evt);
    } else if (command == CommandValue.CANCEL) {
      pageModel.onCancelPerformed(evt);
    }
  }


  /**
   * Lets the current page model cancel, if its buttons allow cancel.
   */
  @Override
  protected void performCancel() {
    // Cancelling by escape or the window's close button only takes effect when the page's Buttons
    // allow it; otherwise nothing happens. The event's source is this pane, so the page model's
    // handler can find the pane to commit and close.
    WizardPage page = wizardModel.getCurrentPage();
    if (page != null && page.getPageModel().getButtons().isCancelAllowed()) {
      page.getPageModel().onCancelPerformed(
          new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "cancel"));
    }
  }

}
