/*
 * Describes the column grid and gaps used to render a form block. The nested Builder collects a
 * label position, a label width, four component column widths, four gap strings and a padding, and
 * build() joins them into one encoded column specification for a new BlockLayout whose fields are
 * all final. createFormBuilder then starts a FormBuilder with those columns, no rows and the
 * padding. The label position and gap strings are kept in package-visible fields for other code in
 * this package to read.
 */
package com.jgoodies.design.content.form.rendering;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.display.Displayable;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

public final class BlockLayout {

    /**
     * Defines the label position.
     */
    public enum LabelPosition implements Displayable {

        NONE("(None)"),
        LEFT_ALIGNED_ABOVE("Left-justified above controls"),
        LEFT_ALIGNED_ON_LEFT("Left-justified on left of controls"),
        RIGHT_ALIGNED_ON_LEFT("Right-justified on left of controls"),
        ;

        private final String displayString;

        LabelPosition(String displayString) {
            this.displayString = displayString;
        }

        @Override
        public String getDisplayString() {
            return displayString;
        }

    }


    /**
     * Full column specification from Builder.build: two label columns followed by four component
     * columns separated by three 2dlu gap columns, nine columns in all.
     */
    private final String     encodedColumnSpecs;
    final LabelPosition labelPosition;
    final String labelComponentGap;
    final String groupGap;
    final String titleGap;
    final String lineGap;
    private final Paddings.Padding padding;

    BlockLayout(
        String encodedColumnSpecs,
        LabelPosition labelPosition,
        String labelComponentGap,
        String groupGap,
        String titleGap,
        String lineGap,
        Paddings.Padding padding) {

        this.encodedColumnSpecs = encodedColumnSpecs;
        this.labelPosition = labelPosition;
        this.labelComponentGap = labelComponentGap;
        this.groupGap = groupGap;
        this.titleGap = titleGap;
        this.lineGap = lineGap;
        this.padding = padding;
    }

    FormBuilder createFormBuilder() {
        // Each call returns a new FormBuilder that starts with no rows; the padding is passed
        // through as given, including the null default of the Builder.
        return new FormBuilder()
                .columns(encodedColumnSpecs)
                .rows("")
                .padding(padding);
    }

    // Builder
    // ******************************************************************

    public static final class Builder {

        /**
         * Defaults used when the matching setter is never called; labelWidth and componentColumns
         * are filled by the constructor.
         */
        private LabelPosition labelPosition         = LabelPosition.LEFT_ALIGNED_ON_LEFT;
        private String       labelWidth;
        private String       componentColumns;
        private String labelComponentGap = "$lcg";
        private String groupGap          = "$pg";
        private String titleGap          = "$lg";
        private String lineGap           = "$lg";
        private Paddings.Padding padding            = null;

        public Builder() {
            // Seeds the label and component widths through columns(), so build() works even if
            // columns() is never called.
            columns("[50dlu,pref]", "50dlu", "50dlu", "50dlu", "50dlu");
        }

        /**
         * Set up the width of the label column and the component columns.
         */
        public Builder columns(String labelWidth, String col1, String col2, String col3, String col4) {
            this.labelWidth = labelWidth;
            // For example columns("[50dlu,pref]", "a", "b", "c", "d") stores "a, 2dlu, b, 2dlu, c,
            // 2dlu, d"; the label width is kept apart because its encoding depends on the label
            // position chosen at build time.
            this.componentColumns = String.format("%s, 2dlu, %s, 2dlu, %s, 2dlu, %s", col1, col2, col3, col4);
            return this;
        }

        public Builder labelComponentGap(String gap) {
            // Unlike the other gap setters, this one stores the value unchecked.
            this.labelComponentGap = gap;
            return this;
        }

        public Builder groupGap(String groupGap) {
            // Throws for a null, empty or whitespace-only value, so a blank group gap can never
            // replace the default.
            this.groupGap = Preconditions.checkNotBlank(groupGap, "The %s must not be null, empty, or whitespace.", "group gap");
            return this;
        }

        public Builder titleGap(String titleGap) {
            this.titleGap = Preconditions.checkNotBlank(titleGap, "The %s must not be null, empty, or whitespace.", "title gap");
            return this;
        }

        public Builder lineGap(String lineGap) {
            this.lineGap = Preconditions.checkNotBlank(lineGap, "The %s must not be null, empty, or whitespace.", "line gap");
            return this;
        }

        public Builder padding(Paddings.Padding padding) {
            this.padding = padding;
            return this;
        }

        public Builder padding(String encodedSizes, Object... args) {
            // Encodes the padding now, so the format arguments are applied once at this call
            // rather than at build time.
            this.padding = Paddings.createPadding(encodedSizes, args);
            return this;
        }

        public Builder labelPosition(LabelPosition style) {
            this.labelPosition = Preconditions.checkNotNull(style, "The label position must not be null.");
            return this;
        }

        public BlockLayout build() {
            // With the defaults this gives "left:[50dlu,pref], $lcgap, 50dlu, 2dlu, 50dlu, 2dlu,
            // 50dlu, 2dlu, 50dlu".
            return new BlockLayout(
                labelColumns(labelPosition, labelWidth) + ", " + componentColumns,
                labelPosition,
                labelComponentGap,
                groupGap,
                titleGap,
                lineGap,
                padding);
        }

        private static String labelColumns(LabelPosition position, String width) {
            // Every position yields two columns, so the component columns begin at the third
            // column in all cases.
            switch (position) {
                case LEFT_ALIGNED_ABOVE:
                case NONE:
                    // Labels above the controls, or no labels at all, take no horizontal space:
                    // both leading columns are zero wide.
                    return "0, 0";
                case LEFT_ALIGNED_ON_LEFT:
                    return "left:" + width + ", $lcgap";
                default:
                    // Reached only by RIGHT_ALIGNED_ON_LEFT, since the other three constants are
                    // handled above.
                    return "right:" + width + ", $lcgap";
            }
        }

    }
}
