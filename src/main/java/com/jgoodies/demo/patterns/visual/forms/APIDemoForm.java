/*
 * Describes a sample form with the SimpleForm builder, taking every component from helper methods
 * of AbstractSimpleFormProvider, which are backed by the factory given to the constructor.
 * buildForm nests groups, rows and items. Each begin call is closed by its matching end call
 * before the enclosing level goes on, and build() produces the finished form. The groups show
 * column spans, shorthand item and combo calls, an optional row label, and item tags that set
 * combo orientation.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.patterns.visual.forms.internal.AbstractSimpleFormProvider;
import com.jgoodies.demo.patterns.visual.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

/**
 * Presents a form that introduces components.
 */
final class APIDemoForm extends AbstractSimpleFormProvider {

	APIDemoForm(MDComponentFactory factory) {
		super(factory);
	}

	@Override
	protected SimpleForm buildForm() {
		// The Abbreviations group writes the same labelled span-2 field three ways: inside an
		// explicit row, as a bare item, and with item(label, component, span). It then repeats the
		// pattern for unlabelled fields and check boxes. The Optional Row Label group gives its
		// second row a label of its own by calling label() between beginRow and the item calls,
		// and its title is passed as a pattern plus one argument. The Options group sets
		// HORIZONTAL or VERTICAL tags on the item wrapping each combo, while the Defaults group
		// passes the same kinds of combos untagged.
		return new SimpleForm.Builder()
				.title("Form Title")

				.beginGroup()
				.title("Group Title")

				.beginRow()
				.beginItem()
				.label("Label")
				.component(field())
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
				.span(1)
				.endItem()

				.beginItem()
				.label("Label2")
				.component(field())
				.endItem()
				.endRow()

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
				.title("Abbreviations")

				.beginRow()
				.beginItem()
				.label("Label1")
				.component(field())
				.span(2)
				.endItem()
				.endRow()

				.beginItem()
				.label("Label1")
				.component(field())
				.span(2)
				.endItem()

				.item("Label1", field(), 2)

				.beginRow()
				.beginItem()
				.label("Label")
				.component(field())
				.endItem()
				.endRow()

				.beginItem()
				.label("Label")
				.component(field())
				.endItem()

				.item("Label", field())

				.beginRow()
				.beginItem()
				.component(box("A checkbox"))
				.endItem()
				.endRow()

				.beginItem()
				.component(box("A checkbox"))
				.endItem()

				.item(box("A checkbox"))
				.endGroup()

				.beginGroup()
				.title("Optional %s Label", "Row")

				.beginRow()
				.item("Label1", field(), 2)
				.item("Label2", field(), 2)
				.endRow()

				.beginRow()
				.label("Row label")
				.item("Label1", field(), 2)
				.item("Label2", field(), 2)
				.endRow()
				.endGroup()

				.beginGroup()
				.title("Button Combos (Defaults)")
				.combo("Radio buttons", radios("Radio1", "Radio 2"))
				.combo("Check boxes", boxes("Box 2a", "Box 1b"))
				.combo(boxes("Box 1a", "Box 1b"))
				.combo(buttons("Add…", "Edit", "Remove…"))
				.endGroup()

				.beginGroup()
				.title("Button Combos (Options)")
				.beginItem()
				.tags(SimpleFormRenderer.ItemTags.HORIZONTAL)
				.combo("Radio buttons", radios("Radio1", "Radio 2"))
				.endItem()

				.beginItem()
				.tags(SimpleFormRenderer.ItemTags.HORIZONTAL)
				.combo("Check Boxes", boxes("Box 1a", "Box 1b"))
				.endItem()

				.beginItem()
				.tags(SimpleFormRenderer.ItemTags.VERTICAL)
				.combo(buttons("Add…", "Edit", "Remove…"))
				.endItem()
				.endGroup()
				.build();
	}

}
