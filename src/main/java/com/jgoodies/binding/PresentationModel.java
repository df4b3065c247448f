package com.jgoodies.binding;

import com.jgoodies.binding.beans.PropertyAdapter;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.bean.BeanUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The view-independent model of a view that edits a bean. Holds the bean
 * in a bean channel and provides ValueModels for the bean's properties
 * that follow the bean when it is replaced.
 *
 * @param <B> the type of the edited bean
 */
public class PresentationModel<B> extends Bean {

  private final ValueModel beanChannel;
  private final Map<String, PropertyAdapter> models = new HashMap<>();
  private final List<PropertyChangeListener> beanPropertyListeners = new CopyOnWriteArrayList<>();
  /**
   * Kept in a field because each method reference is a new object, and removal needs the one that
   * was added.
   */
  private final PropertyChangeListener beanPropertyHandler = this::onBeanPropertyChanged;
  private final PropertyChangeListener beanChannelHandler = this::onBeanChanged;


  public PresentationModel(B bean) {
    // Reports every switch to another bean, even to an equal one.
    beanChannel = new ValueHolder(bean, true);
    beanChannel.addValueChangeListener(beanChannelHandler);
    // The channel listener reports only later switches, so the first bean is observed here.
    observe(bean, true);
  }


  // Bean *******************************************************************

  /**
   * @return the model that holds the edited bean
   */
  public final ValueModel getBeanChannel() {
    return beanChannel;
  }


  @SuppressWarnings("unchecked")
  public final B getBean() {
    return (B) beanChannel.getValue();
  }


  /**
   * Replaces the edited bean; the property models and the
   * bean property change listeners move to the new bean.
   */
  public final void setBean(B newBean) {
    beanChannel.setValue(newBean);
  }


  /**
   * @param propertyName the name of a property of the bean
   * @return the ValueModel that reads and writes the property of the current bean
   */
  public final ValueModel getModel(String propertyName) {
    // One adapter per name; repeated calls return the same model, which release later frees.
    return models.computeIfAbsent(propertyName, name -> new PropertyAdapter(beanChannel, name));
  }


  /**
   * Adds a listener that is notified about the changes of all properties
   * of the current bean, whatever the bean is.
   */
  public final void addBeanPropertyChangeListener(PropertyChangeListener listener) {
    beanPropertyListeners.add(listener);
  }


  /**
   * Stops observing the bean, so this model can be garbage collected
   * while the bean lives on.
   */
  public void release() {
    beanChannel.removeValueChangeListener(beanChannelHandler);
    // Detached before the models are released, so the surviving bean holds no listener of this
    // model.
    observe(getBean(), false);
    models.values().forEach(PropertyAdapter::release);
    models.clear();
  }


  // Event Handling *********************************************************

  private void onBeanChanged(PropertyChangeEvent evt) {
    // Removed before added: when the same instance is set again, the bean still ends with exactly
    // one listener.
    observe(evt.getOldValue(), false);
    observe(evt.getNewValue(), true);
  }


  private void onBeanPropertyChanged(PropertyChangeEvent evt) {
    for (PropertyChangeListener listener : beanPropertyListeners) {
      // The listener list may change while an event is dispatched.
      listener.propertyChange(evt);
    }
  }


  private void observe(Object bean, boolean observe) {
    // A null bean has nothing to observe.
    if (bean == null) {
      return;
    }
    try {
      if (observe) {
        BeanUtils.addPropertyChangeListener(bean, beanPropertyHandler);
      } else {
        BeanUtils.removePropertyChangeListener(bean, beanPropertyHandler);
      }
    } catch (IllegalArgumentException e) {
      // The bean doesn't report changes.
    }
  }

}
