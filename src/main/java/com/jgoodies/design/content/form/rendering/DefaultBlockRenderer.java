package com.jgoodies.design.content.form.rendering;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.Item;
import com.jgoodies.design.content.form.Row;
import com.jgoodies.design.content.form.Size;
import com.jgoodies.design.resources.DesignResources;
import com.jgoodies.layout.builder.AbstractFormBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.layout.layout.CellConstraints;
import com.jgoodies.layout.layout.ConstantSize;
import com.jgoodies.layout.layout.FormSpecs;
import com.jgoodies.layout.layout.RowSpec;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * A default implementation of a block renderer. Renders labels, group titles and two
 * or more columns of items grouped in rows.
 *
 */
public final class DefaultBlockRenderer implements BlockRenderer {

	/**
	 * Tags a group whose single item should span all component columns. Such groups must hold
	 * exactly one item.
	 */
	public enum GroupTags {

		/**
		 * A group with a single item that spans all columns. The item's label, if any,
		 * is placed above the component.
		 */
		FULL_SPAN_SINGLE_ITEM,

		/**
		 * A group with a single item that spans all columns. The group title labels the
		 * item; the item must not have a label of its own.
		 */
		GROUP_TITLE_LABELS_FULL_SPAN_SINGLE_ITEM,
	}

	/**
	 * Row tags: LABEL_TOP, or a RowSpec that sets the row height.
	 */
	public static final class RowTags {

		/**
		 * Rows tagged with {@code LABEL_TOP} align the label near the top of the row
		 * spec.
		 */
		public static final Object LABEL_TOP = "label.valign=top";

		/**
		 * Use a specific row height, for example {@code height("50px")}.
		 */
		public static RowSpec height(final String encodedRowSpec) {
			return RowSpec.decode(encodedRowSpec);
		}

		/**
		 * Use a specific number of text row lines, just enough to display multiple lines
		 * of text, for example {@code lines(4)}.
		 *
		 * @param lines the number of text lines
		 */
		public static RowSpec lines(final int lines) {
			// Each text line takes 9dlu, plus 7dlu extra. For example, lines(4) yields 43dlu.
			return RowSpec.decode(Integer.toString(lines * 9 + 7) + "dlu");
		}

	}

	public enum ItemTags {

		/**
		 * A button combo with this tag will be rendered vertically.
		 */
		VERTICAL,

		/**
		 * A check box or radio button combo with this tag will be rendered horizontally.
		 */
		HORIZONTAL,

		/**
		 * Makes this item align its content vertically at top.
		 */
		VALIGN_TOP,

		/**
		 * Align an item left aligned, for example a hyperlink.
		 */
		HALIGN_LEFT
	}

	/**
	 * Creates the group title labels and item labels.
	 */
	public interface LabelFactory {

		/**
		 * Creates, configures, and answers a group title label with the given marked text.
		 *
		 * @param markedText the markedText string to be set
		 * @return the configured group title
		 */
		JLabel createGroupTitle(String markedText);

		/**
		 * Created, configures, and answers a label for the given marked text.
		 *
		 * @param markedText the markedText string to be set
		 * @return the configured label
		 */
		JLabel createItemLabel(String markedText);

	}

	/**
	 * Builds group titles with the form group title font, and item labels as plain or read-only
	 * labels depending on the label type.
	 */
	public static class DefaultLabelFactory implements LabelFactory {

		private final JGComponentFactory  factory;
		private final FormResources       resources;

		private final AbstractFormBuilder.LabelType itemLabelType;

		private final Color               groupTitleForeground;

		/**
		 * @param groupTitleForeground the color used to paint group titles;
		 * {@code null} to use the default color
		 */
		public DefaultLabelFactory(final JGComponentFactory factory, final AbstractFormBuilder.LabelType itemLabelType, final Color groupTitleForeground) {
			this.factory = factory;
			this.resources = DesignResources.getInstance();
			this.itemLabelType = itemLabelType;
			this.groupTitleForeground = groupTitleForeground;
		}

