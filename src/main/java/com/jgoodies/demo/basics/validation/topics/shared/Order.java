package com.jgoodies.demo.basics.validation.topics.shared;

import com.jgoodies.common.bean.Bean;

import java.util.Date;

/**
 * A simple bean that represents an order.
 */
public class Order extends Bean {

	// Property Names *********************************************************

	public static final String PROPERTY_ORDER_NO = "orderNo";

	public static final String PROPERTY_ORDER_DATE = "orderDate";

	public static final String PROPERTY_DELIVERY_DATE = "deliveryDate";

	public static final String PROPERTY_DELIVERY_NOTES = "deliveryNotes";

	// Instance Variables *****************************************************

	private String orderNo;


	// Marks a date that has not been set.
	private static final long NO_DATE = -1L;

	/**
	 * Dates are stored as epoch milliseconds, so the bean never holds a caller's Date object and
	 * NO_DATE stands for null.
	 */
	private long orderDate = NO_DATE;

	private long deliveryDate = NO_DATE;

	private String deliveryNotes;

	// Property Accessors *****************************************************

	/**
	 * Returns the order no.
	 */
	public String getOrderNo() {
		return orderNo;
	}

	/**
	 * Sets a new order no.
	 */
	public void setOrderNo(String newValue) {
		String oldValue = getOrderNo();
		orderNo = newValue;
		// The Bean base class fires the change event so bound views and the OrderModel revalidate.
		firePropertyChange(PROPERTY_ORDER_NO, oldValue, newValue);
	}

	/**
	 * Returns the order date.
	 */
	public Date getOrderDate() {
		// A fresh Date is returned on each call, so changing the returned object leaves this bean
		// unchanged.
		return orderDate == NO_DATE
			? null
			: new Date(orderDate);
	}

	/**
	 * Sets a new order date.
	 */
	public void setOrderDate(Date newDate) {
		// The old value is read before the field changes so the event carries the previous date.
		Date oldDate = getOrderDate();
		// A null date is stored as NO_DATE; any other date keeps only its millisecond value.
		orderDate = newDate == null
			? NO_DATE
			: newDate.getTime();
			
		// Both dates are new objects, so listeners get an event even when the instant is
		// unchanged.
		firePropertyChange(PROPERTY_ORDER_DATE, oldDate, newDate);
	}

	/**
	 * Returns the delivery date.
	 */
	public Date getDeliveryDate() {
		return deliveryDate == NO_DATE
			? null
			: new Date(deliveryDate);
	}

	/**
	 * Sets a new delivery date.
	 */
	public void setDeliveryDate(Date newDate) {
		Date oldDate = getDeliveryDate();
		// Same encoding as the order date: null becomes NO_DATE.
		deliveryDate = newDate == null
				? NO_DATE
				: newDate.getTime();
		firePropertyChange(PROPERTY_DELIVERY_DATE, oldDate, newDate);
	}

	/**
	 * Returns the delivery notes.
	 */
	public String getDeliveryNotes() {
		return deliveryNotes;
	}

	/**
	 * Sets new delivery notes.
	 */
	public void setDeliveryNotes(String newNotes) {
		String oldNotes = getDeliveryNotes();
		deliveryNotes = newNotes;
		firePropertyChange(PROPERTY_DELIVERY_NOTES, oldNotes, newNotes);
	}
}
