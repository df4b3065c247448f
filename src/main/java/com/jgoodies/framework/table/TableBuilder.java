package com.jgoodies.framework.table;

import com.jgoodies.application.Application;
import com.jgoodies.components.JGTable;
import com.jgoodies.layout.layout.ConstantSize;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.prefs.Preferences;

import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Builds the columns of a table whose rows are objects of type {@code T}.
 * Each column gets its cell value from the row object by a getter
 * (by default the row object itself), may format the value
 * to a String, and renders it with a given or a default renderer.
 * <p>
 * The table's model must provide the row object as value of every cell,
 * as the binding of a list of row objects to a table does; the columns'
 * model indices follow their order. The built columns replace the
 * table's columns and are kept when the model changes.
 *
 * <pre>
 * new TableBuilder&lt;Contact&gt;(table)
 *     .persistAt("ContactHomeView.table")
 *     .beginColumn().name("Name").formatter(formats::formatName).endColumn()
 *     .beginColumn().name("Phone").layout("[50dlu, pref]").getString(Contact::getPhone).endColumn()
 *     .addEmptyColumn()
 *     .build();
 * </pre>
 *
 * @param <T> the type of the row objects
 */
public final class TableBuilder<T> {

    private final JGTable<T> table;
    /**
     * The list order is the column order and each column's model index.
     */
    private final List<ColumnBuilder<T, ?>> columns = new ArrayList<>();
    private String persistenceKey;


    public TableBuilder(JGTable<T> table) {
        this.table = table;
    }


    /**
     * Stores the column widths in the application's user preferences
     * under the given key and restores them when the table is built.
     *
     * @param key identifies the table in the user preferences
     * @return this builder
     */
    public TableBuilder<T> persistAt(String key) {
        // Without a key, widths are neither restored nor stored.
        this.persistenceKey = key;
        return this;
    }


    /**
     * @return a builder for the next column; {@link ColumnBuilder#endColumn()} adds it
     */
    public ColumnBuilder<T, T> beginColumn() {
        return new ColumnBuilder<>(this);
    }


    /**
     * Adds a column without header and content that takes the width left over.
     *
     * @return this builder
     */
    public TableBuilder<T> addEmptyColumn() {
        // The getter always returns null, so cells show nothing. Without a layout, the width is
        // the preferred width of the empty header.
        return beginColumn().name("").getValue(Object.class, row -> null).endColumn();
    }


    /**
     * Replaces the table's columns by the columns begun and ended before.
     */
    public void build() {
        TableColumnModel columnModel = new DefaultTableColumnModel();
        for (int i = 0; i < columns.size(); i++) {
            // The i-th column reads model column i; each cell value must be the row object.
            columnModel.addColumn(columns.get(i).createColumn(i));
        }
        // Keeps the table from replacing the built columns when the model's structure changes.
        table.setAutoCreateColumnsFromModel(false);
        table.setColumnModel(columnModel);
        if (persistenceKey != null) {
            Preferences prefs = Application.getInstance().getContext().getUserPreferences();
            // Restores before the listener is added. Setting the preferred widths fires margin
            // changes, and a listener added earlier would write them back at once.
            restoreWidths(columnModel, prefs);
            columnModel.addColumnModelListener(new WidthsStorer(columnModel, prefs));
        }
    }


    // Persistence ************************************************************

    private String widthsKey() {
        return persistenceKey + ".widths";
    }


    private void restoreWidths(TableColumnModel columnModel, Preferences prefs) {
        // Null, not an empty default, tells an absent key from a stored value.
        String stored = prefs.get(widthsKey(), null);
        if (stored == null) {
            return;
        }
        String[] widths = stored.split(",");
        // Widths stored for another set of columns don't apply.
        if (widths.length != columnModel.getColumnCount()) {
            return;
        }
        try {
            // A bad entry stops the loop; columns before it keep the widths already restored.
            for (int i = 0; i < widths.length; i++) {
                columnModel.getColumn(i).setPreferredWidth(Integer.parseInt(widths[i].trim()));
            }
        } catch (NumberFormatException e) {
            // Ignore damaged preferences
        }
    }