		@Override
		public JLabel createGroupTitle(final String markedText) {
			final JLabel label = factory.createLabel(markedText);
			label.setHorizontalAlignment(SwingConstants.LEFT);
			label.setFont(resources.getFormGroupTitleFont());
			// A null foreground keeps the colour set by the component factory.
			if (groupTitleForeground != null) {
				label.setForeground(groupTitleForeground);
			}
			return label;
		}

		@Override
		public JLabel createItemLabel(final String markedText) {
			// Any label type other than DEFAULT produces read-only labels.
			return itemLabelType == AbstractFormBuilder.LabelType.DEFAULT ? factory.createLabel(markedText) : factory.createReadOnlyLabel(markedText);
		}

	}

	/**
	 * A fluent builder. Every setter returns this, and build() may be called more than once.
	 */
	public static final class Builder {

		private JGComponentFactory      factory          = JGComponentFactory.getCurrent();

		private BlockLayout.LabelPosition labelPosition  = BlockLayout.LabelPosition.LEFT_ALIGNED_ON_LEFT;
		private String                  labelWidth;

		private String                  componentColumns;
		private String                  labelComponentGap = "$lcg";

		private String                  groupGap         = "$pg";
		private String                  titleGap         = "$lg";
		private String                  lineGap          = "$lg";

		private Paddings.Padding        padding          = null;

		private Color                   background       = null;
		private boolean                 hideGroupTitle   = false;
		/**
		 * The title colour defaults to the look-and-feel's label foreground, read when the builder
		 * is created.
		 */
		private Color                   titleForeground  = UIManager.getColor("Label.foreground");

		private AbstractFormBuilder.LabelType labelType  = AbstractFormBuilder.LabelType.DEFAULT;

		private boolean                 ensureColon      = true;

		private LabelProvider.MarkerStyle markerStyle    = LabelProvider.MarkerStyle.MARK_REQUIRED;
		private String                  optionalText     = "optional";

		/**
		 * Creates a fluent {@link DefaultBlockRenderer} builder with default settings.
		 */
		public Builder() {
			// Defaults: the label column is at least 50dlu wide, or its preferred width if larger,
			// and each of the four component columns is 50dlu.
			this.columns("[50dlu,pref]", "50dlu", "50dlu", "50dlu", "50dlu");
		}

		/**
		 * Sets the label column width and the four component column specs.
		 */
		public Builder columns(final String labelWidth, final String col1, final String col2, final String col3, final String col4) {
			this.labelWidth = labelWidth;
			// Produces the seven component columns 3 to 9 that every render method addresses.
			// Adding or removing columns here breaks the hard-coded widths 9, 7 and 10 - x.
			componentColumns = String.format("%s, 2dlu, %s, 2dlu, %s, 2dlu, %s", col1, col2, col3, col4);
			return this;
		}

		public Builder factory(final JGComponentFactory factory) {
			this.factory = factory;
			return this;
		}

		public Builder labelComponentGap(final String gap) {
			labelComponentGap = gap;
			return this;
		}

		public Builder groupGap(final String groupGap) {
			// Blank gap specs are rejected here, so BlockLayout always receives a row spec it can
			// append.
			this.groupGap = Preconditions.checkNotBlank(groupGap, "The %s must not be null, empty, or whitespace.", "group gap");
			return this;
		}

		public Builder titleGap(final String titleGap) {
			this.titleGap = Preconditions.checkNotBlank(titleGap, "The %s must not be null, empty, or whitespace.", "title gap");
			return this;
		}

		public Builder lineGap(final String lineGap) {
			this.lineGap = Preconditions.checkNotBlank(lineGap, "The %s must not be null, empty, or whitespace.", "line gap");
			return this;
		}

		public Builder padding(final Paddings.Padding aPadding) {
			this.padding = aPadding;
			return this;
		}

