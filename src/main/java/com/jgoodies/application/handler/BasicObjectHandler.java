package com.jgoodies.application.handler;

import com.jgoodies.common.bean.BeanUtils;
import com.jgoodies.common.swing.Listeners;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

/**
 * A fluent handler for a target that yields action builders and listener builders.
 *
 * @param <T> the type of the target
 */
public class BasicObjectHandler<T> {

  /**
   * May be null; none of the builder factories in this class read it.
   */
  private final T target;

  protected BasicObjectHandler(T target) {
    this.target = target;
  }

  // Action

  /**
   * Creates and answers a builder for the given Action.
   *
   * @param action the Action to be processed
   * @return a BasicActionBuilder for the given Action.
   */
  public BasicActionBuilder action(Action action) {
    return new BasicActionBuilder(action);
  }

  // ActionListener

  /**
   * Creates and answers a builder for the given ActionListener.
   *
   * @param listener the ActionListener to be processed.
   * @return a builder for the given ActionListener.
   */
  public LambdaActionListenerBuilder actionListener(ActionListener listener) {
    return new LambdaActionListenerBuilder(listener);
  }

  // ChangeListener

  /**
   * Creates and answers a builder for a ChangeListener.
   *
   * @param handler a consumer for the ChangeEvent to be handled by the created ChangeListener
   * @return a builder for the ChangeListener.
   */
  public LambdaChangeListenerBuilder changeListener(Consumer<ChangeEvent> handler) {
    return new LambdaChangeListenerBuilder(handler);
  }

  // ContextMenuListener

  /**
   * Creates and answers a builder for a context menu MouseListener.
   *
   * @param handler a consumer for the MouseEvent to be handled by the created MouseListener
   * @return a builder for the context menu MouseListener.
   */
  public LambdaContextMenuRequestedListenerBuilder contextMenuListener(Consumer<MouseEvent> handler) {
    return new LambdaContextMenuRequestedListenerBuilder(handler);
  }

  // KeyListener

  /**
   * Creates and answers a builder for a key pressed KeyListener.
   *
   * @param handler a consumer for the KeyEvent to be handled by the created KeyListener
   * @return a builder for the KeyListener.
   */
  public LambdaKeyPressedListenerBuilder keyPressedListener(Consumer<KeyEvent> handler) {
    return new LambdaKeyPressedListenerBuilder(handler);
  }

  // ListContentsChangedListener & ListDataListener

  /**
   * Creates and answers a builder for a ListDataListener that handles contents changes.
   *
   * @param handler a consumer for the ListDataEvent to be handled by the created ListDataListener
   * @return a builder for the ListDataListener.
   */
  public LambdaListContentsChangedListenerBuilder listContentsChangedListener(Consumer<ListDataEvent> handler) {
    return new LambdaListContentsChangedListenerBuilder(handler);
  }

  /**
   * Creates and answers a builder for a ListDataListener.
   *
   * @param handler a consumer for the ListDataEvent to be handled by the created ListDataListener
   * @return a builder for the ListDataListener.
   */
  public LambdaListDataListenerBuilder listDataListener(Consumer<ListDataEvent> handler) {
    return new LambdaListDataListenerBuilder(handler);
  }

  // ListSelectionListener

  /**
   * Creates and answers a builder for the given ListSelectionListener.
   *
   * @param listener the ListSelectionListener to be processed.
   * @return a builder for the given ListSelectionListener.
   */
  public LambdaListSelectionListenerBuilder listSelectionListener(ListSelectionListener listener) {
    return new LambdaListSelectionListenerBuilder(listener);
  }

  // MouseListener

  /**
   * Creates and answers a builder for a mouse clicked MouseListener.
   *
   * @param handler a consumer for the MouseEvent to be handled by the created MouseListener
   * @return a builder for the MouseListener.
   */
  public LambdaMouseClickedListenerBuilder mouseClickedListener(Consumer<MouseEvent> handler) {
    return new LambdaMouseClickedListenerBuilder(handler);
  }

  /**
   * Creates and answers a builder for a mouse double clicked MouseListener.
   *
   * @param handler a consumer for the MouseEvent to be handled by the created MouseListener
   * @return a builder for the MouseListener.
   */
  public LambdaMouseDoubleClickedListenerBuilder mouseDoubleClickedListener(Consumer<MouseEvent> handler) {
    return new LambdaMouseDoubleClickedListenerBuilder(handler);
  }

  // PropertyChangeListener

