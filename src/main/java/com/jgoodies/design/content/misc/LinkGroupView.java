/*
 * Collects titled groups of hyperlinks into a TilePanel that callers obtain through getPanel. The
 * addLinkGroup overloads convert their input step by step, from action names to Actions to
 * JGHyperlinks. The list overload then appends one component built by LayoutUtils.linkGroup, so
 * tiles appear in call order. Null entries stay null at each step rather than being dropped.
 */
package com.jgoodies.design.content.misc;

import com.jgoodies.common.jsdl.action.ActionBuilder;
import com.jgoodies.common.swing.internal.IActionObject;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.design.basics.internal.LayoutUtils;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.util.Arrays;
import java.util.EventObject;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.Action;
import javax.swing.JComponent;

/**
 * Usage:
 * <pre>
 * LinkGroupView linkGroups = new LinkGroupView();
 * linkGroups.addLinkGroup("Appearance", actioBox,
 *     Action.TAKE_OFF,
 *     Action.WRAP,
 *     Action.CUT_OFF);
 * linkGroups.addLinkGroup("Trance", actioBox, Action.DANCE, Action.DANCE_MORE);
 * linkGroups.setPadding(Paddings.DIALOG);
 * </pre>
 */
public final class LinkGroupView {

  private final TilePanel panel;

  public LinkGroupView() {
    this(new TilePanel());
  }

  public LinkGroupView(int hgapEpx, int vgapEpx) {
    this(new TilePanel(hgapEpx, vgapEpx));
  }

  private LinkGroupView(TilePanel panel) {
    this.panel = panel;
  }

  public void setPadding(Paddings.Padding padding) {
    panel.setBorder(padding);
  }

  @SuppressWarnings("hiding")
  public void setPadding(String paddingSpec, Object... args) {
    setPadding(Paddings.createPadding(paddingSpec, args));
  }

  public JComponent getPanel() {
    return panel;
  }

  public void addLinkGroup(String title, IActionObject actionProvider, String... actionNames) {
    // actionProvider is asked only for non-null names.
    addLinkGroup(title, Stream.of(actionNames).map(name -> name == null ? null : actionProvider.getAction(name)));
  }

  @SuppressWarnings("hiding")
  public void addLinkGroup(String title, Action... actions) {
    addLinkGroup(title, Stream.of(actions));
  }

  public void addLinkGroup(String title, Stream<Action> actions) {
    // The current factory is read once per call and creates a task link for each non-null action.
    JGComponentFactory factory = JGComponentFactory.getCurrent();
    addLinkGroup(title, actions
        .map(action -> action == null ? null : factory.createTaskLink(action))
        .collect(Collectors.toList()));
  }

  public void addLinkGroup(String title, JGHyperlink... links) {
    addLinkGroup(title, Arrays.asList(links));
  }

  public void addLinkGroup(String title, List<JGHyperlink> links) {
    // Each call adds exactly one tile, placed after the earlier ones.
    panel.add(LayoutUtils.linkGroup(title, links));
  }

  public void addLinkGroupPrototype(String title, String... linkTexts) {
    // Each non-null text gets a placeholder action. Its handler shows a not-yet-available message
    // naming that text, with the triggering event passed as the owner.
    addLinkGroup(title, Stream.of(linkTexts)
        .map(text -> text == null ? null : new ActionBuilder().text(text).handler(evt -> showNotYetAvailable(evt, text)).build()));
  }

  private static void showNotYetAvailable(EventObject evt, String command) {
    new StandardPaneBuilder().owner(evt).showNotYetAvailable(command);
  }

}