		public Builder padding(final String encodedSizes, final Object... args) {
			this.padding = Paddings.createPadding(encodedSizes, args);
			return this;
		}

		public Builder background(final Color background) {
			this.background = background;
			return this;
		}

		public Builder labelType(final AbstractFormBuilder.LabelType type) {
			this.labelType = Preconditions.checkNotNull(type, "The label type must not be null.");
			return this;
		}

		public Builder titleForeground(final Color foreground) {
			titleForeground = foreground;
			return this;
		}

		public Builder labelPosition(final BlockLayout.LabelPosition style) {
			this.labelPosition = Preconditions.checkNotNull(style, "The label position must not be null.");
			return this;
		}

		public Builder hideGroupTitle() {
			return hideGroupTitle(true);
		}

		public Builder hideGroupTitle(final boolean b) {
			hideGroupTitle = b;
			return this;
		}

		public Builder labelsUseColon() {
			return labelsUseColon(true);
		}

		public Builder labelsUseColon(final boolean b) {
			ensureColon = b;
			return this;
		}

		public Builder requiredMarker(final LabelProvider.MarkerStyle style) {
			markerStyle = style;
			return this;
		}

		public Builder optionalText(final String optionalText) {
			this.optionalText = optionalText;
			return this;
		}

		public Builder markRequiredLabels() {
			return requiredMarker(LabelProvider.MarkerStyle.MARK_REQUIRED);
		}

		public Builder markOptionalLabels(final String optionalText) {
			this.optionalText(optionalText);
			return requiredMarker(LabelProvider.MarkerStyle.MARK_OPTIONAL);
		}

		public DefaultBlockRenderer build() {
			// The label columns and component columns are joined into one column spec for the
			// BlockLayout.
			return new DefaultBlockRenderer(
					// transform the fluent builder variables into something more
					// accessible
					new BlockLayout(labelColumns(labelPosition, labelWidth) + ", " + componentColumns, labelPosition, labelComponentGap, groupGap, titleGap, lineGap, padding),
					new DefaultLabelFactory(factory, labelType, titleForeground),
					new LabelProvider.DefaultLabelProvider(ensureColon, markerStyle, optionalText),
					hideGroupTitle, background);
		}

		private static String labelColumns(final BlockLayout.LabelPosition position, final String width) {
			switch (position) {
				case LEFT_ALIGNED_ABOVE:
				case NONE:
					// The label column and its gap shrink to zero width but stay in the layout, so
					// component columns still start at 3 for every label position.
					return "0, 0";
				case LEFT_ALIGNED_ON_LEFT:
					// For example, the defaults give "left:[50dlu,pref], $lcgap" in front of the
					// component columns.
					return "left:" + width + ", $lcgap";
				case RIGHT_ALIGNED_ON_LEFT:
				default:
					return "right:" + width + ", $lcgap";
			}
		}

	}

	private final BlockLayout   blockLayout;

	private final LabelFactory  factory;
	private final LabelProvider labelProvider;

	private final boolean       hideGroupTitle;
	private final Color         background;

	private FormBuilder         formBuilder;

	// keep track of the current row
	private int                 y;

	DefaultBlockRenderer(final BlockLayout blockLayout, final LabelFactory factory, final LabelProvider labelProvider, final boolean hideGroupTitle, final Color background) {
		this.blockLayout = blockLayout;
		this.factory = factory;
		this.labelProvider = labelProvider;
		this.hideGroupTitle = hideGroupTitle;
		this.background = background;
	}

	@Override
	public JPanel render(final Block block) {
		// Every call starts a new builder and resets the row counter. The renderer keeps this
		// state in fields, so it must not render two blocks at the same time.
		formBuilder = blockLayout.createFormBuilder();
		formBuilder.background(background);
		// Row indices are 1-based. A value of 1 also tells appendRowGap that nothing has been
		// appended yet.
		y = 1;

		final Object layoutCondition = Size.L;
		block.groups().forEach(group -> {
			buildGroup(group, layoutCondition);
		});
		return formBuilder.build();
	}

