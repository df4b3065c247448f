package com.jgoodies.design.content.form.renderer;

import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.layout.builder.FormBuilder;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.swing.JPanel;

/**
 * Responsible for rendering forms as Swing screens using JGoodies forms framework.
 */
public interface FormRenderer {

	JPanel render(SimpleForm form);


	void renderInto(SimpleForm form, FormBuilder builder);


	default JPanel render(SimpleForm form, Supplier<FormBuilder> builderFactory) {
		FormBuilder builder = builderFactory.get();
		// The builder's output is returned as the panel.
		renderInto(form, builder);
		return builder.build();
	}


	default Function<FormBuilder, JPanel> createBuilder(SimpleForm form, Supplier<FormBuilder> builderFactory) {
		// The builder passed to the function is ignored; a fresh one is taken from the factory on
		// each call.
		return builder -> this.render(form, builderFactory);
	}


	default Consumer<FormBuilder> createRenderer(SimpleForm form) {
		// Defers rendering until a builder is supplied.
		return builder -> this.renderInto(form, builder);
	}
}
