package com.jgoodies.demo.basics.validation.topics.shared;

import com.jgoodies.common.base.Strings;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;
import com.jgoodies.validation.util.ValidationUtils;

public final class OrderValidator implements Validator<Order> {
	
	/**
	 * Validates the given Order and returns the ValidationResult.
	 */
	@Override
	public ValidationResult validate(Order order) {
		ValidationResult result = new ValidationResult();

		// A blank number and a wrong length are exclusive, so at most one order-number error is
		// reported.
		if (Strings.isBlank(order.getOrderNo())) {
			result.addError("Order no is mandatory", Order.PROPERTY_ORDER_NO);
		} else if (!ValidationUtils.hasBoundedLength(order.getOrderNo(), 5, 10)) {
			result.addError("Order no length must be in [5, 10]", Order.PROPERTY_ORDER_NO);
		}

		if (order.getOrderDate() == null) {
			result.addError("Order date is mandatory", Order.PROPERTY_ORDER_DATE);
		}

		// Delivery date before order date is just a warning. 
		if ((order.getOrderDate() != null) && (order.getDeliveryDate() != null)
				&& order.getOrderDate().after(order.getDeliveryDate())) {
			result.addWarning("Delivery date shall be after the order date", Order.PROPERTY_DELIVERY_DATE);
		}

		// Delivery notes is not mandatory.
		if (order.getDeliveryNotes() != null) {
			
			// Check if max. length of 30 characters is not exceeded.
			if (!ValidationUtils.hasMaximumLength(order.getDeliveryNotes(), 30)) {
				result.addWarning("Notes length shall be in [0, 30]", Order.PROPERTY_DELIVERY_NOTES);
			}
		}

		return result;
	}
}
