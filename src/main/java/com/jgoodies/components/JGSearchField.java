package com.jgoodies.components;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.swing.Listeners;
import com.jgoodies.components.internal.TextFieldIcons;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;
import javax.swing.Timer;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * A text field for search texts that shows a magnifier icon.
 * A search sets the bound property {@code "searchText"} to the field's text
 * and notifies the field's action listeners. In {@link SearchMode#INSTANT}
 * mode, a search starts when the text has not changed for the instant search
 * delay; in {@link SearchMode#REGULAR} mode when the user presses Enter.
 * In both modes a click on the magnifier searches at once.
 */
public class JGSearchField extends JGTextField {

  /**
   * Describes when the search field searches.
   */
  public enum SearchMode {

    /**
     * Searches shortly after each text change.
     */
    INSTANT,

    /**
     * Searches if the user presses Enter or clicks the magnifier.
     */
    REGULAR
  }

  /**
   * Milliseconds between the last text change and the instant search.
   */
  private static final int DEFAULT_INSTANT_SEARCH_DELAY = 200;

  private final Timer instantSearchTimer;
  /**
   * Kept in a field so the same listener can be moved when the document is replaced.
   */
  private final DocumentListener documentHandler = Listeners.document(e -> onTextChanged());

  private SearchMode searchMode;
  private String searchText;


  public JGSearchField(SearchMode searchMode) {
    this.searchMode = Preconditions.checkNotNull(searchMode, "The %s must not be null.", "search mode");
    // Runs once per restart. Typing "abc" with 100 ms between keys gives one search 200 ms after
    // the "c".
    instantSearchTimer = new Timer(DEFAULT_INSTANT_SEARCH_DELAY, e -> postActionEvent());
    instantSearchTimer.setRepeats(false);
    setIcon(TextFieldIcons.getSearchIcon());
    setIconVisibleAlways(true);
    // A click on the magnifier searches at once in both modes.
    setIconAction(e -> postActionEvent());
    // The text field handles Enter only if it has action listeners; the search shall happen anyway.
    getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "search");
    getActionMap().put("search", new AbstractAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        postActionEvent();
      }
    });
    getDocument().addDocumentListener(documentHandler);
    // Moves the document listener to a replacing document, so text changes keep triggering instant
    // searches.
    addPropertyChangeListener("document", evt -> {
      ((Document) evt.getOldValue()).removeDocumentListener(documentHandler);
      ((Document) evt.getNewValue()).addDocumentListener(documentHandler);
    });
  }


  // Properties *************************************************************

  public SearchMode getSearchMode() {
    return searchMode;
  }

  public void setSearchMode(SearchMode newMode) {
    SearchMode oldMode = searchMode;
    searchMode = Preconditions.checkNotNull(newMode, "The %s must not be null.", "search mode");
    // Stops a pending instant search so a switch to regular mode leaves no late search.
    instantSearchTimer.stop();
    firePropertyChange("searchMode", oldMode, newMode);
  }

  /**
   * @return the delay in milliseconds between the last text change
   *     and the search in instant mode
   */
  public int getInstantSearchDelay() {
    return instantSearchTimer.getInitialDelay();
  }

  public void setInstantSearchDelay(int newDelay) {
    int oldDelay = getInstantSearchDelay();
    // Since the timer doesn't repeat, only the initial delay matters. It applies from the next
    // restart.
    instantSearchTimer.setInitialDelay(newDelay);
    firePropertyChange("instantSearchDelay", oldDelay, newDelay);
  }

  /**
   * @return the text of the last search, {@code null} before the first search
   */
  public String getSearchText() {
    return searchText;
  }


  // Searching **************************************************************

  private void onTextChanged() {
    if (searchMode == SearchMode.INSTANT) {
      // Each change restarts the countdown, so only the last change within the delay leads to a
      // search.
      instantSearchTimer.restart();
    }
  }


  /**
   * Searches, then notifies the action listeners.
   */
  @Override
  protected void fireActionPerformed() {
    // Stops a pending timer so the same text is not searched twice.
    instantSearchTimer.stop();
    String oldSearchText = searchText;
    searchText = getText();
    // No event is fired if the text equals the last search text, but action listeners are still
    // notified.
    firePropertyChange("searchText", oldSearchText, searchText);
    // Runs after searchText is set, so listeners can read the new search text.
    super.fireActionPerformed();
  }

}
