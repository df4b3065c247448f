package com.jgoodies.search;

import com.jgoodies.common.swing.Listeners;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

/**
 * Completes the content of text components with the help of a {@link CompletionProcessor}.
 * <p>
 * Once installed on a text component, the manager starts a search when the user types
 * and the processor finds the content auto-activatable, or when the user presses a
 * completion key stroke (Ctrl+Space and those registered). The processor runs in a
 * background thread; the completions it publishes appear in a popup list below the
 * text component, best rank first, and the selected completion's additional info
 * appears next to the list. Up, Down, Page Up and Page Down move the selection,
 * Enter or a click applies the selected completion, Escape closes the list.
 * Applying a completion replaces the content with the completion's replacement text
 * and notifies the completion application listeners.
 * <p>
 * If auto-completion is enabled, typing at the end of the content also inserts the rest
 * of the best completion if it is auto-insertable and its replacement text starts with
 * the content; the inserted rest is selected, so that further typing replaces it.
 * <p>
 * One manager can be installed on several text components; they share its processor,
 * renderers, and listeners. Use the manager from the event dispatch thread.
 *
 * @param <T> the type of the values that the processor's completions stand for
 */
public final class CompletionManager<T> {

  /**
   * Also the Page Up and Page Down step of the list.
   */
  private static final int MAX_VISIBLE_ROWS = 8;

  /**
   * One pool for all managers. Its daemon threads don't keep the JVM alive. A cancelled search
   * keeps its thread until the processor checks its state and returns.
   */
  private static final ExecutorService SEARCHES = Executors.newCachedThreadPool(runnable -> {
    Thread thread = new Thread(runnable, "Completion Search");
    thread.setDaemon(true);
    return thread;
  });

  private final CompletionProcessor processor;
  /**
   * These lists, the renderers and the settings are shared by all installed text components. A
   * change affects every session.
   */
  private final List<AWTKeyStroke> completionKeyStrokes = new ArrayList<>();
  private final List<CompletionApplicationListener> applicationListeners = new ArrayList<>();
  private final List<CompletionProcessListener> processListeners = new ArrayList<>();

  private ListCellRenderer<? super Completion> completionRenderer = new DefaultCompletionRenderer();
  private CompletionInfoRenderer completionInfoRenderer = new DefaultCompletionInfoRenderer();
  private String completionPrototypeDisplayValue;
  private String completionInfoPrototypeDisplayValue;
  private boolean autoCompletionEnabled = true;


