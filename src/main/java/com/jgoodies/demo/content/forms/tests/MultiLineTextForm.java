/*
 * Builds the multi-line text test form as two titled groups added straight to the form builder,
 * without the beginBlock call the other test forms use. One group sets the height of scrolled text
 * areas, and the other shows static text of one to four lines.
 */
package com.jgoodies.demo.content.forms.tests;

import com.jgoodies.demo.content.forms.internal.AbstractFormProvider;
import com.jgoodies.demo.content.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;

final class MultiLineTextForm extends AbstractFormProvider {

	MultiLineTextForm(MDComponentFactory factory) {
		super(factory);
	}

	@Override
	protected Form buildForm() {
		// The first three areas get a row count equal to their line count (2, 3 and 4). The last
		// two hold four lines each but take their height from a height tag, 43dlu or 43epx,
		// instead of a count. Static text of two or more lines is tagged LABEL_TOP, while the
		// single line is not.
		return new Form.Builder()

				.beginGroup()
				.title("Text Areas")

				.beginItem().label("2 rows")
				.scrolledComponent(area("Line 1\nLine 2"), 2)
				.endItem()

				.beginItem().label("3 rows")
				.scrolledComponent(area("Line 1\nLine 2\nLine 3"), 3)
				.endItem()

				.beginItem().label("4 rows")
				.scrolledComponent(area("Line 1\nLine 2\nLine 3\nLine 4"), 4)
				.endItem()

				.beginItem().label("43dlu")
				.scrolledComponent(area("Line 1\nLine 2\nLine 3\nLine 4"),
						new Object[] { DefaultBlockRenderer.RowTags.height("43dlu") })
				.endItem()

				.beginItem().label("43epx")
				.scrolledComponent(area("Line 1\nLine 2\nLine 3\nLine 4"),
						new Object[] { DefaultBlockRenderer.RowTags.height("43epx") })
				.endItem()

				.endGroup()

				.beginGroup()
				.title("Static Text")

				.item("1 line", staticText("Line 1"))

				.beginItem()
				.tags(DefaultBlockRenderer.RowTags.LABEL_TOP)
				.label("2 lines")
				.component(staticText("Line 1\nLine 2"))
				.endItem()

				.beginItem()
				.tags(DefaultBlockRenderer.RowTags.LABEL_TOP)
				.label("3 lines")
				.component(staticText("Line 1\nLine 2\nLine 3"))
				.endItem()

				.beginItem()
				.tags(DefaultBlockRenderer.RowTags.LABEL_TOP)
				.label("4 lines")
				.component(staticText("Line 1\nLine 2\nLine 3\nLine 4"))
				.endItem()

				.endGroup()

				.build();
	}
}