	private void buildGroup(final Group group, final Object layoutCondition) {
		appendRowGap(blockLayout.groupGap);

		// special handling of GroupTags.*_FULL_SPAN_SINGLE_ITEM
		if (group.isTagged(GroupTags.FULL_SPAN_SINGLE_ITEM) || group.isTagged(GroupTags.GROUP_TITLE_LABELS_FULL_SPAN_SINGLE_ITEM)) {
			buildGroupSingleItem(group);
			return;
		}

		// build normal group

		// row 1 = group title
		buildTitleRow(group);

		// rows 2, 3, ...
		boolean first = true;
		for (final Row row : group.getRows()) {
			// The first row below the title uses the title gap; the following rows use the line
			// gap.
			appendRowGap(first ? blockLayout.titleGap : blockLayout.lineGap);
			first = false;
			if ((blockLayout.labelPosition == BlockLayout.LabelPosition.LEFT_ALIGNED_ON_LEFT) || (blockLayout.labelPosition == BlockLayout.LabelPosition.RIGHT_ALIGNED_ON_LEFT)) {
				buildRowLeading(row, layoutCondition);
			} else if (blockLayout.labelPosition == BlockLayout.LabelPosition.LEFT_ALIGNED_ABOVE) {
				buildRowTop(row, layoutCondition);
			} else { // NONE
				buildRowEmbedded(row, layoutCondition);
			}
		}
	}

	/**
	 * Build a group with a single item that spans all columns. Puts the group title
	 * (if not hidden and visible), then the item's label (if present and the group
	 * title doesn't label the item), then the item.
	 *
	 * @param group
	 */
	private void buildGroupSingleItem(final Group group) {

		// Fails with an IllegalArgumentException unless the group holds exactly one item.
		Preconditions.checkArgument(group.hasSingleItem(),
				"Groups tagged with *_FULL_SPAN_SINGLE_ITEM must contain a single item.");
		final Item item = group.getSingleItem();
		final String label = item.getLabel();
		final JComponent component = item.getComponent();

		// title
		buildTitleRow(group);
		appendRowGap(blockLayout.titleGap);

		// item label
		final boolean groupTitleLabelsItem = group.isTagged(GroupTags.GROUP_TITLE_LABELS_FULL_SPAN_SINGLE_ITEM);
		if (groupTitleLabelsItem) {
			Preconditions.checkArgument(group.hasVisibleTitle() && !hideGroupTitle,
					"Groups tagged with GROUP_TITLE_LABELS_FULL_SPAN_SINGLE_ITEM must have a visible title, and group titles must not be hidden by the BlockRenderer.");
			Preconditions.checkArgument(label == null,
					"Groups tagged with GROUP_TITLE_LABELS_FULL_SPAN_SINGLE_ITEM must contain  an item without label.");
		} else if (Strings.isNotBlank(label)) {
			// The label row and the label-component gap are two rows, hence y += 2 below.
			formBuilder.appendRows("p, %s", blockLayout.labelComponentGap);
			formBuilder.add(labelProvider.labelWithColon(label)).xyw(1, y, 9);
			y += 2;
		}

		// item components
		formBuilder.appendRows("f:%s", rowSpecFor(group.getSingleRow()).encode());
		if (item.isButtonCombo()) {
			final boolean vertical = isVerticalGroup(group.getSingleRow());
			if (vertical) {
				formBuilder.addStack(item.getButtonCombo()).xyw(1, y, 9);
			} else {
				formBuilder.addBar(item.getButtonCombo()).xyw(1, y, 9);
			}
		}
		formBuilder.add(component).xyw(1, y, 9);
		y += 1;
	}

