package com.jgoodies.common.swing;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.function.Consumer;

import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

/**
 * Creates listeners that pass the events they handle to a {@code Consumer},
 * typically a method reference such as {@code this::onMouseClicked}.<p>
 *
 * Where a {@code modifiers} string is accepted, it names the modifier keys
 * that must be held down, separated by spaces, as in {@link KeyStroke#getKeyStroke(String)},
 * for example {@code "ctrl shift"}. {@code null} accepts any modifiers,
 * an empty string requires that none is held down.
 */
public final class Listeners {

  /**
   * Only the modifier keys take part in matching. Mouse button bits and other flags in the
   * extended modifiers are masked out, so a held mouse button never prevents a match.
   */
  private static final int MODIFIER_MASK =
        InputEvent.SHIFT_DOWN_MASK
      | InputEvent.CTRL_DOWN_MASK
      | InputEvent.META_DOWN_MASK
      | InputEvent.ALT_DOWN_MASK
      | InputEvent.ALT_GRAPH_DOWN_MASK;


  private Listeners() {
    // Override default constructor; prevents instantiation.
  }


  // Mouse ********************************************************************

  /**
   * Handles single clicks with the left mouse button.
   */
  public static MouseListener mouseClicked(Consumer<MouseEvent> handler) {
    return mouseClicked(handler, null);
  }


  /**
   * The first click of a double click also arrives with a click count of 1, so this handler runs
   * before any double-click handler would.
   */
  public static MouseListener mouseClicked(Consumer<MouseEvent> handler, String modifiers) {
    return clicks(handler, 1, modifiers);
  }


  /**
   * Handles double clicks with the left mouse button.
   */
  public static MouseListener mouseDoubleClicked(Consumer<MouseEvent> handler, String modifiers) {
    // The count must equal 2 exactly. A triple click reaches the listener with count 3 and is
    // ignored.
    return clicks(handler, 2, modifiers);
  }


  public static MouseListener mouseEntered(Consumer<MouseEvent> handler) {
    return new MouseAdapter() {
      @Override
      public void mouseEntered(MouseEvent e) {
        handler.accept(e);
      }
    };
  }


  public static MouseListener mouseExited(Consumer<MouseEvent> handler) {
    return new MouseAdapter() {
      @Override
      public void mouseExited(MouseEvent e) {
        handler.accept(e);
      }
    };
  }


  /**
   * Handles the platform's context menu gesture, which is a mouse press
   * on some platforms and a mouse release on others.
   */
  public static MouseListener contextMenu(Consumer<MouseEvent> handler) {
    return contextMenu(handler, null);
  }


