/*
 * Builds a layout test form whose groups hold rows of one, two, three and four fields with
 * different spans.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.patterns.visual.forms.internal.AbstractSimpleFormProvider;
import com.jgoodies.demo.patterns.visual.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;

/**
 * A test form with rows of one to four fields and various spans.
 */
final class TestForm1 extends AbstractSimpleFormProvider {

  /**
   * The factory goes to AbstractSimpleFormProvider, whose field() method supplies the components
   * used here.
   */
  TestForm1(MDComponentFactory factory) {
    super(factory);
  }

  /**
   * Called through the provider superclass; it calls field() once for every item.
   */
  @Override
  protected SimpleForm buildForm() {
    // In "1 Field", single items use spans 1, 2, 3 and then no span. In "2 Fields", the row spans
    // sum to 2, 2, 3, 3 and 4, and in the Street/No row to 3 + 1 = 4. The Zip/City row leaves City
    // without a span. "3 Fields" uses item(label, component, span), with row totals of 3, 4, 4 and
    // 4. "4 Fields" has two rows of four span-1 items. The first row of each multi-field group
    // also carries a row label: Duo, Trio or Quartet.
    return new SimpleForm.Builder()

        .beginGroup().title("1 Field")
          .beginItem().label("Label").component(field()).span(1).endItem()
          .beginItem().label("Label").component(field()).span(2).endItem()
          .beginItem().label("Label").component(field()).span(3).endItem()
          .beginItem().label("Label").component(field()).endItem()
        .endGroup()

        .beginGroup().title("2 Fields")
          .beginRow().label("_Duo")
            .beginItem().label("Label1").component(field()).span(1).endItem()
            .beginItem().label("Label2").component(field()).span(1).endItem()
          .endRow()
          .beginRow()
            .beginItem().label("Label1").component(field()).span(1).endItem()
            .beginItem().label("Label2").component(field()).span(1).endItem()
          .endRow()
          .beginRow()
            .beginItem().label("Label1").component(field()).span(1).endItem()
            .beginItem().label("Label2").component(field()).span(2).endItem()
          .endRow()

          .beginRow()
            .beginItem().label("Label1").component(field()).span(2).endItem()
            .beginItem().label("Label2").component(field()).span(1).endItem()
          .endRow()

          .beginRow()
            .beginItem().label("_Zip").component(field()).span(1).endItem()
            .beginItem().label("_City").component(field()).endItem()
          .endRow()

          .beginRow()
            .beginItem().label("Label1").component(field()).span(2).endItem()
            .beginItem().label("Label2").component(field()).span(2).endItem()
          .endRow()

          .beginRow()
            .beginItem().label("_Street").component(field()).span(3).endItem()
            .beginItem().label("_No").component(field()).span(1).endItem()
          .endRow()

        .endGroup()

        .beginGroup().title("3 Fields")
          .beginRow().label("_Trio")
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

        .beginGroup().title("4 Fields")
          .beginRow().label("_Quartet")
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

        .build();
  }

}
