package com.jgoodies.sandbox.completion;

import com.jgoodies.common.base.Strings;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionProcessor;
import com.jgoodies.search.CompletionPublisher;
import com.jgoodies.search.CompletionState;

import java.io.File;
import java.util.Arrays;

/**
 * Completes file system paths: the content's last path segment is the prefix,
 * the segments before it name the directory to search. Directories are always
 * proposed, with a trailing separator, so that the user can go on with
 * their children; files are proposed unless only directories are asked for.
 */
public final class FilenameCompletionProcessor implements CompletionProcessor {

  /**
   * Selects the kind of paths to choose, as the file selection modes of a JFileChooser do.
   */
  public enum Mode {
    FILES_ONLY,
    DIRECTORIES_ONLY,
    FILES_AND_DIRECTORIES
  }


  private final Mode mode;


  public FilenameCompletionProcessor(Mode mode) {
    this.mode = mode;
  }


  /**
   * Opens the completions as soon as the content holds a path separator.
   */
  @Override
  public boolean isAutoActivatable(String content, int caretPosition) {
    // Content must not be null.
    return content.indexOf(File.separatorChar) != -1;
  }


  @Override
  public boolean search(String content, int caretPosition, CompletionPublisher publisher, CompletionState state) {
    // Blank content, or content without separator, yields no proposals.
    int separatorIndex = Strings.isBlank(content) ? -1 : content.lastIndexOf(File.separatorChar);
    if (separatorIndex == -1) {
      return false;
    }
    // With separator '/', "/usr/lo" gives directory "/usr/" and prefix "lo", and a proposal
    // "/usr/local/"; the kept trailing separator lets directory and name simply concatenate.
    String directoryPath = content.substring(0, separatorIndex + 1);
    String prefix = content.substring(separatorIndex + 1);
    // listFiles returns null for a path that is not a readable directory.
    File[] children = new File(directoryPath).listFiles();
    if (children == null) {
      return false;
    }
    // Sorted by path name so proposals appear in a stable order.
    Arrays.sort(children);
    for (File child : children) {
      if (state.isCancelled()) {
        return true;
      }
      boolean directory = child.isDirectory();
      String name = child.getName();
      // && binds tighter than ||: drops non-directories in DIRECTORIES_ONLY, and any name not
      // matching the prefix. FILES_ONLY still proposes directories so the user can go into them.
      if (mode == Mode.DIRECTORIES_ONLY && !directory || !Strings.startsWithIgnoreCase(name, prefix)) {
        continue;
      }
      String displayName = directory ? name + File.separator : name;
      new Completion.Builder()
          .replacementText(directoryPath + displayName)
          .displayString("%s", displayName)
          .publish(publisher);
    }
    return true;
  }

}