  public CompletionManager(CompletionProcessor processor) {
    this.processor = processor;
    // Ctrl+Space is always present; registering only adds key strokes.
    completionKeyStrokes.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK));
  }


  // Configuration **********************************************************

  /**
   * Offers completions for the given text component from now on.
   */
  public void install(JTextComponent c) {
    // getCompletions finds the session under this key.
    c.putClientProperty(Session.class, new Session(c));
  }

  /**
   * Adds a key stroke that opens the completions, in addition to Ctrl+Space.
   */
  public void registerCompletionKeyStroke(AWTKeyStroke keyStroke) {
    completionKeyStrokes.add(keyStroke);
  }

  public void addCompletionApplicationListener(CompletionApplicationListener listener) {
    applicationListeners.add(listener);
  }

  public void addCompletionProcessListener(CompletionProcessListener listener) {
    processListeners.add(listener);
  }

  /**
   * @param renderer renders the completions in the list, the default is a {@link DefaultCompletionRenderer}
   */
  public void setCompletionRenderer(ListCellRenderer<? super Completion> renderer) {
    completionRenderer = renderer;
  }

  /**
   * @param renderer renders the selected completion's additional info,
   *     the default is a {@link DefaultCompletionInfoRenderer}
   */
  public void setCompletionInfoRenderer(CompletionInfoRenderer renderer) {
    completionInfoRenderer = renderer;
  }

  /**
   * @param value a display string that sizes the completion list's cells, or {@code null}
   *     to size them by the completions
   */
  public void setCompletionPrototypeDisplayValue(String value) {
    completionPrototypeDisplayValue = value;
  }

  /**
   * @param value an additional info that sets the width of the info next to the list,
   *     or {@code null} to size it by the info shown
   */
  public void setCompletionInfoPrototypeDisplayValue(String value) {
    completionInfoPrototypeDisplayValue = value;
  }

  /**
   * @param enabled whether typing inserts the rest of the best auto-insertable completion;
   *     enabled by default
   */
  public void setAutoCompletionEnabled(boolean enabled) {
    autoCompletionEnabled = enabled;
  }


  /**
   * @return the completions currently offered for the given installed text component
   */
  ListModel<Completion> getCompletions(JTextComponent c) {
    // c must have been installed; otherwise the property is null and this throws a
    // NullPointerException.
    return ((CompletionManager<?>.Session) c.getClientProperty(Session.class)).completions;
  }


  // Per Text Component *****************************************************

  /**
   * Completes one text component: observes its content and keys, runs the searches,
   * and shows the completions.
   */
  private final class Session implements DocumentListener {

    private final JTextComponent textComponent;
    private final DefaultListModel<Completion> completions = new DefaultListModel<>();
    private final JList<Completion> list = new JList<>(completions) {
      @Override
      public Dimension getPreferredScrollableViewportSize() {
        // Rows may differ in height, e.g. below a category line; show all rows if they fit.
        return getModel().getSize() <= MAX_VISIBLE_ROWS
            ? getPreferredSize()
            : super.getPreferredScrollableViewportSize();
      }
    };

    private JWindow popup;
    private JWindow infoWindow;
    /** Whether completions are offered; the popup is visible if the text component is showing. */
    private boolean open;
    /** Set while this session changes the content itself. */
    private boolean adjusting;
    private boolean lastEditInserted;
    private boolean changePending;
    /** The state of the running search or {@code null}. */
    private CompletionState state;
    private boolean explicitSearch;
    /** Whether the completions are from an older search and shall be replaced by the first new one. */
    private boolean stale;
    /** Whether the user has moved the selection; otherwise the best completion stays selected. */
    private boolean selectionMoved;

    Session(JTextComponent textComponent) {
      this.textComponent = textComponent;
      // The list never takes focus, so keys keep going to the text component, and a click doesn't
      // trigger the focusLost close.
      list.setFocusable(false);
      list.setVisibleRowCount(MAX_VISIBLE_ROWS);
      list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      list.addListSelectionListener(e -> updateInfoWindow());
      list.addMouseListener(Listeners.mouseClicked(this::onListClicked));
      textComponent.getDocument().addDocumentListener(this);
      textComponent.addKeyListener(new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent e) {
          onKeyPressed(e);
        }
      });
      // Losing focus also cancels the running search.
      textComponent.addFocusListener(Listeners.focusLost(e -> close()));
    }


    // Events ***************************************************************

    @Override
    public void insertUpdate(DocumentEvent e) {
      onDocumentChanged(true);
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
      onDocumentChanged(false);
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
      // Attribute changes leave the content as is.
    }

    private void onDocumentChanged(boolean inserted) {
      // Suppresses the events of the session's own changes: the auto-completion insert and apply's
      // setText.
      if (adjusting) {
        return;
      }
      // Only the last event counts, so a replacement (removal, then insertion) counts as an
      // insertion. autoComplete needs an insertion, so deleting the inserted rest does not bring
      // it back.
      lastEditInserted = inserted;
      // Handles a replacement's removal and insertion at once, when the caret has moved.
      if (!changePending) {
        changePending = true;
        SwingUtilities.invokeLater(this::onContentChanged);
      }
    }

    /**
     * Searches while the user types, if completions are offered already or the processor
     * finds the content auto-activatable. Content set from outside is ignored.
     */
    private void onContentChanged() {
      changePending = false;
      // Changes made while the component isn't focused, such as a program setting the text, start
      // no search.
      if (!textComponent.isFocusOwner()) {
        return;
      }
      // Once completions are offered, every edit searches again, even if the processor no longer
      // finds the content auto-activatable.
      if (open || processor.isAutoActivatable(textComponent.getText(), textComponent.getCaretPosition())) {
        search(false);
      } else {
        close();
      }
    }

    private void onKeyPressed(KeyEvent e) {
      if (open) {
        switch (e.getKeyCode()) {
          case KeyEvent.VK_DOWN:      moveSelection(1);                          break;
          case KeyEvent.VK_UP:        moveSelection(-1);                         break;
          case KeyEvent.VK_PAGE_DOWN: moveSelection(list.getVisibleRowCount());  break;
          case KeyEvent.VK_PAGE_UP:   moveSelection(-list.getVisibleRowCount()); break;
          case KeyEvent.VK_ENTER:     applySelected();                           break;
          case KeyEvent.VK_ESCAPE:    close();                                   break;
          // Other keys are not consumed and reach the text component as usual.
          default: return;
        }
        e.consume();
      } else if (completionKeyStrokes.contains(AWTKeyStroke.getAWTKeyStrokeForEvent(e))) {
        // Consumed so the text component doesn't also handle the stroke, e.g. insert a space for
        // Ctrl+Space.
        e.consume();
        search(true);
      }
    }

    private void onListClicked(MouseEvent e) {
      int index = list.locationToIndex(e.getPoint());
      if (index != -1) {
        apply(completions.get(index));
      }
    }


    // Searching ************************************************************

    private void search(boolean explicit) {
      // The old search is cancelled even if a listener then vetoes. The shown completions stay,
      // but no search runs.
      cancelSearch();
      for (CompletionProcessListener listener : processListeners) {
        if (!listener.searchAllowed(textComponent)) {
          return;
        }
      }
      CompletionState newState = new CompletionState();
      state = newState;
      explicitSearch = explicit;
      // The old completions stay visible until the first new one arrives or the search ends.
      stale = true;
      selectionMoved = false;
      // Content and caret are read here on the event dispatch thread; the search thread never
      // touches the component.
      String content = textComponent.getText();
      int caretPosition = textComponent.getCaretPosition();
      CompletionPublisher publisher =
          completion -> SwingUtilities.invokeLater(() -> onPublished(newState, completion));
      SEARCHES.execute(() -> {
        boolean possible = processor.search(content, caretPosition, publisher, newState);
        // Posted after the publish calls this thread made, so those completions reach the event
        // dispatch thread first.
        SwingUtilities.invokeLater(() -> onSearchEnded(newState, possible, content));
      });
    }

    private void cancelSearch() {
      if (state != null) {
        state.cancel();
        state = null;
      }
    }

    /**
     * Inserts the completion behind all completions of the same or a higher rank, and opens the list.
     */
    private void onPublished(CompletionState publishingState, Completion completion) {
      // Drops completions of a cancelled or replaced search.
      if (publishingState != state) {
        return;
      }
      if (stale) {
        completions.clear();
        stale = false;
      }
      int index = 0;
      // Stable insertion by descending rank. For ranks [20, 10, 10], a new rank 10 goes to index 3
      // and a new rank 15 to index 1.
      while (index < completions.size() && completions.get(index).getRank() >= completion.getRank()) {
        index++;
      }
      completions.add(index, completion);
      // Keeps the best completion selected until the user moves the selection.
      if (!selectionMoved) {
        list.setSelectedIndex(0);
      }
      open();
    }

    private void onSearchEnded(CompletionState endedState, boolean possible, String content) {
      // Cancellation wins over the processor's result.
      CompletionProcessEvent.State result = endedState.isCancelled()
          ? CompletionProcessEvent.State.CANCELLED
          : possible ? CompletionProcessEvent.State.SUCCEEDED : CompletionProcessEvent.State.NOT_POSSIBLE;
      // Only the current search changes the list. Older, cancelled searches still notify the
      // listeners with CANCELLED.
      if (endedState == state) {
        state = null;
        // Stale means nothing was published, so the older completions go. NOT_POSSIBLE clears even
        // published ones.
        if (stale || !possible) {
          completions.clear();
        }
        if (completions.isEmpty()) {
          close();
        } else {
          autoComplete(content);
        }
      }
      List<Completion> found = result == CompletionProcessEvent.State.SUCCEEDED
          ? Collections.list(completions.elements())
          : null;
      CompletionProcessEvent evt = new CompletionProcessEvent(textComponent, result, found);
      for (CompletionProcessListener listener : processListeners) {
        listener.completionProcessed(evt);
      }
    }

    /**
     * Inserts the rest of the best completion after the content that the user has typed.
     */
    private void autoComplete(String content) {
      // The caller has checked that the list is not empty.
      Completion best = completions.get(0);
      String replacement = best.getReplacementText();
      int length = content.length();
      // Only after typing at the end, with the content unchanged since the search began, and a
      // longer replacement starting with the content, ignoring case. For content "jav" and
      // replacement "Java", "a" is inserted and the typed "jav" is kept.
      if (!autoCompletionEnabled
          || explicitSearch
          || selectionMoved
          || !lastEditInserted
          || !best.isAutoInsertable()
          || !content.equals(textComponent.getText())
          || textComponent.getCaretPosition() != length
          || replacement.length() <= length
          || !replacement.regionMatches(true, 0, content, 0, length)) {
        return;
      }
      adjusting = true;
      try {
        textComponent.getDocument().insertString(length, replacement.substring(length), null);
      } catch (BadLocationException e) {
        // Not expected: length equals the current document length, checked above.
        throw new IllegalStateException(e);
      } finally {
        adjusting = false;
      }
      // The dot ends at the typed length and the mark at the end, so the inserted rest is selected
      // and the next typed character replaces it.
      textComponent.setCaretPosition(replacement.length());
      textComponent.moveCaretPosition(length);
    }


    // Applying *************************************************************

    private void moveSelection(int delta) {
      // Clamps to the list bounds. With index 2 of 5 selected, Page Down gives 4. With nothing
      // selected (-1), Down gives 0.
      int index = Math.max(0, Math.min(completions.size() - 1, list.getSelectedIndex() + delta));
      list.setSelectedIndex(index);
      list.ensureIndexIsVisible(index);
      selectionMoved = true;
    }

    private void applySelected() {
      Completion completion = list.getSelectedValue();
      if (completion == null) {
        close();
      } else {
        apply(completion);
      }
    }

    private void apply(Completion completion) {
      // Cancels the search and hides the popup before the content changes.
      close();
      String text = completion.getReplacementText();
      // Keeps setText from starting a new search.
      adjusting = true;
      textComponent.setText(text);
      adjusting = false;
      int caretPosition = completion.getCaretPosition();
      // Clamped to the text: position 10 on a 4-character text gives 4, and -1 gives 4 as well.
      textComponent.setCaretPosition(caretPosition >= 0 ? Math.min(caretPosition, text.length()) : text.length());
      CompletionApplicationEvent evt = new CompletionApplicationEvent(textComponent, completion);
      for (CompletionApplicationListener listener : applicationListeners) {
        listener.completionApplied(evt);
      }
    }


    // Popup ****************************************************************

    /**
     * Offers the completions; shows or updates the popup if the text component is showing.
     */
    private void open() {
      // Set even when not showing, so that further typing keeps searching.
      open = true;
      if (!textComponent.isShowing()) {
        return;
      }
      if (popup == null) {
        popup = createWindow(new JScrollPane(list));
      }
      // Renderer and prototype are read on every open, so the setters take effect at the next
      // open.
      list.setCellRenderer(completionRenderer);
      list.setPrototypeCellValue(completionPrototypeDisplayValue == null
          ? null
          : new Completion.Builder().replacementText(completionPrototypeDisplayValue).build());
      popup.pack();
      // A text field's list is at least as wide as the field, unless a prototype sets the width.
      if (completionPrototypeDisplayValue == null && textComponent instanceof JTextField) {
        popup.setSize(Math.max(popup.getWidth(), textComponent.getWidth()), popup.getHeight());
      }
      popup.setLocation(popupLocation());
      popup.setVisible(true);
      // Runs after the popup is visible, because the info window is shown only next to a visible
      // popup.
      updateInfoWindow();
    }

    private void close() {
      cancelSearch();
      open = false;
      if (popup != null) {
        popup.setVisible(false);
      }
      if (infoWindow != null) {
        infoWindow.setVisible(false);
      }
    }

    /**
     * Shows the selected completion's additional info to the right of the popup, if there is any.
     */
    private void updateInfoWindow() {
      Completion completion = list.getSelectedValue();
      boolean hasInfo = popup != null && popup.isVisible()
          && completion != null && completion.getAdditionalInfo() != null;
      if (!hasInfo) {
        if (infoWindow != null) {
          infoWindow.setVisible(false);
        }
        return;
      }
      if (infoWindow == null) {
        infoWindow = createWindow(null);
      }
      // Measured before the shown completion is rendered: the default renderer returns the same
      // component each time, so rendering the prototype later would overwrite the shown info.
      int prototypeWidth = completionInfoPrototypeDisplayValue == null
          ? 0
          : completionInfoRenderer.getRendererComponent(
              new Completion.Builder().additionalInfo(completionInfoPrototypeDisplayValue).build())
              .getPreferredSize().width;
      Container pane = infoWindow.getContentPane();
      pane.removeAll();
      pane.add(completionInfoRenderer.getRendererComponent(completion));
      infoWindow.pack();
      // 0 means no prototype; the packed width stays.
      if (prototypeWidth > 0) {
        infoWindow.setSize(prototypeWidth, infoWindow.getHeight());
      }
      // Next to the popup's right edge, aligned with its top.
      infoWindow.setLocation(popup.getX() + popup.getWidth(), popup.getY());
      infoWindow.setVisible(true);
    }

    private JWindow createWindow(Component content) {
      JWindow window = new JWindow(SwingUtilities.getWindowAncestor(textComponent));
      // A focusable window would take focus from the text component, which closes the completions.
      window.setFocusableWindowState(false);
      if (content != null) {
        window.getContentPane().add(content);
      }
      return window;
    }

    /**
     * Below a text field, or below the caret's line in other text components.
     * A {@link CompletionProcessor2} moves the popup to the part of the content that it completes.
     */
    private Point popupLocation() {
      int x = 0;
      // Without a CompletionProcessor2, x is 0, the text component's left edge.
      if (processor instanceof CompletionProcessor2) {
        int viewIndex = ((CompletionProcessor2) processor)
            .viewIndex(textComponent.getText(), textComponent.getCaretPosition());
        x = (int) viewRect(viewIndex).getX();
      }
      int y = textComponent instanceof JTextField
          ? textComponent.getHeight()
          : (int) viewRect(textComponent.getCaretPosition()).getMaxY();
      Point location = new Point(x, y);
      SwingUtilities.convertPointToScreen(location, textComponent);
      return location;
    }

    private Rectangle2D viewRect(int index) {
      try {
        // Clamped so that a view index beyond the content maps to its end.
        return textComponent.modelToView2D(Math.min(index, textComponent.getDocument().getLength()));
      } catch (BadLocationException e) {
        throw new IllegalStateException(e);
      }
    }

  }

}