	/**
	 * Puts the row's label (the row's own or one derived from its items) in the leading
	 * column, followed by the row's items. One item may span several columns.
	 *
	 * @param row
	 * @param layoutCondition
	 */
	private void buildRowLeading(final Row row, final Object layoutCondition) {
		final String defaultRowLabel = labelProvider.labelText(row.getItems());
		final String rowLabel = (row.getLabel() == null) ? defaultRowLabel : labelProvider.labelWithColon(row.getLabel());
		final RowSpec rowSpec = rowSpecFor(row);
		final boolean verticalGroup = isVerticalGroup(row);

		final int h;
		// A vertical stack gets a top-aligned row, and its label is padded so it lines up with the
		// stacked buttons rather than centring on the whole stack.
		if (verticalGroup) {
			formBuilder.appendRows("top:pref");
			formBuilder.add(verticallyPaddedLabel(rowLabel)).xy(1, y);
			h = 1;
		} else if (rowSpec == FormSpecs.PREF_ROWSPEC) {
			// valign depends on the LABEL_TOP tag
			final String labelVAlign = row.isTagged(RowTags.LABEL_TOP) ? "top" : "fill";
			formBuilder.appendRows("%s:%s", labelVAlign, rowSpecFor(row).encode());
			formBuilder.add(rowLabel).xy(1, y);
			h = 1;
		} else {
			// A fixed row height is split into a 13dlu label row, a line gap and a remainder, and
			// the item spans all three rows (h = 3). For height("50dlu") the remainder is 34.0dlu.
			// The cast fails if the tagged RowSpec's size is not a ConstantSize.
			formBuilder.appendRows("f:13dlu, %s, %sdlu", blockLayout.lineGap,
					(((ConstantSize) rowSpecFor(row).getSize()).getValue() - 16d));
			formBuilder.add(rowLabel).xy(1, y);
			h = 3;
		}

		int x = 3;
		for (final Item item : row.getItems()) {
			// The grid has the label in column 1, a label gap in column 2, then component columns
			// 3, 5, 7 and 9 with 2dlu gaps between them. A span of n covers 2n-1 columns, so span
			// 2 at x=3 covers columns 3 to 5. A span of -1 runs to column 9, so at x=3 it covers 7
			// columns.
			final int w = (item.getSpan(layoutCondition) == -1) ? 10 - x : ((item.getSpan(layoutCondition) * 2) - 1);
			if (item.isButtonCombo()) {
				if (verticalGroup) {
					formBuilder.addStack(item.getButtonCombo()).xywh(x, y, w, h);
				} else {
					formBuilder.addBar(item.getButtonCombo()).xywh(x, y, w, h);
				}
			} else if (item.isRadioButtonCombo()) {
				if (verticalGroup) {
					formBuilder.addStack(item.getRadioButtonCombo()).xywh(x, y, w, h);
				} else {
					formBuilder.addBar(item.getRadioButtonCombo()).xywh(x, y, w, h);
				}
			} else if (item.isCheckBoxCombo()) {
				if (item.getCheckBoxCombo().length == 1) {
					formBuilder.add(item.getCheckBoxCombo()[0]).xywh(x, y, w, h);
				} else if (verticalGroup) {
					formBuilder.addStack(item.getCheckBoxCombo()).xywh(x, y, w, h);
				} else {
					formBuilder.addBar(item.getCheckBoxCombo()).xywh(x, y, w, h);
				}
			} else {
				final CellConstraints.Alignment hAlign = horizontalAlignmentFor(item);
				final CellConstraints.Alignment vAlign = verticalAlignmentFor(item);
				formBuilder.add(item.getComponent()).xywh(x, y, w, h, hAlign, vAlign);
			}
			x += item.getSpan(layoutCondition) * 2;
		}
		y += h;
	}

