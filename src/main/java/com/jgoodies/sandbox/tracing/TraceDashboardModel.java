/*
 * Collects action and resource traces as formatted strings in two lists, and the screen locations
 * of mouse presses in a third; each list is locked on itself whenever it is written or read. Two
 * boolean value models drive the mouse side: turning on tracing registers a listener for mouse
 * events on the default toolkit, and showing traces sets the visibility of a glass pane that
 * circles every recorded press. The glass pane reaches a window only once updateGlassPaneFor is
 * called with an event from that window. The two show actions are built on first request and open
 * a dialog listing the traces collected so far.
 */
package com.jgoodies.sandbox.tracing;

import com.jgoodies.application.ResourceMap;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.jsdl.action.I18nActionBuilder;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.StyledPaneBuilder;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Records the traces of actions, resources and mouse clicks, and provides
 * the models and actions of the {@link TraceDashboardView}: whether mouse clicks
 * are traced, whether the traced clicks are shown on the window,
 * and actions that show the action and resource traces.
 */
final class TraceDashboardModel implements ActionTracer, ResourceTracer {

  /**
   * Both flags start as Boolean.FALSE; any value other than Boolean.TRUE counts as off.
   */
  private final ValueModel traceMouseEventsModel = new ValueHolder(Boolean.FALSE);
  private final ValueModel showMouseTracesModel = new ValueHolder(Boolean.FALSE);
  private final List<String> actionTraces = new ArrayList<>();
  private final List<String> resourceTraces = new ArrayList<>();
  private final List<Point> mouseTraces = new ArrayList<>();
  /**
   * Held in a field so that the very same instance is passed to both addAWTEventListener and
   * removeAWTEventListener.
   */
  private final AWTEventListener mouseTracer = this::onMouseEvent;
  private final MouseTracesPane mouseTracesPane = new MouseTracesPane();

  private Action showActionTraceAction;
  private Action showResourceTraceAction;


  TraceDashboardModel() {
    traceMouseEventsModel.addValueChangeListener(evt -> onTraceMouseEventsChanged());
    showMouseTracesModel.addValueChangeListener(evt -> mouseTracesPane.setVisible(isShowMouseTraces()));
  }


  // Accessors **************************************************************

  ValueModel getTraceMouseEventsModel() {
    return traceMouseEventsModel;
  }


  ValueModel getShowMouseTracesModel() {
    return showMouseTracesModel;
  }


  Action getShowActionTraceAction() {
    // Built on the first call and cached, so every later call returns the same action.
    if (showActionTraceAction == null) {
      showActionTraceAction = traceAction("jgoodies.trace.showActionTrace", actionTraces);
    }
    return showActionTraceAction;
  }


  Action getShowResourceTraceAction() {
    if (showResourceTraceAction == null) {
      showResourceTraceAction = traceAction("jgoodies.trace.showResourceTrace", resourceTraces);
    }
    return showResourceTraceAction;
  }


  /**
   * Shows the traced mouse clicks on the window of the given event's source.
   */
  void updateGlassPaneFor(EventObject evt) {
    // A source that is not a component, or a component outside any root pane, yields null and
    // leaves all glass panes unchanged.
    JRootPane rootPane = evt.getSource() instanceof Component
        ? SwingUtilities.getRootPane((Component) evt.getSource())
        : null;
    if (rootPane != null && rootPane.getGlassPane() != mouseTracesPane) {
      rootPane.setGlassPane(mouseTracesPane);
      // After the swap, the pane's visibility is taken from the show flag, not from the replaced
      // glass pane.
      mouseTracesPane.setVisible(isShowMouseTraces());
    }
  }


  // Tracing ****************************************************************

  @Override
  public void traceActionCreated(Action action) {
    trace(actionTraces, "Created %s", name(action));
  }


  @Override
  public void traceActionRequested(Action action) {
    trace(actionTraces, "Requested %s", name(action));
  }


