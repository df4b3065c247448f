/*
 * Lets the user edit the birthday of an in-memory Person that each sample instance owns. A
 * cancelled dialog leaves the date unchanged; otherwise the new date is stored and printed.
 * Because the person lives in an instance field, an edit persists across repeated showDialog calls
 * on the same instance.
 */
package com.jgoodies.demo.dialogs.input;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.InputPaneBuilder;
import com.jgoodies.dialogs.basics.ReturnValue;

import java.time.LocalDate;
import java.util.EventObject;

@Sample.Example(
		name="LocalDate",
		description = "Enter a birth date.",
		sources = InputLocalDate.class,
		dialog = true)
public final class InputLocalDate implements DialogSample {
	/**
	 * Shows the example dialog.
	 */
	@Override
	public void showDialog(EventObject evt) {
		LocalDate initialValue = jana.getBirthday();
		// The current birthday is the dialog's initial value, so the field opens pre-filled.
		ReturnValue<LocalDate> result = new InputPaneBuilder()
				.owner(evt)
				.title("Change the birthday")
				.mainInstructionText("_Enter the new birthday")
				.showLocalDateInputDialog(initialValue);
		// Returning before the setter keeps the previous date when the user cancels.
		if (result.isCancelled()) 
			return;
		jana.setBirthday(result.getValue());
		System.out.println("Birthday is " + jana.getBirthday());
	}
	
	private static final class Person {
		
		/**
		 * Computed once per Person from today's date, minus 29 years and then one month. LocalDate
		 * clamps an invalid day, so the 31st in a month that follows a 30-day month becomes the
		 * 30th.
		 */
		private LocalDate birthday = LocalDate.now().minusYears(29).minusMonths(1L);
		
		LocalDate getBirthday() {
			return birthday;
		}
		
		void setBirthday(LocalDate newBirthday) {
			this.birthday = newBirthday;
		}
	}
	
	private final Person jana = new Person();
}
