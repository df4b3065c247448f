package com.jgoodies.design.content.form;

import com.jgoodies.design.basics.internal.TaggedElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * A block divides components of a form to provide identifiable chunks.
 * Each block contains a number of groups that in turn contain rows of content items.
 * In a typical form, the vertical space between two blocks
 * is greater than the space between two rows within a group.<br>
 *
 * <b>Instantiation</b><br>
 *
 * Use {@link Builder} to {@link Builder#build()} instances.
 * The following example builds a traditional Form with two blocks titled A and B.
 * The first block creates a group layout with a two columns and three rows where
 * the left column contains event handlers as buttons and the right column contains
 * the chosen value as TextField.
 * The second block uses default layout of the group where a single column of
 * TextFields gets displayed.<br>
 *
 * <pre>
 * Form.concat(
 *     new Block.Builder()
 *         .beginGroup()
 *             .title("A")
 *             .beginRow()
 *                 .span(2)
 *                 .label("Event")
 *                 .component(new JButton(action("A")))
 *             .endRow()
 *             .beginRow()
 *                 .span(2)
 *                 .label("Value")
 *                 .component(new JTextField(blueprint::getName), new ColumnSpec("10dlu"))
 *             .endRow()
 *         .endGroup()
 *         .build(),
 *     new Block.Builder()
 *         .beginGroup()
 *             .title("B")
 *             .tags(HtmlRenderer.GroupTags.SHOW_SEPARATOR)
 *             .item(new JTextField(blueprint::getBuilderName))
 *         .endGroup()
 *         .build());
 * </pre>
 *
 * <b>Thread safety:</b> Instances of this type are not thread-safe.<br>
 *
 */
public interface Block extends TaggedElement {

    /**
     * Returns a list of groups.
     * @return the groups
     */
    public List<Group> getGroups();

    /**
     * Returns a stream of groups.
     *
     * @return a stream of groups
     */
    public default Stream<Group> groups() {
        // Groups are streamed in the order they were added.
        return getGroups().stream();
    }

    /**
     * Returns a stream of rows.
     *
     * @return a stream of rows.
     */
    public default Stream<Row> rows() {
        // Rows are flattened group by group, keeping the order of groups and of rows within each
        // group.
        return groups()
                .flatMap(Group::rows);
    }

    /**
     * Returns a stream of items.
     *
     * @return a stream of items.
     */
    public default Stream<Item> items() {
        return groups()
                .flatMap(Group::items);
    }

    /**
     * A default-implementation of the {@link Block} element.
     */
    public static class DefaultBlock extends TaggedObject implements Block {

        // Fields ==================================================

        private final List<Group> groups = new ArrayList<>();

        // Implementing the Element Interface ======================

        @Override
        public final List<Group> getGroups() {
            // Callers get a read-only view; changes to the block go through addGroup.
            return Collections.unmodifiableList(groups);
        }

        // Adding Content ==========================================

        public final void addGroup(Group group) {
            // Neither nulls nor duplicates are rejected here.
            groups.add(group);
        }

    }

    // Builders ===============================================================

    /**
     * Collects and sets the block data.
     */
    public static abstract class AbstractBuilder<B extends AbstractBuilder<B>> {

        /**
         * Filled by the builder calls and returned without copying by buildBlock.
         */
        private final DefaultBlock target = new DefaultBlock();

        /**
         * The default constructor for a new {@code AbstractBuilder}.
         */
        AbstractBuilder() {}

        /**
         * Adds the tag objects to the group of tags.
         *
         * @param tags containing the array of {@code Object} to be added
         * @return this builder to allow chaining
         */
        public final B tags(Object... tags) {
            target.addTags(tags);
            return (B) this;
        }

        /**
         * Begins a group that is added to this block when the group ends.
         *
         * @return the group adder
         */
        public final Group.Adder<B> beginGroup() {
            // The group is added only when endGroup is called; an adder that is never ended adds
            // nothing.
            return new Group.Adder<>(this::add);
        }

        /**
         * Adds the given group to this block.
         *
         * @param group the given group to add
         *
         * @return this builder to allow chaining
         */
        public final B add(Group group) {
            target.addGroup(group);
            return (B) this;
        }

        /**
         * Returns the protected immutable instance of the block.
         *
         * @return the instance as an immutable type
         */
        protected final Block buildBlock() {
            // Returns the live block, so later builder calls still change it.
            return target;
        }

    }

    /**
     * A builder that builds instances of {@code Block}.
     */
    public final static class Builder extends AbstractBuilder<Builder> {

        /**
         * The default constructor to create a new {@code Builder}.
         */
        public Builder() {}

        /**
         * Returns the build block as an immutable instance.
         *
         * @return the built block instance
         */
        public Block build() {
            return buildBlock();
        }

    }

    /**
     * A builder that builds instances of {@code Block} and adds them
     * to a functional form object accepting the block.
     */
    public final static class Adder<B> extends AbstractBuilder<Adder<B>> {

        private final Function<Block, B> addFunction;

        /**
         * The constructor to create a new {@code Adder}.
         *
         * @param addFunction the adder function called in {@link #endBlock()}
         */
        public Adder(Function<Block, B> addFunction) {
            // The function receives the finished block and returns the parent builder.
            this.addFunction = addFunction;
        }

        /**
         * Creates the block and adds it to the instance of {@link #addFunction}.
         *
         * @return the instance {@code B} with the added block
         *
         * @throws NullPointerException if the {@link #addFunction} is {@code null}
         */
        public B endBlock() {
            // Passes the live block; its groups are added to the parent as they stand at this
            // call.
            return addFunction.apply(buildBlock());
        }

    }

}
