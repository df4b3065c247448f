/*
 * Builds the column span test form: one block of four groups holding one, two, three and four
 * fields per row. Rows mix different spans, and some items have no span, so widths can be compared
 * row by row. In each multi-field group only the first row carries a row label, which puts a
 * labeled row directly above unlabeled rows of the same shape.
 */
package com.jgoodies.demo.content.forms.tests;

import com.jgoodies.demo.content.forms.internal.AbstractFormProvider;
import com.jgoodies.demo.content.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.Form;

final class ColumnSpanForm extends AbstractFormProvider {

	ColumnSpanForm(MDComponentFactory factory) {
		super(factory);
	}

	/**
	 * The 1 Field group stacks single items with spans 1, 2 and 3, plus one with no span. The 2
	 * Fields rows use the span pairs (1,1), (1,1), (1,2), (2,1), (1, none), (2,2) and (3,1); the
	 * first of them sits under the row label _Duo.
	 */
	@Override
	protected Form buildForm() {
		// From 3 Fields on, items use the shorter item(label, field(), n) call. The 3 Fields group
		// has two rows with every n at 1, then moves n = 2 to the first, second and third item in
		// turn. The 4 Fields group has two rows of four items, all at 1. Each item gets its own
		// field() call.
		return new Form.Builder()

				.beginBlock()

				.beginGroup()
				.title("1 Field")
				.beginItem()
				.label("Label")
				.component(field())
				.span(1)
				.endItem()
				.beginItem()
				.label("Label")
				.component(field())
				.span(2)
				.endItem()
				.beginItem()
				.label("Label")
				.component(field())
				.span(3)
				.endItem()
				.beginItem()
				.label("Label")
				.component(field())
				.endItem()
				.endGroup()

				.beginGroup()
				.title("2 Fields")

				.beginRow()
				.label("_Duo")
				.beginItem()
				.label("Label1")
				.component(field())
				.span(1)
				.endItem()
				.beginItem()
				.label("Label2")
				.component(field())
				.span(1)
				.endItem()
				.endRow()

				.beginRow()
				.beginItem()
				.label("Label1")
				.component(field())
				.span(1)
				.endItem()
				.beginItem()
				.label("Label2")
				.component(field())
				.span(1)
				.endItem()
				.endRow()

				.beginRow()
				.beginItem()
				.label("Label1")
				.component(field())
				.span(1)
				.endItem()
				.beginItem()
				.label("Label2")
				.component(field())
				.span(2)
				.endItem()
				.endRow()

				.beginRow()
				.beginItem()
				.label("Label1")
				.component(field())
				.span(2)
				.endItem()
				.beginItem()
				.label("Label2")
				.component(field())
				.span(1)
				.endItem()
				.endRow()

				.beginRow()
				.beginItem()
				.label("_Zip")
				.component(field())
				.span(1)
				.endItem()
				.beginItem()
				.label("_City")
				.component(field())
				.endItem()
				.endRow()

				.beginRow()
				.beginItem()
				.label("Label1")
				.component(field())
				.span(2)
				.endItem()
				.beginItem()
				.label("Label2")
				.component(field())
				.span(2)
				.endItem()
				.endRow()

				.beginRow()
				.beginItem()
				.label("_Street")
				.component(field())
				.span(3)
				.endItem()
				.beginItem()
				.label("_No")
				.component(field())
				.span(1)
				.endItem()
				.endRow()

				.endGroup()

				.beginGroup()
				.title("3 Fields")
				.beginRow()
				.label("_Trio")
				.item("Label1", field(), 1)
				.item("Label2", field(), 1)
				.item("Label3", field(), 1)
				.endRow()
				.beginRow()
				.item("Label1", field(), 1)
				.item("Label2", field(), 1)
				.item("Label3", field(), 1)
				.endRow()
				.beginRow()
				.item("Label1", field(), 2)
				.item("Label2", field(), 1)
				.item("Label3", field(), 1)
				.endRow()
				.beginRow()
				.item("Label1", field(), 1)
				.item("Label2", field(), 2)
				.item("Label3", field(), 1)
				.endRow()
				.beginRow()
				.item("Label1", field(), 1)
				.item("Label2", field(), 1)
				.item("Label3", field(), 2)
				.endRow()
				.endGroup()

				.beginGroup()
				.title("4 Fields")

				.beginRow()
				.label("_Quartet")
				.item("Lbl1", field(), 1)
				.item("Lbl2", field(), 1)
				.item("Lbl3", field(), 1)
				.item("Lbl4", field(), 1)
				.endRow()

				.beginRow()
				.item("Lbl1", field(), 1)
				.item("Lbl2", field(), 1)
				.item("Lbl3", field(), 1)
				.item("Lbl4", field(), 1)
				.endRow()

				.endGroup()

				.endBlock()
				.build();
	}
}