  public static MouseListener contextMenu(Consumer<MouseEvent> handler, String modifiers) {
    int mask = modifiersMask(modifiers);
    // Both press and release are checked, since isPopupTrigger is true on only one of them,
    // depending on the platform.
    return new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        handle(e);
      }
      @Override
      public void mouseReleased(MouseEvent e) {
        handle(e);
      }
      private void handle(MouseEvent e) {
        if (e.isPopupTrigger() && matches(e, mask)) {
          handler.accept(e);
        }
      }
    };
  }


  // Keys *********************************************************************

  public static KeyListener keyPressed(Consumer<KeyEvent> handler, String modifiers) {
    // No key is filtered out. The handler gets every key press made with exactly the given
    // modifiers.
    int mask = modifiersMask(modifiers);
    return new KeyAdapter() {
      @Override
      public void keyPressed(KeyEvent e) {
        if (matches(e, mask)) {
          handler.accept(e);
        }
      }
    };
  }


  // Focus ********************************************************************

  public static FocusListener focusGained(Consumer<FocusEvent> handler) {
    return new FocusAdapter() {
      @Override
      public void focusGained(FocusEvent e) {
        handler.accept(e);
      }
    };
  }


  public static FocusListener focusLost(Consumer<FocusEvent> handler) {
    return new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        handler.accept(e);
      }
    };
  }


  // Documents, Hyperlinks, Lists *********************************************

  /**
   * Handles inserts, removals and attribute changes alike.
   */
  public static DocumentListener document(Consumer<DocumentEvent> handler) {
    return new DocumentListener() {
      @Override
      public void insertUpdate(DocumentEvent e) {
        handler.accept(e);
      }
      @Override
      public void removeUpdate(DocumentEvent e) {
        handler.accept(e);
      }
      @Override
      public void changedUpdate(DocumentEvent e) {
        handler.accept(e);
      }
    };
  }


  /**
   * Handles activated hyperlinks only, not entering or exiting them.
   */
  public static HyperlinkListener hyperlinkActivated(Consumer<HyperlinkEvent> handler) {
    return e -> {
      if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
        handler.accept(e);
      }
    };
  }


  /**
   * Handles added, removed and changed intervals alike.
   */
  public static ListDataListener listData(Consumer<ListDataEvent> handler) {
    return new ListDataListener() {
      @Override
      public void intervalAdded(ListDataEvent e) {
        handler.accept(e);
      }
      @Override
      public void intervalRemoved(ListDataEvent e) {
        handler.accept(e);
      }
      @Override
      public void contentsChanged(ListDataEvent e) {
        handler.accept(e);
      }
    };
  }


  /**
   * Handles changed contents only, not added or removed intervals.
   */
  public static ListDataListener listContentsChanged(Consumer<ListDataEvent> handler) {
    return new ListDataListener() {
      @Override
      public void intervalAdded(ListDataEvent e) {
        // Not of interest.
      }
      @Override
      public void intervalRemoved(ListDataEvent e) {
        // Not of interest.
      }
      @Override
      public void contentsChanged(ListDataEvent e) {
        handler.accept(e);
      }
    };
  }


  /**
   * Passes on only the events that end a selection change,
   * not those sent while the selection is still adjusting.
   */
  public static ListSelectionListener nonAdjustingListSelection(ListSelectionListener listener) {
    return e -> {
      if (!e.getValueIsAdjusting()) {
        listener.valueChanged(e);
      }
    };
  }


  // Helper Code **************************************************************

  private static MouseListener clicks(Consumer<MouseEvent> handler, int clickCount, String modifiers) {
    int mask = modifiersMask(modifiers);
    return new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        if (SwingUtilities.isLeftMouseButton(e)
            && e.getClickCount() == clickCount
            && matches(e, mask)) {
          handler.accept(e);
        }
      }
    };
  }


  /**
   * Returns the extended modifiers mask for the given modifier names,
   * or -1 for {@code null}, which accepts any modifiers.
   */
  static int modifiersMask(String modifiers) {
    if (modifiers == null) {
      // -1 can never be a real mask, since masking with MODIFIER_MASK always yields a non-negative
      // value.
      return -1;
    }
    // KeyStroke.getKeyStroke(String) needs a key name after the modifiers, so a dummy key "A" is
    // appended, and "ctrl shift" becomes "ctrl shift A". The trim turns the empty string into "A",
    // which yields mask 0.
    KeyStroke stroke = KeyStroke.getKeyStroke((modifiers + " A").trim());
    // An unknown modifier name makes the parse fail and return null.
    if (stroke == null) {
      throw new IllegalArgumentException("Invalid modifiers: " + modifiers);
    }
    // Keeps only the extended down masks, which are what getModifiersEx reports. For example,
    // "ctrl shift" gives CTRL_DOWN_MASK | SHIFT_DOWN_MASK.
    return stroke.getModifiers() & MODIFIER_MASK;
  }


  private static boolean matches(InputEvent e, int mask) {
    // Matching is exact: a mask for "ctrl" rejects an event with both Ctrl and Shift held down.
    return mask == -1 || (e.getModifiersEx() & MODIFIER_MASK) == mask;
  }

}
