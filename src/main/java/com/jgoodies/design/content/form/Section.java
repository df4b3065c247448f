package com.jgoodies.design.content.form;

import com.jgoodies.design.basics.TaggedElement;
import com.jgoodies.design.basics.TitledElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Defines a section of a model. An section represents its parent object of type {@link Form}.
 * <p>
 * Example: A section for an address might contain two subsections for name and actual address.
 */
public interface Section extends TaggedElement {

	/**
	 * Returns the section's title.
	 *
	 * @return the title.
	 */
	String getTitle();


	/**
	 * Returns a list of all {@link Subsection}s in this section.
	 *
	 * @return all subsections.
	 */
	List<Subsection> getSubsections();


	/**
	 * Returns a (recursive) stream of all groups in this section.
	 *
	 * @return the stream.
	 */
	default Stream<Group> groups() {
		// Flattens subsections into their groups in insertion order.
		return getSubsections().stream().flatMap(Subsection::groups);
	}


	/**
	 * Returns a (recursive) stream of all {@link Item items} in this section.
	 *
	 * @return the stream.
	 */
	default Stream<Item> items() {
		return getSubsections().stream().flatMap(Subsection::items);
	}

	// ========================================================================

	/** Default implementation. */
	public static class DefaultSection extends TitledElement.DefaultTitledElement implements Section {

		private final List<Subsection> subsections;


		public DefaultSection() {
			this.subsections = new ArrayList<>();
		}


		@Override
		public final List<Subsection> getSubsections() {
			// Callers get a read-only view; subsections are added only through addSubsection.
			return Collections.unmodifiableList(subsections);
		}


		public final void addSubsection(Subsection subsection) {
			this.subsections.add(subsection);
		}

	}

	// ========================================================================

	/** Abstract base builder with common methods. */
	public static abstract class AbstractBuilder<B extends AbstractBuilder<B>> {

		private final DefaultSection target;


		AbstractBuilder() {
			// Each builder owns one section; repeated build calls return the same instance.
			this.target = new DefaultSection();
		}


		/**
		 * Sets the title.
		 *
		 * @param title
		 *        the title.
		 * @param args
		 *        the args.
		 *
		 * @return the builder.
		 */
		public final B title(String title, Object... args) {
			// The title is used as a format pattern, so a literal percent sign must be doubled.
			target.setTitle(String.format(title, args));
			return (B) this;
		}


		/**
		 * Adds tags to the section.
		 *
		 * @param tags
		 *        the tags.
		 * @return the builder.
		 */
		public final B tags(Object... tags) {
			target.addTags(tags);
			return (B) this;
		}


		/**
		 * Begins the definition of a new {@link Subsection}.
		 *
		 * @return the subsection adder.
		 */
		public final Subsection.Adder<B> beginSubsection() {
			// The adder hands the finished subsection back to add, returning this builder for
			// chaining.
			return new Subsection.Adder<B>(this::add);
		}


		/**
		 * Adds a new {@link Subsection subsection}.
		 *
		 * @return the builder.
		 */
		public final B add(Subsection subsection) {
			target.addSubsection(subsection);
			return (B) this;
		}


		/**
		 * Returns the built {@link Section}.
		 *
		 * @return the built item.
		 */
		protected final Section buildSection() {
			return target;
		}
	}

	// ========================================================================

	/** Builder for an {@link Section}. */
	public static final class Builder extends AbstractBuilder<Builder> {

		/**
		 * Returns the built {@link Section}.
		 *
		 * @return the built item.
		 */
		public Section build() {
			return buildSection();
		}
	}

	// ========================================================================

	/** Adds an {@link Section} and continue with the builder from which it was started. */
	public static final class Adder<B> extends AbstractBuilder<Adder<B>> {

		private final Function<Section, B> addFunction;


		/**
		 * Constructor.
		 *
		 * @param addFunction
		 *        the function to call to add the newly build item.
		 */
		public Adder(Function<Section, B> addFunction) {
			this.addFunction = addFunction;
		}


		/**
		 * Completes building the section and add it to the {@link Form} under definition.
		 *
		 * @return the form builder.
		 */
		public B endSection() {
			// Adds the finished section to the parent and returns the parent builder to continue
			// its chain.
			return addFunction.apply(buildSection());
		}
	}
}