	/**
	 * Builds two rows, each item label on the first row followed by the item below it on
	 * the second row.
	 *
	 * @param row
	 * @param layoutCondition
	 */
	private void buildRowTop(final Row row, final Object layoutCondition) {
		int x = 3;
		// This appends three rows: labels, the label-component gap, and the components. That is
		// why components go at y + 2 and y advances by 3.
		formBuilder.appendRows("p, %s, f:%s", blockLayout.labelComponentGap, rowSpecFor(row).encode());
		if (row.labelTextsBlank()) {
			// only want 7 here as we skip the group's label column
			formBuilder.add(labelProvider.labelWithColon(row.getLabel())).xyw(x, y, 7);
		}
		final boolean vertical = isVerticalGroup(row);

		for (final Item item : row.getItems()) {
			final int w = (item.getSpan(layoutCondition) == -1) ? 10 - x : ((item.getSpan(layoutCondition) * 2) - 1);
			final boolean isLastItem = (item == row.getItems().get(row.getItems().size() - 1));
			// The last item's label may run to column 9 even when the item itself is narrower.
			final int labelW = isLastItem ? 10 - x : w;
			final int h = 1;

			formBuilder.add(labelProvider.labelWithColon(labelProvider.labelOf(item))).xyw(x, y, labelW);

			if (item.isButtonCombo()) {
				if (vertical) {
					formBuilder.addStack(item.getButtonCombo()).xywh(x, y + 2, w, h);
				} else {
					formBuilder.addBar(item.getButtonCombo()).xywh(x, y + 2, w, h);
				}
			} else if (item.isRadioButtonCombo()) {
				if (vertical) {
					formBuilder.addStack(item.getRadioButtonCombo()).xywh(x, y + 2, w, h);
				} else {
					formBuilder.addBar(item.getRadioButtonCombo()).xywh(x, y + 2, w, h);
				}
			} else if (item.isCheckBoxCombo()) {
				if (item.isSingleButtonCombo()) {
					formBuilder.add(item.getCheckBoxCombo()[0]).xywh(x, y + 2, w, h);
				} else if (vertical) {
					formBuilder.addStack(item.getCheckBoxCombo()).xywh(x, y + 2, w, h);
				} else {
					formBuilder.addBar(item.getCheckBoxCombo()).xywh(x, y + 2, w, h);
				}
			} else {
				final CellConstraints.Alignment hAlign = horizontalAlignmentFor(item);
				final CellConstraints.Alignment vAlign = verticalAlignmentFor(item);
				formBuilder.add(item.getComponent()).xywh(x, y + 2, w, h, hAlign, vAlign);
			}
			x += item.getSpan(layoutCondition) * 2;
		}
		y += 3;
	}

	/**
	 * Builds one row with the row's items, without labels.
	 *
	 * @param row
	 * @param layoutCondition
	 */
	private void buildRowEmbedded(final Row row, final Object layoutCondition) {
		formBuilder.appendRows("f:%s", rowSpecFor(row).encode());
		final boolean vertical = isVerticalGroup(row);

		int x = 3;
		for (final Item item : row.getItems()) {
			final int w = item.getSpan(layoutCondition) == -1 ? 10 - x : (item.getSpan(layoutCondition) * 2) - 1;
			final int h = 1;

			if (item.isButtonCombo()) {
				if (vertical) {
					formBuilder.addStack(item.getButtonCombo()).xywh(x, y, w, h);
				} else {
					formBuilder.addBar(item.getButtonCombo()).xywh(x, y, w, h);
				}
			} else if (item.isRadioButtonCombo()) {
				if (vertical) {
					formBuilder.addStack(item.getRadioButtonCombo()).xywh(x, y, w, h);
				} else {
					formBuilder.addBar(item.getRadioButtonCombo()).xywh(x, y, w, h);
				}
			} else if (item.isCheckBoxCombo()) {
				if (item.getCheckBoxCombo().length == 1) {
					formBuilder.add(item.getCheckBoxCombo()[0]).xywh(x, y, w, h);
				} else if (vertical) {
					formBuilder.addStack(item.getCheckBoxCombo()).xywh(x, y, w, h);
				} else {
					formBuilder.addBar(item.getCheckBoxCombo()).xywh(x, y, w, h);
				}
			} else {
				final CellConstraints.Alignment hAlign = horizontalAlignmentFor(item);
				final CellConstraints.Alignment vAlign = verticalAlignmentFor(item);
				formBuilder.add(item.getComponent()).xywh(x, y, w, h, hAlign, vAlign);
			}
			x += item.getSpan(layoutCondition) * 2;
		}
		y++;
	}

