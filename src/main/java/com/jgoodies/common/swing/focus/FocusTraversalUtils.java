package com.jgoodies.common.swing.focus;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.LayoutFocusTraversalPolicy;

/**
 * Refines the focus traversal of Swing components: focus groups,
 * explicitly (non-)traversable components, and components that shall not
 * get the initial focus if another component can take it.<p>
 *
 * The settings are stored as client properties and honored by a focus traversal
 * policy that these methods install on the component's focus cycle root
 * (typically the window) once the component becomes displayable, if that root
 * uses Swing's standard {@code LayoutFocusTraversalPolicy}.
 */
public final class FocusTraversalUtils {

  private static final String FOCUS_TRAVERSABLE = "FocusTraversalUtils.focusTraversable";
  private static final String POOR_DEFAULT      = "FocusTraversalUtils.poorDefaultFocusOwner";
  private static final String RADIO_BUTTON      = "FocusTraversalUtils.radioButton";
  private static final String GROUP             = "FocusTraversalUtils.group";
  private static final String INSTALLER         = "FocusTraversalUtils.installer";


  private FocusTraversalUtils() {
    // Override default constructor; prevents instantiation.
  }


  // API **********************************************************************

  /**
   * Sets whether the component is reached by focus traversal (Tab, Shift-Tab);
   * it can still be focused by mouse. {@code null} restores the default
   * of the focus traversal policy.
   */
  public static void setFocusTraversable(JComponent c, Boolean traversable) {
    // A null value removes the property, and the policy falls back to its default.
    c.putClientProperty(FOCUS_TRAVERSABLE, traversable);
    installPolicyWhenDisplayable(c);
  }


  /**
   * Marks a component that shall get the initial focus only if no other
   * component in its focus cycle can take it, for example a search field.
   */
  public static void markAsPoorDefaultFocusOwner(JComponent c) {
    c.putClientProperty(POOR_DEFAULT, Boolean.TRUE);
    installPolicyWhenDisplayable(c);
  }


  /**
   * Marks a button that behaves like a radio button in its focus group:
   * moving the focus to it with an arrow key also selects it.
   */
  public static void markAsRadioButton(AbstractButton button) {
    button.putClientProperty(RADIO_BUTTON, Boolean.TRUE);
  }


  /**
   * Builds a focus group: focus traversal enters and leaves the group as a whole,
   * at the selected toggle button, else at the member that had the focus last,
   * else at the first member. The arrow keys move the focus inside the group.
   */
  public static void group(JComponent... members) {
    group(List.of(members));
  }