  @Override
  public void traceActionPerformed(Action action, ActionEvent evt, long startTime, long endTime) {
    // For example, a start time of 1000 and an end time of 1250 for an action named Open records
    // "Performed Open in 250 ms".
    trace(actionTraces, "Performed %s in %d ms", name(action), endTime - startTime);
  }


  @Override
  public void traceResourceMapRequested(Class<?> type, long startTime, long endTime) {
    // A null type stands for the root resource map.
    trace(resourceTraces, "Map of %s in %d ms",
        type == null ? "the application" : type.getName(), endTime - startTime);
  }


  @Override
  public void traceResourceKeyAccess(ResourceMap resourceMap, ResourceMap scope, String key, Class<?> type,
      long startTime, long endTime) {
    trace(resourceTraces, "%s as %s from %s in %d ms",
        key, type.getSimpleName(), resourceMap.getBaseName(), endTime - startTime);
  }


  // Helper Code ************************************************************

  private static void trace(List<String> traces, String format, Object... args) {
    // Taking the same lock as showTraces keeps a dialog from reading the list while a trace is
    // being added.
    synchronized (traces) {
      traces.add(String.format(format, args));
    }
  }


  private static Object name(Action action) {
    // A null action yields a null name, which String.format prints as "null".
    return action == null ? null : action.getValue(Action.NAME);
  }


  private boolean isShowMouseTraces() {
    return Boolean.TRUE.equals(showMouseTracesModel.getValue());
  }


  private void onTraceMouseEventsChanged() {
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    // Removing the listener before adding it means that turning tracing on twice still registers
    // it only once.
    toolkit.removeAWTEventListener(mouseTracer);
    if (Boolean.TRUE.equals(traceMouseEventsModel.getValue())) {
      toolkit.addAWTEventListener(mouseTracer, AWTEvent.MOUSE_EVENT_MASK);
    }
  }


  private void onMouseEvent(AWTEvent evt) {
    // Only presses are recorded. Screen coordinates let each point be converted into whatever
    // window the pane is painted in.
    if (evt.getID() == MouseEvent.MOUSE_PRESSED) {
      synchronized (mouseTraces) {
        mouseTraces.add(((MouseEvent) evt).getLocationOnScreen());
      }
      mouseTracesPane.repaint();
    }
  }


  private static Action traceAction(String id, List<String> traces) {
    ResourceMap resources = TraceResources.getResourceMap();
    return new I18nActionBuilder()
        .resources(resources)
        .id(id)
        .handler(evt -> showTraces(evt, resources.getString(id + ".Action.text"), traces))
        .build();
  }


  private static void showTraces(EventObject evt, String title, List<String> traces) {
    JTextArea textArea = JGComponentFactory.getCurrent().createReadOnlyTextArea();
    synchronized (traces) {
      // The text is a snapshot; traces recorded later do not show up in a dialog that is already
      // open.
      textArea.setText(String.join("\n", traces));
    }
    textArea.setRows(20);
    textArea.setColumns(60);
    new StyledPaneBuilder()
        .owner(evt)
        .title(title)
        .content(new JScrollPane(textArea))
        .commitCommands(CommandValue.CLOSE)
        .showDialog();
  }


  /**
   * A glass pane that marks the traced mouse clicks.
   */
  private final class MouseTracesPane extends JComponent {

    private static final int SIZE = 8;

    @Override
    protected void paintComponent(Graphics g) {
      g.setColor(Color.RED);
      synchronized (mouseTraces) {
        for (Point screenPoint : mouseTraces) {
          // convertPointFromScreen changes its argument in place, so a copy keeps the stored
          // screen point intact.
          Point p = new Point(screenPoint);
          SwingUtilities.convertPointFromScreen(p, this);
          // The oval is centred on the press: for a point at (100, 50), SIZE / 2 = 4 puts its
          // bounds at (96, 46), 8 by 8.
          g.drawOval(p.x - SIZE / 2, p.y - SIZE / 2, SIZE, SIZE);
        }
      }
    }
  }

}
