package com.jgoodies.design.content.form;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.common.swing.focus.FocusTraversalUtils;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.design.basics.internal.TitledElement;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.layout.builder.FormBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * A group consists of rows representing form information.<br>
 *
 * Groups such as "simple group" or "titled group"
 * provide different views to content.
 *
 * <b>Instantiation</b><br>
 *
 * Use {@link Builder} to {@link Builder#build() build} instances.
 * The following example builds a group with the title "General information".
 * It contains two rows with the labels "Release step" and "Name" and
 * according components.
 * Additionally, the first row spans over two columns:<br>
 *
 * <pre>
 * new Group.Builder()
 *     .title("General information")
 *     .beginRow()
 *         .label("Release step")
 *         .component(new SwitchButton(activityRun.isReleaseStep(),
 *             Bundles.getMessage("view.activityRun.form.releaseStep.on"),
 *             Bundles.getMessage("view.activityRun.form.releaseStep.off")), new ColumnSpec("left:60dlu"))
 *         .component(new JLabel("First release step"))
 *     .endRow()
 *     .beginRow()
 *         .label(ActivityRunPMM.PROPERTY_NAME)
 *         .component(new MarkableTextField(model.getBuffered(ActivityRunPMM.PROPERTY_NAME)))
 *         .span(2)
 *     .endRow()
 *     .build();
 * </pre>
 *
 * You can also use {@link Adder} to {@link Adder#endGroup() end group}
 * and add the group to it's parent form in one call as shown below:
 *
 * <pre>
 * new Form.Builder()
 *     .beginGroup()
 *        .title("General")
 *        .beginRow()
 *            .label(AppContext.KEY_NAME)
 *            .component(new MarkableTextField(model.getBuffered(AppContext.KEY_NAME)))
 *            .span(2)
 *        .endRow()
 *        .beginRow()
 *            .label(AppContext.KEY_GENERATION)
 *            .component(new MarkableTextField(model.getBuffered(AppContext.KEY_GENERATION)))
 *            .component(new MarkableCombobox<>(AppContext.Generation.values(),
 *                model.getBuffered(AppContext.KEY_BUILDER_TYPE).as(Enum.class)))
 *        .endRow()
 *    .endGroup()
 *    ...
 *    .build()
 * </pre>
 *
 * <b>Thread safety:</b> Instances of this type are not thread-safe.<br>
 *
 */
public interface Group extends TitledElement {

    /**
     * Returns a list of the group's rows.
     *
     * @return the group's rows
     */
    public List<Row> getRows();

    /**
     * Returns a stream of the group's rows.
     *
     * @return a stream of the group's rows.
     */
    public default Stream<Row> rows() {
        return getRows().stream();
    }

    /**
     * Returns whether this group consists of a single row.
     *
     * @return true, if the group contains a single row, false otherwise
     */
    public default boolean hasSingleRow() {
        // An empty group is not a single-row group.
        return getRows().size() == 1;
    }

    /**
     * Returns a single row if the group contains a single row.
     * Throws an exception when the group doesn't contain exactly one row.
     *
     * @return the single row
     *
     * @throws IllegalArgumentException if the group contains more or less than one row
     */
    public default Row getSingleRow() {
        // Fails for zero rows as well as for several.
        Preconditions.checkArgument(hasSingleRow(),
                "This can be requested only for groups that contain a single row.");

        return getRows().get(0);
    }

    /**
     * Returns a stream of the group's items.
     * @return a stream of the group's items.
     */
    public default Stream<Item> items() {
        return rows()
                .flatMap(Row::items);
    }

    /**
     * Returns whether the group contains a single item.
     *
     * @return true, if the group contains a single item, false otherwise
     */
    public default boolean hasSingleItem() {
        // Counts items across all rows, so two rows with one item each do not count as a single
        // item.
        return items()
                .count() == 1L;
    }

    /**
     * Returns a single item if the group contains a single item.
     * Throws an exception when the group doesn't contain exactly one item.
     *
     * @return the single group's item
     *
     * @throws IllegalArgumentException if the group contains more or less than one item
     */
    public default Item getSingleItem() {
        Preconditions.checkArgument(hasSingleItem(),
                "This can be requested only for groups that contain a single item.");

        // The precondition above guarantees exactly one item, so get cannot fail here.
        return items().findFirst().get();
    }

    /**
     * A default-implementation of the {@link Group} element.
     */
    public static class DefaultGroup extends TitledObject implements Group {

        // Fields ==================================================

        private final List<Row> rows = new ArrayList<>();

        // Implementing the Element Interface ======================

        @Override
        public final List<Row> getRows() {
            // Callers get a read-only view; changes to the group go through addRow.
            return Collections.unmodifiableList(rows);
        }

        // Adding Content ==========================================

        public void addRow(Row row) {
            rows.add(row);
        }

    }

    // Builder ================================================================

    /**
     * Collects and sets the group data.
     */
    public static abstract class AbstractBuilder<B extends AbstractBuilder<B>> {

        private final DefaultGroup target = new DefaultGroup();

        /**
         * The constructor for a new instance of the {@code AbstractBuilder}.
         */
        AbstractBuilder() {}

        /**
         * Set the title of the group.
         *
         * @param title the title to be set
         * @param args the format args for the title
         * @return this builder for chaining
         */
        public final B title(String title, Object... args) {
            // Uses String.format directly, so a null title fails here; literal "%" signs must be
            // escaped.
            target.setTitle(String.format(title, args));
            return (B) this;
        }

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
         * Begins a row that is added to this group when the row ends.
         *
         * @return the row adder
         */
        public final Row.Adder<B> beginRow() {
            return new Row.Adder<>(this::add);
        }

        /**
         * Adds the given row to the group to build.
         *
         * @param row the row to be added
         * @return this builder to allow chaining
         */
        public final B add(Row row) {
            target.addRow(row);
            return (B) this;
        }

        /**
         * Begins an item that is added to this group as a single-item row when the item ends.
         *
         * @return the item adder
         */
        public final Item.SingleItemRowAdder<B> beginItem() {
            // The item becomes a row of its own when endItem is called.
            return new Item.SingleItemRowAdder<>(this::add);
        }

        /**
         * Adds the given item as a row with a single item.
         *
         * @param item the item to be added
         * @return this builder to allow chaining
         */
        public final B item(Item item) {
            return add(new Row.DefaultRow(item));
        }

        /**
         * Adds the given labeled component as a row with a single item spanning four columns.
         *
         * @param labeledComponent the labeled component to be added
         * @return this builder to allow chaining
         */
        public final B item(JComponent labeledComponent) {
            // Four is the default column span for unlabeled component rows.
            return item(labeledComponent, 4);
        }

        /**
         * Adds the given labeled component as a row with a single item spanning the given columns.
         *
         * @param labeledComponent the labeled component to be added
         * @param span             the number of columns to span
         * @return this builder to allow chaining
         */
        public final B item(JComponent labeledComponent, int span) {
            // A null label gives an item with no label.
            return item(null, labeledComponent, span);
        }

        /**
         * Adds the given single-item content as a row with a label and a single item spanning four columns.
         *
         * @param label     the constant label for the given component
         * @param component the component to be added in the first column
         * @return this builder to allow chaining
         */
        public final B item(String label, JComponent component) {
            return item(label, component, 4);
        }

        /**
         * Adds the given single-item content as a row with a label and a single item spanning the given columns.
         *
         * @param label     the constant label for the given component
         * @param component the component to be added in the first column
         * @param span      the number of columns to span
         * @return this builder to allow chaining
         */
        public final B item(String label, JComponent component, int span) {
            // Every item overload ends up here, so all items are built the same way through the
            // item adder.
            return beginItem()
                    .label(label)
                    .component(component)
                    .span(span)
                    .endItem();
        }

        /**
         * Adds each of the given elements as a row with a single item spanning four columns.
         *
         * @param elements           the list of elements to be added as rows
         * @param elementToComponent the method used for creating the component based on a list element
         * @return this builder to allow chaining
         */
        public final <E> B addEachItem(List<E> elements, Function<E, JComponent> elementToComponent) {
            // One row per element, in list order; an empty list adds nothing.
            for (E element : elements) {
                item(elementToComponent.apply(element));
            }
            return (B) this;
        }

        // Choices ==================================================

        /**
         * Adds the given choice as a row with label and items for single-select choice.
         *
         * @param choice the choice to be added
         * @return this builder to allow chaining
         *
         * @throws IllegalArgumentException when the given {@code Choice} is not supported.
         */
        @SuppressWarnings("unchecked")
        public final B item(Choice<?> choice) {
            // Only radio and combo box choices are supported; radio buttons are laid out as a
            // labeled combo.
            if (choice instanceof RadioChoice) {
                RadioChoice<?> radioChoice = (RadioChoice<?>) choice;
                return beginItem()
                        .combo(radioChoice.getLabel(), radioChoice.getButtons())
                        .endItem();

            } else if (choice instanceof ComboBoxChoice) {
                ComboBoxChoice<?> comboChoice = (ComboBoxChoice<?>) choice;
                return beginItem()
                        .label(comboChoice.getLabel())
                        .component(comboChoice.getComboBox())
                        .endItem();

            } else {
                // Any other Choice implementation, or null, gets this exception.
                throw new IllegalArgumentException("Unsupported choice type " + choice);
            }
        }

        // Combos ==================================================

        /**
         * Adds the buttons as a row with a single item.
         *
         * @param buttons the buttons to be added
         * @return this builder to allow chaining
         */
        public final B combo(JButton... buttons) {
            return beginItem()
                    .combo(buttons)
                    .endItem();
        }

        /**
         * Adds the hyperlinks as a left-aligned vertical stack in a row with a single item.
         * Null values generate separators.
         *
         * @param links the hyperlinks to be added
         * @return this builder to allow chaining
         */
        public final B combo(JGHyperlink... links) {
            // One preferred-height row per entry; for example 3 links give "3*(p)".
            JPanel linkStack = new FormBuilder()
                    .columns("left:pref")
                    .rows("%s*(p)", links.length)
                    .doWith(builder -> {
                        // Layout rows start at 1.
                        int y = 1;
                        for (JComponent link : links) {
                            // A null entry becomes a small spacer instead of a link, so entries
                            // still line up with rows.
                            JComponent linkOrSeparator = link == null ? createSeparator() : link;
                            builder.add(linkOrSeparator).xy(1, y++);
                        }
                    })
                    .build();
            // Null entries are dropped before focus grouping, since spacers do not take focus.
            List<JGHyperlink> nonNullLinks = Stream.of(links)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
            FocusTraversalUtils.group(nonNullLinks);
            // Uses the default four-column span and no label.
            return item(linkStack);
        }

        /**
         * Adds the radio buttons as a labeled row with a single item.
         *
         * @param labelText the text to be used as label
         * @param radioButtons the radio buttons to be added
         * @return this builder to allow chaining
         */
        public final B combo(String labelText, JRadioButton... radioButtons) {
            return beginItem()
                    .combo(labelText, radioButtons)
                    .endItem();
        }

        /**
         * Adds the check boxes as an unlabeled row with a single item.
         *
         * @param checkBoxes the check buttons to be added
         * @return this builder to allow chaining
         */
        public final B combo(JCheckBox... checkBoxes) {
            // The cast to String picks the labeled overload with no label.
            return combo(null, checkBoxes);
        }

        /**
         * Adds the check boxes as a labeled row with a single item.
         *
         * @param labelText the text to be used as label
         * @param checkBoxes the check buttons to be added
         * @return this builder to allow chaining
         */
        public final B combo(String labelText, JCheckBox... checkBoxes) {
            return beginItem()
                    .combo(labelText, checkBoxes)
                    .endItem();
        }

        // Single Combos ==========================================

        /**
         * Tags this group as full span single item and adds the buttons as a row with a single item.
         *
         * @param buttons the buttons to be added
         * @return this builder to allow chaining
         */
        public final B singleCombo(JButton... buttons) {
            // The tag is added to the whole group, not only to this row, and stays for rows added
            // later.
            tags(DefaultBlockRenderer.GroupTags.FULL_SPAN_SINGLE_ITEM);
            return combo(buttons);
        }

        /**
         * Tags this group as full span single item and adds the hyperlinks as a row with a single item.
         * Null values generate separators.
         *
         * @param links the hyperlinks to be added
         * @return this builder to allow chaining
         */
        public final B singleCombo(JGHyperlink... links) {
            tags(DefaultBlockRenderer.GroupTags.FULL_SPAN_SINGLE_ITEM);
            return combo(links);
        }

        /**
         * Protected method to build immutable instances
         *
         * @return the gathered instance
         */
        protected final Group buildGroup() {
            return target;
        }

        // Helper Code ****************************************************

        /**
         * Creates a transparent spacer that separates hyperlinks in a link stack.
         *
         * @return the component separator
         */
        private static JComponent createSeparator() {
            JPanel separator = new JPanel(null);
            separator.setOpaque(false);
            // The spacer is 1 by 6 physical pixels, scaled for the current screen.
            separator.setPreferredSize(ScreenScaling.physicalDimension(1, 6));
            return separator;
        }

    }

    /**
     * A builder that builds instances of {@code Group}.
     */
    public final static class Builder extends AbstractBuilder<Builder> {
        /**
         * The default constructor for a new instance of the {@code Builder}.
         */
        public Builder() {}

        /**
         * Returns an instance of the built group.
         *
         * @return the instance as an immutable type
         */
        public Group build() {
            // Returns the live group, so later builder calls still change it.
            return buildGroup();
        }
    }

    /**
     * A builder that builds instances of {@code Group} and adds them to an adder function
     * that can be accessed by {@code Adder::endGroup}.
     */
    public final static class Adder<B> extends AbstractBuilder<Adder<B>> {

        private final Function<Group, B> addFunction;

        /**
         * The constructor for a new instance of the {@code Adder}.
         *
         * @param addFunction the function to be applied to the built group in {@code Adder::endGroup}
         */
        public Adder(Function<Group, B> addFunction) {
            this.addFunction = addFunction;
        }

        /**
         * Ends the group creation and passes the built group to the adder function.
         *
         * @return the result of the adder function
         */
        public B endGroup() {
            // Passes the live group; its rows are added to the parent as they stand at this call.
            return addFunction.apply(buildGroup());
        }
    }

}