  /**
   * Creates and answers a builder for the given PropertyChangeListener.
   *
   * @param listener the PropertyChangeListener to be processed.
   * @return a builder for the given PropertyChangeListener.
   */
  public LambdaPropertyChangeListenerBuilder propertyChangeListener(PropertyChangeListener listener) {
    // A null property name makes addTo register for all properties.
    return new LambdaPropertyChangeListenerBuilder(listener, null);
  }

  /**
   * Creates and answers a builder for the given PropertyChangeListener and propertyName.
   *
   * @param propertyName the name of the property whose changes are to be listened to
   * @param handler      the PropertyChangeListener to be processed
   * @return a builder for the given PropertyChangeListener.
   */
  public LambdaPropertyChangeListenerBuilder propertyChangeListener(String propertyName, PropertyChangeListener handler) {
    // The arguments are passed in the reverse order of this method's parameters to match the
    // builder's constructor.
    return new LambdaPropertyChangeListenerBuilder(handler, propertyName);
  }

  // TreeSelectionListener

  /**
   * Creates and answers a builder for the given TreeSelectionListener.
   *
   * @param listener the TreeSelectionListener to be processed.
   * @return a builder for the given TreeSelectionListener.
   */
  public LambdaTreeSelectionListenerBuilder treeSelectionListener(TreeSelectionListener listener) {
    return new LambdaTreeSelectionListenerBuilder(listener);
  }

  // Accessing the target

  protected final T getTarget() {
    // Exposed only to subclasses, which may look up actions on the target.
    return target;
  }

  /**
   * Creates listeners from an event consumer by means of a creator function.
   *
   * @param <E> the event type consumed by the handler
   * @param <L> the Listener's type
   */
  protected abstract static class LambdaListenerBuilder<E, L> {

    /**
     * The consumer is kept as given; a listener is made only when create is called.
     */
    private final Consumer<E> handler;
    private final Function<Consumer<E>, L> creator;

    LambdaListenerBuilder(Consumer<E> handler, Function<Consumer<E>, L> creator) {
      this.handler = handler;
      this.creator = creator;
    }

    /**
     * Each call applies the creator anew, so every call returns a fresh listener wrapping the same
     * consumer.
     */
    public L create() {
      return creator.apply(handler);
    }

  }

  /**
   * Builds and adds type-specific ActionListeners to receivers.
   */
  public static final class LambdaActionListenerBuilder {

    private final ActionListener listener;

    LambdaActionListenerBuilder(ActionListener listener) {
      this.listener = listener;
    }

    // Action event receivers

    /**
     * Adds the ActionListener to the given AbstractButton.
     *
     * @param button the target AbstractButton
     * @return this builder
     */
    public LambdaActionListenerBuilder addTo(AbstractButton button) {
      button.addActionListener(listener);
      return this;
    }

    /**
     * Adds the ActionListener to the given JComboBox.
     *
     * @param comboBox the target JComboBox
     * @return this builder
     */
    public LambdaActionListenerBuilder addTo(JComboBox<?> comboBox) {
      comboBox.addActionListener(listener);
      return this;
    }

    /**
     * Adds the ActionListener to the given JTextField.
     *
     * @param textField the target JTextField
     * @return this builder
     */
    public LambdaActionListenerBuilder addTo(JTextField textField) {
      textField.addActionListener(listener);
      return this;
    }
  }

  /**
   * Builds type-specific ChangeListeners from Consumers.
   */
  public static final class LambdaChangeListenerBuilder {

    private final ChangeListener handler;

    LambdaChangeListenerBuilder(Consumer<ChangeEvent> handler) {
      // Adapts the consumer to ChangeListener; the same listener instance is added on every addTo.
      this.handler = evt -> handler.accept(evt);
    }

    /**
     * Adds the ChangeListener to the given AbstractButton.
     *
     * @param button the target AbstractButton
     * @return this builder
     */
    public LambdaChangeListenerBuilder addTo(AbstractButton button) {
      button.addChangeListener(handler);
      return this;
    }
  }

  /**
   * Builds type-specific MouseListeners from Consumers.
   */
  public static final class LambdaContextMenuRequestedListenerBuilder {

    private final Consumer<MouseEvent> handler;
    /**
     * Stays null until modifiers is called; null is passed to Listeners.contextMenu as is.
     */
    private String modifiers;

    LambdaContextMenuRequestedListenerBuilder(Consumer<MouseEvent> handler) {
      this.handler = handler;
    }

    /**
     * Sets the modifiers passed on to the created listener.
     *
     * @param modifiers the modifiers
     * @return this builder
     */
    public LambdaContextMenuRequestedListenerBuilder modifiers(String modifiers) {
      this.modifiers = modifiers;
      return this;
    }

