package com.jgoodies.design.content.form;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.design.basics.internal.TitledElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.swing.JComponent;

/**
 * A form consists of blocks and groups that contain rows of content items.
 *
 * <b>Instantiation</b><br>
 *
 * Use the following examples to {@link Builder#build() build} instances:
 * <pre>
 * Form.concat(
 *     new Form.Builder()
 *          .title("Global")
 *          .beginBlock()
 *               .beginGroup()
 *                   .item("Name", new JTextField())
 *                   .beginItem().label("Short name").component(new JTextField()).span(2).endItem()
 *                   .item("Type", new JTextField())
 *                   .endGroup()
 *               .beginGroup()
 *                   .item("InfoMessage", new JTextField().horizontalAlignment(SwingConstants.CENTER))
 *                   .tags(DefaultBlockRenderer.GroupTags.HIDE_LABEL_COLUMN)
 *                   .endGroup()
 *                   // Groups without title show a separator
 *               .beginGroup()
 *                   .item(new JTextField())
 *                   .endGroup()
 *               .endBlock()
 *          .build(),
 *     new Form.Builder()
 *          .title("Building")
 *          .add(getEditorAttribute(model, AppContext.KEY_BUILD))
 *          .build(),
 *     new Form.Builder().title("Execution")
 *          .add(getEditorAttribute(model, AppContext.KEY_TIMEOUT))
 *          .add(getEditorAttribute(model, AppContext.KEY_HOME_DIR))
 *          .add(getEditorAttribute(model, AppContext.KEY_TEST_RESULTS_TEXT))
 *          .add(getEditorAttribute(model, AppContext.KEY_TEST_RESULTS_XML))
 *          .build(),
 *     new Form.Builder()
 *               .title("State")
 *               .add(getEditorAttribute(model, AppContext.KEY_ENABLED))
 *               .build(),
 *     new Form.Builder()
 *               .title("Logging")
 *               .add(getEditorAttribute(model, AppContext.KEY_LOG_LEVEL))
 *               .add(getEditorAttribute(model, AppContext.KEY_LOG_FILE))
 *               .build());
 * </pre>
 *
 * or concatenate forms as shown below:
 *
 * <pre>
 * Form form = Form.concat(
 *         new Form.Builder()
 *           .title("Latest activityRun")
 *           .beginBlock()
 *                .beginGroup()
 *                    .title("Logs")
 *                    .singleCombo(
 *                            new JGHyperlink(action("Build Log")),
 *                            new JGHyperlink(action("Test Log")), new JGHyperlink(action("Changelog")))
 *                    .endGroup()
 *                .endBlock()
 *            .build(),
 *         new Form.Builder()
 *           .title("Outcome")
 *           .beginGroup()
 *               .item(...)
 *               .item(...)
 *           .endGroup()
 *           .build());
 * </pre>
 *
 * <b>Thread safety:</b> Instances of this type are not thread-safe.<br>
 *
 */
public interface Form extends TitledElement {

    /**
     * Returns the list of blocks that are added to this form.
     *
     * @return the list of blocks added to this form
     */
    public List<Block> getBlocks();

    /**
     * Returns the stream of the form’s blocks.
     * @return the stream of the form’s blocks
     */
    public default Stream<Block> blocks() {
        // Blocks are streamed in the order they were added.
        return getBlocks().stream();
    }

    /**
     * Returns the stream of the form’s groups.
     * @return the stream of the form’s groups.
     */
    public default Stream<Group> groups() {
        return blocks()
                .flatMap(Block::groups);
    }

    /**
     * Returns the stream of the form’s rows.
     *
     * @return the stream of the form’s rows.
     */
    public default Stream<Row> rows() {
        return blocks()
                .flatMap(Block::rows);
    }

    /**
     * Returns the stream of the form’s items.
     *
     * @return the stream of the form’s items.
     */
    public default Stream<Item> items() {
        return blocks()
                .flatMap(Block::items);
    }

    /**
     * Returns a concatenated form that contains the blocks of the given forms
     * in the order as they are passed to the method call.
     *
     * @param forms the forms to be concatenated
     *
     * @return the concatenated form
     */
    public static Form concat(Form... forms) {
        // Blocks from each form are appended in argument order; the title and tags of the given
        // forms are not carried over.
        Builder builder = new Builder();
        for (Form form : forms) {
            // The blocks are shared rather than copied, so the result and the source forms refer
            // to the same blocks.
            builder.add(form);
        }
        return builder.build();
    }

    /**
     * A default-implementation of the {@link Form} element.
     */
    public static class DefaultForm extends TitledObject implements Form {

