package com.jgoodies.sandbox.basics.combo;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;
import com.jgoodies.sandbox.completion.FilenameCompletionProcessor;
import com.jgoodies.search.CompletionManager;

import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;

/**
 * Builds a {@link FieldButtonCombo} for a file name: the field completes
 * the paths typed, the button opens a file chooser and
 * sets the chosen path in the field.
 */
public final class FilenameBrowseComboBuilder {

  private FilenameCompletionProcessor.Mode mode = FilenameCompletionProcessor.Mode.FILES_AND_DIRECTORIES;


  /**
   * @param mode  the kind of paths to choose, files and directories by default
   * @return this builder
   */
  public FilenameBrowseComboBuilder mode(FilenameCompletionProcessor.Mode mode) {
    this.mode = mode;
    return this;
  }


  public FieldButtonCombo build() {
    JGComponentFactory factory = JGComponentFactory.getCurrent();
    JGTextField field = factory.createTextField();
    // Completion proposals follow the same mode as the chooser.
    new CompletionManager<>(new FilenameCompletionProcessor(mode)).install(field);
    JButton button = factory.createButton("_Browse\u2026");
    // An exhaustive enum switch: a new Mode constant won't compile until it is mapped here.
    int selectionMode = switch (mode) {
      case FILES_ONLY -> JFileChooser.FILES_ONLY;
      case DIRECTORIES_ONLY -> JFileChooser.DIRECTORIES_ONLY;
      case FILES_AND_DIRECTORIES -> JFileChooser.FILES_AND_DIRECTORIES;
    };
    button.addActionListener(evt -> {
      // Blank text opens the chooser at the user's default directory.
      JFileChooser chooser = new JFileChooser(field.getText().isBlank() ? null : new File(field.getText()));
      chooser.setFileSelectionMode(selectionMode);
      // Only an approved choice replaces the text; cancel keeps it.
      if (chooser.showOpenDialog(button) == JFileChooser.APPROVE_OPTION) {
        field.setText(chooser.getSelectedFile().getPath());
      }
    });
    return new FieldButtonCombo(field, button);
  }

}