    /**
     * @return a MouseListener delegating to the handler on receiving a Context Menu Requested event
     */
    public MouseListener create() {
      // Each call builds a new MouseListener, so calling addTo twice registers two listeners and
      // the handler runs twice.
      return Listeners.contextMenu(handler, modifiers);
    }

    /**
     * Adds the MouseListener to the given JComponent.
     *
     * @param component the target JComponent
     * @return this builder
     */
    public LambdaContextMenuRequestedListenerBuilder addTo(JComponent component) {
      // The listener is not kept, so it can only be removed by whoever holds the component's
      // listener list.
      component.addMouseListener(create());
      return this;
    }

  }

  /**
   * Builds type-specific KeyListeners from Consumers.
   */
  public static final class LambdaKeyPressedListenerBuilder {

    private final Consumer<KeyEvent> handler;
    /**
     * Stays null unless modifiers is called; passed to Listeners.keyPressed unchanged.
     */
    private String modifiers;

    LambdaKeyPressedListenerBuilder(Consumer<KeyEvent> handler) {
      this.handler = handler;
    }

    /**
     * Sets the modifiers passed on to the created listener.
     *
     * @param modifiers the modifiers
     * @return this builder
     */
    public LambdaKeyPressedListenerBuilder modifiers(String modifiers) {
      this.modifiers = modifiers;
      return this;
    }

    /**
     * @return a KeyListener delegating to the handler on receiving a Key Pressed event
     */
    public KeyListener create() {
      // A new KeyListener per call; repeated addTo calls each add one.
      return Listeners.keyPressed(handler, modifiers);
    }

    /**
     * Adds the KeyListener to the given JComponent.
     *
     * @param component the target JComponent
     * @return this builder
     */
    public LambdaKeyPressedListenerBuilder addTo(JComponent component) {
      component.addKeyListener(create());
      return this;
    }

  }

  /**
   * Builds and adds type-specific ListDataListeners for contents changes to receivers.
   */
  public static final class LambdaListContentsChangedListenerBuilder extends LambdaListenerBuilder<ListDataEvent, ListDataListener> {

    LambdaListContentsChangedListenerBuilder(Consumer<ListDataEvent> handler) {
      // Listeners.listContentsChanged serves as the creator, so create builds a new
      // ListDataListener for contents changes on each call.
      super(handler, Listeners::listContentsChanged);
    }

    /**
     * Adds the ListDataListener to the given ListModel.
     *
     * @param dataModel the target ListModel
     * @return this builder
     */
    public LambdaListContentsChangedListenerBuilder addTo(ListModel<?> dataModel) {
      // A new listener per call, so adding twice makes the handler run twice per event.
      dataModel.addListDataListener(create());
      return this;
    }
  }

  /**
   * Builds and adds type-specific ListDataListeners to receivers.
   */
  public static final class LambdaListDataListenerBuilder extends LambdaListenerBuilder<ListDataEvent, ListDataListener> {

    LambdaListDataListenerBuilder(Consumer<ListDataEvent> handler) {
      // Listeners.listData serves as the creator, producing a new ListDataListener on each create.
      super(handler, Listeners::listData);
    }

    /**
     * Adds the ListDataListener to the given ListModel.
     *
     * @param dataModel the target ListModel
     * @return this builder
     */
    public LambdaListDataListenerBuilder addTo(ListModel<?> dataModel) {
      dataModel.addListDataListener(create());
      return this;
    }
  }

  /**
   * Builds and adds type-specific ListSelectionListeners to receivers.
   */
  public static final class LambdaListSelectionListenerBuilder {

    private final ListSelectionListener listener;

    LambdaListSelectionListenerBuilder(ListSelectionListener listener) {
      this.listener = listener;
    }

    /**
     * Adds the ListSelectionListener, reporting only non-adjusting changes, to the given selection model.
     *
     * @param selectionModel the target ListSelectionModel
     * @return this builder
     */
    public LambdaListSelectionListenerBuilder addTo(ListSelectionModel selectionModel) {
      // The listener is wrapped for each call, so the given listener never appears in the model's
      // list and cannot be removed with it directly.
      selectionModel.addListSelectionListener(Listeners.nonAdjustingListSelection(listener));
      return this;
    }

    /**
     * Adds the ListSelectionListener to the given JTable's selectionModel.
     *
     * @param table the target JTable
     * @return this builder
     */
    public LambdaListSelectionListenerBuilder addTo(JTable table) {
      // Attaches to the table's current selection model; if the table later gets a new selection
      // model, this listener stays on the old one.
      return addTo(table.getSelectionModel());
    }