  /**
   * Builds a focus group from the given components, see {@link #group(JComponent...)}.
   */
  public static void group(List<? extends JComponent> members) {
    // Copied, so later changes to the given list do not affect the group. Null members are
    // rejected.
    FocusGroup focusGroup = new FocusGroup(List.copyOf(members));
    for (JComponent member : members) {
      member.putClientProperty(GROUP, focusGroup);
      // These WHEN_FOCUSED bindings replace any bindings the member already has for the plain
      // arrow keys.
      InputMap inputMap = member.getInputMap(JComponent.WHEN_FOCUSED);
      inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,  0), "focusGroup.previous");
      inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP,    0), "focusGroup.previous");
      inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), "focusGroup.next");
      inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,  0), "focusGroup.next");
      member.getActionMap().put("focusGroup.previous", new MoveFocusAction(focusGroup, member, -1));
      member.getActionMap().put("focusGroup.next",     new MoveFocusAction(focusGroup, member, +1));
      // Remembered for entry(), so traversal re-enters the group at the member that was focused
      // last.
      member.addFocusListener(new FocusAdapter() {
        @Override
        public void focusGained(FocusEvent e) {
          focusGroup.lastFocused = member;
        }
      });
      installPolicyWhenDisplayable(member);
    }
  }


  // Helper Code **************************************************************

  private static void installPolicyWhenDisplayable(JComponent c) {
    // Keeps it to one hierarchy listener per component, however many of these methods are called
    // on it.
    if (c.getClientProperty(INSTALLER) != null) {
      return;
    }
    c.putClientProperty(INSTALLER, Boolean.TRUE);
    // Covers components that become displayable later, for example when their window is first
    // shown. The direct call below covers components that are already displayable.
    c.addHierarchyListener(e -> {
      if ((e.getChangeFlags() & HierarchyEvent.DISPLAYABILITY_CHANGED) != 0 && c.isDisplayable()) {
        installPolicy(c);
      }
    });
    if (c.isDisplayable()) {
      installPolicy(c);
    }
  }


  private static void installPolicy(Component c) {
    Container root = c.getFocusCycleRootAncestor();
    // Requires an exact class match, so a Policy installed earlier is a subclass and is kept, as
    // is any other policy that has been set. A component outside any focus cycle changes nothing.
    if (root != null && root.getFocusTraversalPolicy().getClass() == LayoutFocusTraversalPolicy.class) {
      root.setFocusTraversalPolicy(new Policy());
    }
  }


  private static boolean isFit(Component c) {
    return c.isVisible() && c.isDisplayable() && c.isFocusable() && c.isEnabled();
  }


  private static Object property(Component c, String key) {
    return c instanceof JComponent jc ? jc.getClientProperty(key) : null;
  }


  private static final class FocusGroup {

    private final List<? extends JComponent> members;
    private JComponent lastFocused;

    FocusGroup(List<? extends JComponent> members) {
      this.members = members;
    }

    /**
     * Returns the member where focus traversal enters the group.
     */
    Component entry() {
      for (JComponent member : members) {
        // A selected toggle button wins, so the selected radio button of a group gets the focus.
        if (member instanceof JToggleButton button && button.isSelected() && isFit(button)) {
          return member;
        }
      }
      if (lastFocused != null && isFit(lastFocused)) {
        return lastFocused;
      }
      // Returns null if no member is fit. Then accept rejects every member, and traversal skips
      // the group.
      return members.stream().filter(FocusTraversalUtils::isFit).findFirst().orElse(null);
    }

  }


  private static final class MoveFocusAction extends AbstractAction {

    private final FocusGroup group;
    private final JComponent source;
    private final int direction;

    MoveFocusAction(FocusGroup group, JComponent source, int direction) {
      this.group = group;
      this.source = source;
      this.direction = direction;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      int size = group.members.size();
      int index = group.members.indexOf(source);
      // Visits every other member once in the given direction, wrapping around. For size 3, index
      // 0 and direction -1, that is 2, then 1. The source itself is never chosen, and if no other
      // member is fit, nothing happens.
      for (int i = 1; i < size; i++) {
        JComponent target = group.members.get(Math.floorMod(index + direction * i, size));
        if (isFit(target)) {
          target.requestFocusInWindow();
          boolean radio = target instanceof JRadioButton || target.getClientProperty(RADIO_BUTTON) != null;
          if (radio && target instanceof AbstractButton button && !button.isSelected()) {
            // doClick selects the button and notifies its action listeners, as a user click would.
            button.doClick();
          }
          return;
        }
      }
    }

  }


  /**
   * Honors the client properties set by the enclosing class.
   */
  private static final class Policy extends LayoutFocusTraversalPolicy {

    @Override
    protected boolean accept(Component c) {
      Object traversable = property(c, FOCUS_TRAVERSABLE);
      if (traversable != null) {
        // An explicit setting wins over group membership and over the default acceptance.
        return Boolean.TRUE.equals(traversable) && isFit(c);
      }
      if (property(c, GROUP) instanceof FocusGroup group) {
        // Only the group's entry is a Tab stop, so Tab passes the whole group in one step.
        return isFit(c) && c == group.entry();
      }
      return super.accept(c);
    }

    @Override
    public Component getDefaultComponent(Container root) {
      Component first = super.getDefaultComponent(root);
      Component c = first;
      while (c != null && property(c, POOR_DEFAULT) != null) {
        c = getComponentAfter(root, c);
        // Back at the start, every candidate is a poor default, so the first one is used after
        // all. This also ends the loop.
        if (c == first) {
          return first;
        }
      }
      // getComponentAfter may return null, and then the first candidate is used.
      return c != null ? c : first;
    }

  }

}