        // Fields ==================================================

        private final List<Block> blocks = new ArrayList<>();

        // Implementing the Element Interface ======================

        @Override
        public final List<Block> getBlocks() {
            // Callers get a read-only view; changes to the form go through addBlock.
            return Collections.unmodifiableList(blocks);
        }

        // Adding Content ==========================================

        public final void addBlock(Block block) {
            blocks.add(block);
        }

    }

    // Builders ===============================================================

    /**
     * Collects and sets the form data.
     */
    public static abstract class AbstractBuilder<B extends AbstractBuilder<B>> {

        private final DefaultForm target;

        /**
         * The default lookup returns no label for any component.
         */
        private Function<JComponent, String> labelLookup = c -> null;

        /**
         * The default constructor to create a new {@code AbstractBuilder}.
         */
        AbstractBuilder() {
            target = new DefaultForm();
        }

        /**
         * Set the title of the form.
         *
         * @param title the title to be set
         * @param args the format args for the title
         * @return this builder for chaining
         */
        public final B title(String title, Object... args) {
            // Uses String.format directly, so a null title fails here; a title holding "%" needs
            // its args or escaping.
            target.setTitle(String.format(title, args));
            return (B) this;
        }

        /**
         * Sets the label lookup function for looking up component labels.
         *
         * @param lookup the label look up function
         *
         * @return this builder for chaining
         */
        public final B labelLookup(Function<JComponent, String> lookup) {
            // Null is rejected so the lookup can always be applied.
            labelLookup = Preconditions.checkNotNull(lookup, "The label lookup must not be null.");
            return (B) this;
        }

        /**
         * Adds the tag objects to the group of tags for this form.
         *
         * @param tags containing the array of {@code Object} to be added
         * @return this builder to allow chaining
         */
        public final B tags(Object... tags) {
            target.addTags(tags);
            return (B) this;
        }

        /**
         * Begins a block that is added to this form when the block ends.
         *
         * @return the block adder
         */
        public final Block.Adder<B> beginBlock() {
            // The block is added only when endBlock is called.
            return new Block.Adder<>(this::add);
        }

        /**
         * Begins a group that is added to this form in a block of its own when the group ends.
         *
         * @return the group adder
         */
        public final Group.Adder<B> beginGroup() {
            // The group goes into a block of its own, through add(Group).
            return new Group.Adder<>(this::add);
        }

        /**
         * Adds the given form to the form built by this builder.
         *
         * @param form the form to be added
         * @return this builder to allow chaining
         */
        public final B add(Form form) {
            // Only the blocks are copied over; the other form's title and tags are dropped.
            form.blocks().forEach(this::add);
            return (B) this;
        }

        /**
         * Adds the given block to the form built by this builder.
         *
         * @param block the block to be added
         * @return this builder to allow chaining
         */
        public final B add(Block block) {
            target.addBlock(block);
            return (B) this;
        }

        /**
         * Adds the given group to the form built by this builder.
         *
         * @param group the group to be added
         * @return this builder to allow chaining
         */
        public final B add(Group group) {
            // Each group added directly gets its own block, so two consecutive add(Group) calls
            // give two blocks.
            Block.DefaultBlock block = new Block.DefaultBlock();
            block.addGroup(group);
            return add(block);
        }

        /**
         * Returns the protected immutable instance of the Form.
         *
         * @return the instance as an immutable type
         */
        protected final DefaultForm buildForm() {
            // Returns the live form without copying, so later builder calls still change it.
            return target;
        }

    }

    /**
     * A builder that builds instances of {@code Form}.
     *
     */
    public final static class Builder extends AbstractBuilder<Builder> {

        /**
         * The default constructor to create a new form builder.
         */
        public Builder() {}

        /**
         * Returns the built instance.
         *
         * @return the built form
         */
        public DefaultForm build() {
            // Returns the concrete DefaultForm type, unlike the other builders, which return the
            // interface.
            return buildForm();
        }

    }

    /**
     * A builder that builds instances of {@code Form} and adds them to a function.
     */
    public final static class Adder<B> extends AbstractBuilder<Adder<B>> {

        private final Function<Form, B> addFunction;

        /**
         * The constructor to create a new form adder.
         *
         * @param addFunction the function to be used for adding the built form.
         */
        public Adder(Function<Form, B> addFunction) {
            this.addFunction = addFunction;
        }

        /**
         * Returns the function {@code B} that makes use of the built form.
         *
         * @return the result of the function applied to the built instance
         */
        public B endForm() {
            // Passes the live form; the parent receives it as it stands when this is called.
            return addFunction.apply(buildForm());
        }

    }

}
