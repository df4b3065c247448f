/*
 * Keeps a validation result in step with the Order held by this presentation model. Any change to
 * a property of the current bean, and any swap of the bean itself, reruns the injected validator
 * on the current bean and stores its result in the result model.
 */
package com.jgoodies.demo.basics.validation.topics.shared;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.Validator;
import com.jgoodies.validation.util.DefaultValidationResultModel;

import java.beans.PropertyChangeEvent;

/**
 * A PresentationModel for use with an order.
 */
public class OrderModel extends PresentationModel<Order> {
	
	private final Validator<Order>				  validator;
	
	private final ValidationResultModel validationResultModel;

	public OrderModel(Order order, Validator<Order> validator) {
		super(order);
		
		this.validator = validator;
		
		this.validationResultModel = new DefaultValidationResultModel();
		
		// Both listeners use the validator field, so it must be assigned before they are added.
		addBeanPropertyChangeListener(this::onPropertyChanged);
		getBeanChannel().addValueChangeListener(this::onBeanChanged);
		
		// Fills the result model once up front, because the listeners only fire on later changes.
		updateValidationResult();
	}

	public ValidationResultModel getValidationResultModel()
	{
		return validationResultModel;
	}
	
	private void onBeanChanged(PropertyChangeEvent e) {
		updateValidationResult();
	}

	private void onPropertyChanged(PropertyChangeEvent e) {
		updateValidationResult();
	}
	
	private void updateValidationResult()
	{
		Order order = getBean();
		ValidationResult result = validator.validate(order);
		validationResultModel.setResult(result);
	}
}
