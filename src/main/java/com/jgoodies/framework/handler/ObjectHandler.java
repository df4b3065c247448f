package com.jgoodies.framework.handler;

import com.jgoodies.application.handler.BasicObjectHandler;
import com.jgoodies.framework.selection.ListRowSelectionManager;
import com.jgoodies.framework.selection.TableRowSelectionManager;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;

/**
 * An {@code ObjectHandler} provides ways to handle changes of object properties
 * and to register row selection keyboard actions for tables and lists.
 *
 * @see Handlers
 */
public class ObjectHandler extends BasicObjectHandler<Object> {


    /**
     * Constructs an {@code ObjectHandler} for the given object.
     *
     * @param target the object to handle
     */
    protected ObjectHandler(Object target) {
        super(target);
    }


    /**
     * Returns an {@code ActionBuilder} for the given {@code Action}.
     *
     * @param action the action to handle
     * @return an ActionBuilder for the action
     */
    @Override
    public ActionBuilder action(Action action) {
        // Narrows the return type so callers get this package's ActionBuilder with registerWith.
        return new ActionBuilder(action);
    }


    /**
     * Returns a {@code TableRowSelectionHandlerBuilder} for the given table
     * that can register keyboard actions to move the row selection.
     *
     * @param table the table to manage row selection
     * @return a builder of row selection keyboard actions
     */
    public TableRowSelectionHandlerBuilder rowSelectionKeyboardActionsOn(JTable table) {
        return new TableRowSelectionHandlerBuilder(table);
    }


    /**
     * Returns a {@code ListRowSelectionHandlerBuilder} for the given list
     * that can register keyboard actions to move the row selection.
     *
     * @param list the list to manage row selection
     * @return a builder of row selection keyboard actions
     */
    public ListRowSelectionHandlerBuilder rowSelectionKeyboardActionsOn(JList<?> list) {
        return new ListRowSelectionHandlerBuilder(list);
    }


    /**
     * Builds keyboard actions for a {@code JTable} to move
     * the row selection.
     */
    public static final class TableRowSelectionHandlerBuilder {


        private final JTable table;


        /**
         * Constructs a {@code TableRowSelectionHandlerBuilder} for the given table.
         *
         * @param table the table to handle
         */
        TableRowSelectionHandlerBuilder(JTable table) {
            this.table = table;
        }


        /**
         * Adds the table row selection keystroke actions to the target component.
         *
         * @param component the target component to register the actions with
         * @return this builder instance for chaining
         */
        public TableRowSelectionHandlerBuilder registerWith(JComponent component) {
            // A new selection manager is created for each call, so registering with several
            // components gives each its own manager over the same table.
            var rowSelectionManager = new TableRowSelectionManager(table);
            rowSelectionManager.registerKeyboardActions(component);
            return this;
        }


    }
    // End of TableRowSelectionHandlerBuilder


    /**
     * Builds keyboard actions for a {@code JList} to move
     * the row selection.
     */
    public static final class ListRowSelectionHandlerBuilder {


        private final JList<?> list;


        /**
         * Constructs a {@code ListRowSelectionHandlerBuilder} for the given list.
         *
         * @param list the list to handle
         */
        ListRowSelectionHandlerBuilder(JList<?> list) {
            this.list = list;
        }


        /**
         * Adds the list row selection keystroke actions to the target component.
         *
         * @param component the target component to register the actions with
         * @return this builder instance for chaining
         */
        public ListRowSelectionHandlerBuilder registerWith(JComponent component) {
            // A new selection manager is created for each call, so registering with several
            // components gives each its own manager over the same list.
            var rowSelectionManager = new ListRowSelectionManager(list);
            rowSelectionManager.registerKeyboardActions(component);
            return this;
        }


    }
    // End of ListRowSelectionHandlerBuilder


}
