package com.jgoodies.dialogs.core.pane.wizard;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.dialogs.core.JSDLCoreStyleChecks;
import com.jgoodies.dialogs.core.internal.StaticText;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Builds a {@link WizardPage} from a model, a main instruction and a content.
 * Every page shall have a main instruction, see
 * {@link JSDLCoreStyleChecks#WIZARD_PAGE_MAIN_INSTRUCTION_NOT_BLANK}.
 */
public final class WizardPageBuilder {

  private WizardPageModel model;
  private String mainInstructionText;
  private JComponent content;
  private JComponent additionalCommandContent;


  public WizardPageBuilder model(WizardPageModel model) {
    this.model = model;
    return this;
  }

  public WizardPageBuilder mainInstructionText(String text) {
    mainInstructionText = text;
    return this;
  }

  public WizardPageBuilder content(JComponent content) {
    this.content = content;
    return this;
  }

  /**
   * @param text a text shown as the page's content
   */
  public WizardPageBuilder content(String text) {
    // Not opaque, so the pane background shows through; NORTH keeps the text at the top and at its
    // preferred height.
    JPanel panel = new JPanel(new BorderLayout());
    panel.setOpaque(false);
    panel.add(new StaticText(text), BorderLayout.NORTH);
    return content(panel);
  }

  /**
   * @param component shown left in the command area while the page is shown
   */
  public WizardPageBuilder additionalCommandContent(JComponent component) {
    additionalCommandContent = component;
    return this;
  }


  public WizardPage build() {
    // A blank main instruction is reported when the page is built, not when it is set.
    StyleChecker.check(JSDLCoreStyleChecks.WIZARD_PAGE_MAIN_INSTRUCTION_NOT_BLANK,
        () -> Strings.isNotBlank(mainInstructionText));
    // Copied into locals, so the built page keeps the values given so far; later builder calls
    // don't change it.
    JComponent pageContent = content;
    JComponent commandContent = additionalCommandContent;
    return new AbstractWizardPage<WizardPageModel>(model, mainInstructionText) {
      @Override
      protected JComponent buildPageContent() {
        // An empty panel stands in when no content was given, so the pane always has a card to add
        // for every page.
        return pageContent != null ? pageContent : new JPanel(null);
      }
      @Override
      protected JComponent buildAdditionalCommandContent() {
        return commandContent;
      }
    };
  }

}
