package com.jgoodies.design.content.form;

import com.jgoodies.design.basics.TaggedElement;
import com.jgoodies.design.basics.TitledElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

public interface Subsection extends TaggedElement {

	/**
	 * Returns the subsection's title.
	 *
	 * @return the title.
	 */
	String getTitle();


	/**
	 * Returns a list of all {@link Block}s in this section.
	 *
	 * @return all blocks.
	 */
	List<Block> getBlocks();


	/**
	 * Returns a (recursive) stream of all {@link Group groups} in this section.
	 *
	 * @return the stream.
	 */
	default Stream<Group> groups() {
		return getBlocks().stream().flatMap(Block::groups);
	}


	/**
	 * Returns a (recursive) stream of all {@link Item items} in this section.
	 *
	 * @return the stream.
	 */
	default Stream<Item> items() {
		return getBlocks().stream().flatMap(Block::items);
	}

	// ========================================================================

	public static class DefaultSubsection extends TitledElement.DefaultTitledElement implements Subsection {

		private final List<Block> blocks;


		public DefaultSubsection() {
			blocks = new ArrayList<>();
		}


		@Override
		public final List<Block> getBlocks() {
			// Read-only view; blocks are added only through addBlock.
			return Collections.unmodifiableList(blocks);
		}


		public final void addBlock(Block block) {
			this.blocks.add(block);
		}

	}

	// ========================================================================

	public static abstract class AbstractBuilder<B extends AbstractBuilder<B>> {

		private final DefaultSubsection target;


		AbstractBuilder() {
			target = new DefaultSubsection();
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
			// The title is a format pattern; a literal percent sign must be doubled.
			target.setTitle(String.format(title, args));
			return (B) this;
		}


		/**
		 * Adds tags to the subsection.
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
		 * Begins the definition of a new {@link Block block}.
		 *
		 * @return the block adder.
		 */
		public final Block.Adder<B> beginBlock() {
			// The adder returns the finished block to add, then to this builder for chaining.
			return new Block.Adder<>(this::add);
		}


		/**
		 * Begins the definition of a new {@link Group group}.
		 *
		 * @return the group adder.
		 */
		public final Group.Adder<B> beginGroup() {
			return new Group.Adder<>(this::add);
		}


		/**
		 * Adds a {@link Block}.
		 *
		 * @param block
		 *        the block to add.
		 *
		 * @return the builder.
		 */
		public final B add(Block block) {
			this.target.addBlock(block);
			return (B) this;
		}


		/**
		 * Adds an {@link Group}.
		 *
		 * @param group
		 *        the group to add.
		 *
		 * @return the builder.
		 */
		public final B add(Group group) {
			// A bare group is wrapped in a new single-group block, since subsections hold only
			// blocks.
			Block.DefaultBlock block = new Block.DefaultBlock();
			block.addGroup(group);
			return add(block);
		}


		/**
		 * Returns the built {@link Subsection}.
		 *
		 * @return the built item.
		 */
		protected final DefaultSubsection buildSubsection() {
			// Returns the same subsection on every call; later builder calls keep changing it.
			return target;
		}
	}

	// ========================================================================

	/** Builder for a {@link Subsection}. */
	public final static class Builder extends AbstractBuilder<Builder> {

		/**
		 * Returns the built {@link Subsection}.
		 *
		 * @return the built item.
		 */
		public DefaultSubsection build() {
			return buildSubsection();
		}
	}

	// ========================================================================

	/** Adds a {@link Subsection} and continue with the builder from which it was started. */
	public static final class Adder<B> extends AbstractBuilder<Adder<B>> {

		private final Function<Subsection, B> addFunction;


		/**
		 * Constructor.
		 *
		 * @param addFunction
		 *        the function to call to add the newly build item. The parameter passed to the {@link Function#apply(Object)}
		 *        method will be the newly build subsection.
		 */
		public Adder(Function<Subsection, B> addFunction) {
			this.addFunction = addFunction;
		}


		/**
		 * Completes building the subsection and add it to the {@link Section} under definition.
		 *
		 * @return the section builder.
		 */
		public B endSubsection() {
			// Adds the finished subsection to the parent and returns the parent builder.
			return addFunction.apply(buildSubsection());
		}
	}
}