    /**
     * Adds the ListSelectionListener to the given JList's selectionModel.
     *
     * @param list the target JList
     * @return this builder
     */
    public LambdaListSelectionListenerBuilder addTo(JList<?> list) {
      // Like the JTable variant, it is bound to the list's current selection model only.
      return addTo(list.getSelectionModel());
    }
  }

  /**
   * Builds type-specific MouseListeners from Consumers.
   */
  public static final class LambdaMouseClickedListenerBuilder {

    private final Consumer<MouseEvent> handler;
    /**
     * Stays null unless modifiers is called; passed to Listeners.mouseClicked unchanged.
     */
    private String modifiers;

    LambdaMouseClickedListenerBuilder(Consumer<MouseEvent> handler) {
      this.handler = handler;
    }

    /**
     * Sets the modifiers passed on to the created listener.
     *
     * @param modifiers the modifiers
     * @return this builder
     */
    public LambdaMouseClickedListenerBuilder modifiers(String modifiers) {
      this.modifiers = modifiers;
      return this;
    }

    /**
     * @return a MouseListener delegating to the handler on receiving a Mouse Clicked event
     */
    public MouseListener create() {
      return Listeners.mouseClicked(handler, modifiers);
    }

    /**
     * Adds the MouseListener to the given JComponent.
     *
     * @param component the target JComponent
     * @return this builder
     */
    public LambdaMouseClickedListenerBuilder addTo(JComponent component) {
      component.addMouseListener(create());
      return this;
    }

  }

  /**
   * Builds type-specific MouseListeners from Consumers.
   */
  public static final class LambdaMouseDoubleClickedListenerBuilder {

    private final Consumer<MouseEvent> handler;
    /**
     * Stays null unless modifiers is called; passed to Listeners.mouseDoubleClicked unchanged.
     */
    private String modifiers;

    LambdaMouseDoubleClickedListenerBuilder(Consumer<MouseEvent> handler) {
      this.handler = handler;
    }

    /**
     * Sets the modifiers passed on to the created listener.
     *
     * @param modifiers the modifiers
     * @return this builder
     */
    public LambdaMouseDoubleClickedListenerBuilder modifiers(String modifiers) {
      this.modifiers = modifiers;
      return this;
    }

    /**
     * @return a MouseListener delegating to the handler on receiving a Mouse Double Clicked event
     */
    public MouseListener create() {
      // A new MouseListener per call, so each addTo adds another listener.
      return Listeners.mouseDoubleClicked(handler, modifiers);
    }

    /**
     * Adds the MouseListener to the given JComponent.
     *
     * @param component the target JComponent
     * @return this builder
     */
    public LambdaMouseDoubleClickedListenerBuilder addTo(JComponent component) {
      component.addMouseListener(create());
      return this;
    }

  }

  /**
   * Builds and adds PropertyChangeListeners to receivers.
   */
  public static final class LambdaPropertyChangeListenerBuilder {

    private final PropertyChangeListener listener;
    private final String propertyName;

    LambdaPropertyChangeListenerBuilder(PropertyChangeListener listener, String propertyName) {
      this.listener = listener;
      this.propertyName = propertyName;
    }

    /**
     * @return the PropertyChangeListener
     */
    public PropertyChangeListener create() {
      // Returns the same instance each time, unlike the consumer-based builders.
      return listener;
    }

    /**
     * Adds the PropertyChangeListener to the given bean, for the property name if one is set,
     * otherwise for all properties.
     *
     * @param bean the target object
     * @return this builder
     */
    public LambdaPropertyChangeListenerBuilder addTo(Object bean) {
      // The property name is fixed when the builder is made: null means all properties.
      if (propertyName != null) {
        BeanUtils.addPropertyChangeListener(bean, propertyName, create());
      } else {
        BeanUtils.addPropertyChangeListener(bean, create());
      }
      return this;
    }
  }

  /**
   * Builds and adds type-specific TreeSelectionListeners to receivers.
   */
  public static final class LambdaTreeSelectionListenerBuilder {

    private final TreeSelectionListener listener;

    LambdaTreeSelectionListenerBuilder(TreeSelectionListener listener) {
      this.listener = listener;
    }

    /**
     * @return the TreeSelectionListener
     */
    public TreeSelectionListener create() {
      return listener;
    }

    /**
     * Adds the TreeSelectionListener to the given selection model.
     *
     * @param selectionModel the target TreeSelectionModel
     * @return this builder
     */
    public LambdaTreeSelectionListenerBuilder addTo(TreeSelectionModel selectionModel) {
      // The same listener instance is added each time, so repeated addTo calls on one model
      // register it more than once.
      selectionModel.addTreeSelectionListener(create());
      return this;
    }

  }

}
