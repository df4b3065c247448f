package com.jgoodies.binding.binder;

import com.jgoodies.binding.value.ValueModel;

import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * Binds ValueModels and lists with their selection to Swing components.
 *
 * @see Binders
 */
public class ObjectBinder {

  /**
   * Package-private, so only Binders and the subclasses create binders.
   */
  ObjectBinder() {
    // Created by Binders.
  }


  /**
   * @param valueModel the model to bind
   * @return a builder that binds the model to a component
   */
  public final ValueModelBindingBuilder bind(ValueModel valueModel) {
    // The builder binds the given model; each call returns a new builder.
    return new ValueModelBindingBuilder(valueModel);
  }


  /**
   * @param dataModel      the list elements
   * @param selectionModel the selected indices of the list
   * @param <E>            the type of the list elements
   * @return a builder that binds the list and its selection to a JList or JTable
   */
  public final <E> ListBindingBuilder<E> bind(ListModel<E> dataModel, ListSelectionModel selectionModel) {
    // Both models are kept as given; the builder decides how they are attached.
    return new ListBindingBuilder<>(dataModel, selectionModel);
  }

}