	/**
	 * Build a row with the group's title.
	 *
	 * @param group the group to title
	 * @return the title label, or {@code null} if no title is shown
	 */
	private JLabel buildTitleRow(final Group group) {
		final String title = group.getTitle();
		if (!hideGroupTitle && group.hasVisibleTitle()) {
			// group has a title
			final JLabel titleLabel = factory.createGroupTitle(title);
			if (group.hasPhantomTitle()) {
				// phantom title: invisible but some height to create vertical space
				titleLabel.setForeground(new Color(255, 0, 0, 0));
			}
			// The title spans all 9 columns, starting over the label column.
			formBuilder.appendRows("p").add(titleLabel).xyw(1, y, 9);
			y++;
			return titleLabel;
		}
		return null;
	}

	/**
	 * Add a gap before the next row that has controls in it.
	 *
	 * @param gap the gap between the current and the next row
	 */
	private void appendRowGap(final String gap) {
		// This skips the group gap before the first group, and also the title gap when the first
		// group shows no title.
		if (y == 1) {
			// no gap on top of the first row
			return;
		}
		formBuilder.appendRows(gap);
		y++;
	}

	private JComponent verticallyPaddedLabel(final String markedText) {
		// A blank label yields null, so no label is added in this case.
		if (Strings.isBlank(markedText)) {
			return null;
		}
		return Forms.padded(factory.createItemLabel(markedText), "2epx, 0, 0, 0");
	}

	private static CellConstraints.Alignment horizontalAlignmentFor(final Item item) {
		// An explicit HALIGN_LEFT tag, or a JGHyperlink component, aligns left. Everything else
		// fills the cell horizontally.
		return item.tags().filter(tag -> tag == ItemTags.HALIGN_LEFT).map(tag -> CellConstraints.LEFT)
				.findFirst()
				.orElse(
						(item.getComponent() instanceof JGHyperlink) ? CellConstraints.LEFT : CellConstraints.FILL);
	}

	private static CellConstraints.Alignment verticalAlignmentFor(final Item item) {
		// Components fill their cell vertically unless tagged VALIGN_TOP.
		return item.tags().filter(tag -> tag == ItemTags.VALIGN_TOP).map(tag -> CellConstraints.TOP).findFirst()
				.orElse(CellConstraints.FILL);
	}

	private static RowSpec rowSpecFor(final Row row) {
		// The first RowSpec among the row's tags wins. Tags that are not RowSpecs, such as
		// LABEL_TOP, are ignored here.
		return row.tags().filter(tag -> tag instanceof RowSpec).map(tag -> (RowSpec) tag).findFirst()
				.orElse(FormSpecs.PREF_ROWSPEC);
	}

	private static boolean isVerticalGroup(final Row row) {
		// Only a row with exactly one item can be vertical.
		if (!row.hasSingleItem()) {
			// any group with more than one item is horizontal
			return false;
		}
		final Item item = row.getSingleItem();
		// A check box combo with a single button is never vertical. Check box and radio button
		// combos are vertical unless tagged HORIZONTAL, while button combos are horizontal unless
		// tagged VERTICAL.
		if (item.isCheckBoxCombo()) {
			if (item.isSingleButtonCombo()) {
				return false;
			}
			// check box group defaults to be vertical
			return !item.isTagged(ItemTags.HORIZONTAL);
		} else if (item.isRadioButtonCombo()) {
			// radio box group default to be vertical
			return !item.isTagged(ItemTags.HORIZONTAL);
		} else if (item.isButtonCombo()) {
			// horizontal groups are the default
			return item.isTagged(ItemTags.VERTICAL);
		}
		return false;
	}

}
