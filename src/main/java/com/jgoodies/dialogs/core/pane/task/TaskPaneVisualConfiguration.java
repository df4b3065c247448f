package com.jgoodies.dialogs.core.pane.task;

import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration;

/**
 * The visual configuration of a {@link TaskPane}, whose header is
 * the main instruction with its icon.
 */
public final class TaskPaneVisualConfiguration extends AbstractStyledPaneVisualConfiguration {

  /**
   * Where the main instruction icon sits vertically.
   */
  public enum MainInstructionIconVerticalAlignment {
    /** Beside the main instruction. */
    MAIN_INSTRUCTION,
    /** Beside the main instruction and the content, at the top. */
    MAIN_INSTRUCTION_AND_CONTENT
  }


  /**
   * Starts beside the main instruction only; the setter reports each change as
   * "mainInstructionIconVerticalAlignment" to listeners.
   */
  private MainInstructionIconVerticalAlignment mainInstructionIconVerticalAlignment =
      MainInstructionIconVerticalAlignment.MAIN_INSTRUCTION;


  /**
   * Package-private, so only this package creates it; both keys must match the ones a Style puts
   * into the UI defaults, as WindowsClassicStyle does.
   */
  TaskPaneVisualConfiguration() {
    super("TaskPane.mainInstruction.font", "TaskPane.mainInstruction.foreground");
  }


  public MainInstructionIconVerticalAlignment getMainInstructionIconVerticalAlignment() {
    return mainInstructionIconVerticalAlignment;
  }

  public void setMainInstructionIconVerticalAlignment(MainInstructionIconVerticalAlignment newValue) {
    MainInstructionIconVerticalAlignment oldValue = mainInstructionIconVerticalAlignment;
    mainInstructionIconVerticalAlignment = newValue;
    firePropertyChange("mainInstructionIconVerticalAlignment", oldValue, newValue);
  }

}
