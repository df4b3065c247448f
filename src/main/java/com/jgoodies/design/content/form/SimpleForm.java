package com.jgoodies.design.content.form;

import com.jgoodies.common.base.Preconditions;

import java.util.function.Function;

import javax.swing.JComponent;

/**
 * A form that does not support multiple {@link Section sections}.
 */
public class SimpleForm extends Subsection.DefaultSubsection {

	private SimpleForm() {}

	// =======================================================================

	public static abstract class AbstractBuilder<F extends SimpleForm, FB extends AbstractBuilder<F, FB>> {

		protected final F target;

		/**
		 * The default lookup returns null for every component, so no label is found unless one is
		 * set.
		 */
		private Function<JComponent, String> labelLookup = any -> null;


		AbstractBuilder() {
			// Calls the subclass hook from the constructor, so createForm must not rely on
			// subclass fields.
			this.target = createForm();
		}


		protected abstract F createForm();


		/**
		 * Specifies a label lookup for bound components.
		 *
		 * @param lookup
		 *        the lookup.
		 *
		 * @return the builder.
		 *
		 * @throws NullPointerException
		 *         if lookup is null.
		 */
		public final FB labelLookup(Function<JComponent, String> lookup) {
			labelLookup = Preconditions.checkNotNull(lookup, "The label lookup must not be null.");
			return (FB) this;
		}


		/**
		 * Sets the title.
		 *
		 * @param titleText
		 *        the title.
		 * @param args
		 *        the args.
		 *
		 * @return the builder.
		 */
		public final FB title(String titleText, Object... args) {
			// The title is a format pattern; a literal percent sign must be doubled.
			target.setTitle(String.format(titleText, args));
			return (FB) this;
		}


		/**
		 * Adds tags to the form.
		 *
		 * @param tags
		 *        the tags.
		 * @return the builder.
		 */
		public final FB tags(Object... tags) {
			target.addTags(tags);
			return (FB) this;
		}


		/**
		 * Adds an {@link Group}.
		 *
		 * @param group
		 *        the group to add.
		 *
		 * @return the builder.
		 */
		public final FB add(Group group) {
			// A bare group is wrapped in its own single-group block, since the form holds only
			// blocks.
			Block.DefaultBlock block = new Block.DefaultBlock();
			block.addGroup(group);
			return add(block);
		}


		/**
		 * Adds a {@link Block}.
		 *
		 * @param block
		 *        the block to add.
		 *
		 * @return the builder.
		 */
		public final FB add(Block block) {
			target.addBlock(block);
			return (FB) this;
		}


		/**
		 * Begins the definition of a new {@link Block block}.
		 *
		 * @return the block adder.
		 */
		public final Block.Adder<FB> beginBlock() {
			return new Block.Adder<FB>(this::add);
		}


		/**
		 * Begins the definition of a new {@link Group group}.
		 *
		 * @return the group adder.
		 */
		public final Group.Adder<FB> beginGroup() {
			return new Group.Adder<FB>(this::add);
		}


		Function<JComponent, String> getLabelLookup() {
			return labelLookup;
		}


		/**
		 * Returns the built {@link SimpleForm}.
		 *
		 * @return the built form.
		 */
		protected final F buildForm() {
			// Returns the same form on every call; later builder calls keep changing it.
			return target;
		}
	}

	// ========================================================================

	/** Builder for an {@link SimpleForm}. */
	public final static class Builder extends AbstractBuilder<SimpleForm, Builder> {

		@Override
		protected SimpleForm createForm() {
			return new SimpleForm();
		}


		/**
		 * Returns the built {@link SimpleForm}.
		 *
		 * @return the built form.
		 */
		public SimpleForm build() {
			return buildForm();
		}
	}

}