    private final class WidthsStorer implements TableColumnModelListener {

        private final TableColumnModel columnModel;
        private final Preferences prefs;

        WidthsStorer(TableColumnModel columnModel, Preferences prefs) {
            this.columnModel = columnModel;
            this.prefs = prefs;
        }

        @Override
        public void columnMarginChanged(ChangeEvent e) {
            // Runs on every width change, during a drag at each step. Stores actual widths as, for
            // example, "120,80,200"; they are restored as preferred widths.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < columnModel.getColumnCount(); i++) {
                if (i > 0) {
                    builder.append(',');
                }
                builder.append(columnModel.getColumn(i).getWidth());
            }
            prefs.put(widthsKey(), builder.toString());
        }

        @Override
        public void columnAdded(TableColumnModelEvent e) {
            // Not stored
        }

        @Override
        public void columnRemoved(TableColumnModelEvent e) {
            // Not stored
        }

        @Override
        public void columnMoved(TableColumnModelEvent e) {
            // Not stored
        }

        @Override
        public void columnSelectionChanged(ListSelectionEvent e) {
            // Not stored
        }
    }


    // Column Builder *********************************************************

    /**
     * Describes a column: its header name, layout, cell value getter,
     * formatter and renderer.
     *
     * @param <T> the type of the row objects
     * @param <V> the type of the cell values
     */
    public static final class ColumnBuilder<T, V> {

        private final TableBuilder<T> tableBuilder;
        private String name;
        private String layout;
        /**
         * By default the cell value is the row object itself.
         */
        private Function<? super T, ?> getter = Function.identity();
        /**
         * Typed for V when formatter() is called. Call formatter() after getValue(); a later
         * getter of another type would feed it values of a different type and cause a
         * ClassCastException while rendering.
         */
        private Function<Object, String> formatter;
        private TableCellRenderer renderer;


        ColumnBuilder(TableBuilder<T> tableBuilder) {
            this.tableBuilder = tableBuilder;
        }


        public ColumnBuilder<T, V> name(String name) {
            this.name = name;
            return this;
        }


        /**
         * Sets the column's width and alignment as a column spec
         * {@code [alignment:]size[:grow]}, for example "[50dlu, pref]"
         * or "right:25dlu"; "pref" is the header's preferred width.
         *
         * @param layout the encoded column layout
         * @return this builder
         */
        public ColumnBuilder<T, V> layout(String layout) {
            this.layout = layout;
            return this;
        }


        public ColumnBuilder<T, String> getString(Function<? super T, String> getter) {
            return getValue(String.class, getter);
        }


        public ColumnBuilder<T, Integer> getInteger(Function<? super T, Integer> getter) {
            return getValue(Integer.class, getter);
        }


        /**
         * Sets how the cell value is read from the row object.
         *
         * @param type   the type of the cell values
         * @param getter reads the cell value from the row object
         * @param <W>    the type of the cell values
         * @return this builder, typed for the new cell values
         */
        @SuppressWarnings("unchecked")
        public <W> ColumnBuilder<T, W> getValue(Class<W> type, Function<? super T, ? extends W> getter) {
            this.getter = getter;
            // The same instance with new type arguments; only the getter changes.
            return (ColumnBuilder<T, W>) this;
        }


        /**
         * Sets how the cell value is turned into the text shown.
         *
         * @param formatter formats the cell values
         * @return this builder
         */
        @SuppressWarnings("unchecked")
        public ColumnBuilder<T, V> formatter(Function<? super V, String> formatter) {
            this.formatter = (Function<Object, String>) formatter;
            return this;
        }


        /**
         * Sets the renderer; it gets the (formatted) cell value.
         *
         * @param renderer the cell renderer
         * @return this builder
         */
        public ColumnBuilder<T, V> renderer(TableCellRenderer renderer) {
            this.renderer = renderer;
            return this;
        }


        public TableBuilder<T> endColumn() {
            // A column begun but never ended is not built.
            tableBuilder.columns.add(this);
            return tableBuilder;
        }


        // Building ***********************************************************

        @SuppressWarnings("unchecked")
        private TableColumn createColumn(int modelIndex) {
            TableColumn column = new TableColumn(modelIndex);
            column.setHeaderValue(name);
            // Lowercased and split at colons: "right:25dlu" gives ["right", "25dlu"]. A bracketed
            // size like "[50dlu, pref]" contains no colon and stays one part.
            String[] parts = layout == null
                    ? new String[] {"pref"}
                    : layout.trim().toLowerCase(Locale.ENGLISH).split("\\s*:\\s*");
            int alignment = alignment(parts[0]);
            boolean fill = "fill".equals(parts[0]) || "f".equals(parts[0]);
            // The size is the first part unless that part is an alignment or "fill".
            String size = alignment == -1 && !fill ? parts[0] : parts[1];

            // The alignment is applied only to the default renderer; a given renderer keeps its
            // own alignment.
            TableCellRenderer delegate = renderer;
            if (delegate == null) {
                DefaultTableCellRenderer defaultRenderer = new DefaultTableCellRenderer();
                if (alignment != -1) {
                    defaultRenderer.setHorizontalAlignment(alignment);
                }
                delegate = defaultRenderer;
            }
            TableCellRenderer cellRenderer = delegate;
            column.setCellRenderer((table, value, isSelected, hasFocus, row, col) -> {
                // A null model value skips the getter; the formatter must still accept null, as it
                // does for the empty column.
                Object cellValue = value == null ? null : ((Function<Object, ?>) getter).apply(value);
                // The renderer gets the formatted text, or the raw cell value if there is no
                // formatter.
                Object shown = formatter == null ? cellValue : formatter.apply(cellValue);
                return cellRenderer.getTableCellRendererComponent(table, shown, isSelected, hasFocus, row, col);
            });
            // Sets only the preferred width; minimum and maximum keep their defaults.
            column.setPreferredWidth(width(size, column));
            return column;
        }


        /**
         * @return the SwingConstants alignment, or -1 if the text is no alignment or "fill"
         */
        private static int alignment(String text) {
            switch (text) {
                case "left": case "l":   return SwingConstants.LEADING;
                case "center": case "c": return SwingConstants.CENTER;
                case "right": case "r":  return SwingConstants.TRAILING;
                default:                 return -1;
            }
        }


        private int width(String size, TableColumn column) {
            // Takes the largest bound. If 50dlu comes to 75 pixels and the header to 60, "[50dlu,
            // pref]" yields 75.
            if (size.startsWith("[") && size.endsWith("]")) {
                int max = 0;
                for (String bound : size.substring(1, size.length() - 1).split(",")) {
                    max = Math.max(max, width(bound.trim(), column));
                }
                return max;
            }
            switch (size) {
                // All of these mean the header's preferred width; cell contents are not measured.
                case "pref": case "p": case "default": case "d": case "min": case "m":
                    return headerWidth(column);
                default:
                    // Any other text is decoded as a constant size and converted to pixels for
                    // this table.
                    return ConstantSize.decode(size, true).getPixelSize(tableBuilder.table);
            }
        }


        private int headerWidth(TableColumn column) {
            // A table without a header is measured with a default renderer instead.
            TableCellRenderer headerRenderer = tableBuilder.table.getTableHeader() == null
                    ? new DefaultTableCellRenderer()
                    : tableBuilder.table.getTableHeader().getDefaultRenderer();
            Component c = headerRenderer.getTableCellRendererComponent(
                    tableBuilder.table, column.getHeaderValue(), false, false, -1, column.getModelIndex());
            return c.getPreferredSize().width;
        }

    }

}
