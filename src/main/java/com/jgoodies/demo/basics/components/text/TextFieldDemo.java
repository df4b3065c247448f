/*
 * Builds a form of seventeen text fields, each set up once with a different mix of prompt, error
 * underline, link action, icon, icon action, popup menu and display flags, and each placed beside
 * a label describing that mix. buildContent first calls initComponents to create and configure
 * every field, then lays them out in a five-column grid. The icon, link and menu handlers are
 * static. They print the focus owner and event source, show an information message owned by the
 * event, and call printFocusOwners to log how focus settles over the next event-queue turns.
 */
package com.jgoodies.demo.basics.components.text;

import com.jgoodies.app.gui.basics.component.OpenMonthViewPopupAction;
import com.jgoodies.common.format.EmptyDateFormat;
import com.jgoodies.common.jsdl.action.ActionBuilder;
import com.jgoodies.components.JGFormattedTextField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.components.internal.TextFieldIcons;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.framework.builder.PopupMenuBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.text.DateFormat;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

/**
 * Displays JGTextField setups, for example for manual testing.
 */
@Sample.Example(name = "Text Field Setups",
	description = "Shows a bunch of configurations for the JGTextField",
	sources = TextFieldDemo.class)
public final class TextFieldDemo extends SamplePage {

	private JGTextField defaultField;
	private JGTextField promptVisibleWhenFocusedField;
	private JGTextField errorUnderlineField;
	private JGTextField linkActionField;
	private JGTextField iconField;
	private JGTextField iconVisibleAlwaysField;
	private JGTextField iconActionField;
	private JGTextField iconActionVisibleAlwaysField;
	private JGTextField iconActionButtonAlwaysField;
	private JGTextField iconActionVisibleAlwaysButtonAlwaysField;
	private JGTextField menuField;
	private JGTextField menuVisibleAlwaysField;
	private JGTextField menuButtonAlwaysField;
	private JGTextField menuVisibleAlwaysButtonAlwaysField;
	private JGTextField iconActionAndMenuField;
	private JGTextField iconActionAndMenuVisibleAlwaysField;
	private JGFormattedTextField dateField;

	public TextFieldDemo() {
		// Only a reference to buildContent is passed here; every field stays null until
		// buildContent runs initComponents.
		setContent(this::buildContent);
	}

	// Building ***************************************************************

	private void initComponents() {
		// Each field is configured on its own. Fields that show an icon each call getEllipsisIcon,
		// and every menu field calls createMenu separately, so no JPopupMenu instance is shared
		// between fields.
		defaultField = new JGTextField();
		defaultField.setPrompt("Enter city or company name");
		promptVisibleWhenFocusedField = new JGTextField();
		promptVisibleWhenFocusedField.setPrompt("<hh:mm:ss> or <hh:mm>");
		promptVisibleWhenFocusedField.setPromptVisibleWhenFocused(true);
		errorUnderlineField = new JGTextField();
		errorUnderlineField.setText("New Jork");
		errorUnderlineField.setErrorUnderlinePainted(true);
		linkActionField = new JGTextField();
		linkActionField.setText("JGoodies Software GmbH");
		linkActionField.setLinkAction(TextFieldDemo::onLinkPerformed);
		iconField = new JGTextField();
		iconField.setIcon(TextFieldIcons.getEllipsisIcon());
		iconVisibleAlwaysField = new JGTextField();
		iconVisibleAlwaysField.setIcon(TextFieldIcons.getEllipsisIcon());
		iconVisibleAlwaysField.setIconVisibleAlways(true);
		iconActionField = new JGTextField();
		iconActionField.setIcon(TextFieldIcons.getEllipsisIcon());
		iconActionField.setIconAction(TextFieldDemo::onIconPerformed);
		iconActionVisibleAlwaysField = new JGTextField();
		iconActionVisibleAlwaysField.setIcon(TextFieldIcons.getEllipsisIcon());
		iconActionVisibleAlwaysField.setIconAction(TextFieldDemo::onIconPerformed);
		iconActionVisibleAlwaysField.setIconVisibleAlways(true);
		iconActionButtonAlwaysField = new JGTextField();
		iconActionButtonAlwaysField.setIcon(TextFieldIcons.getEllipsisIcon());
		iconActionButtonAlwaysField.setIconAction(TextFieldDemo::onIconPerformed);
		iconActionButtonAlwaysField.setButtonPaintedAlways(true);
		iconActionVisibleAlwaysButtonAlwaysField = new JGTextField();
		iconActionVisibleAlwaysButtonAlwaysField.setIcon(TextFieldIcons.getEllipsisIcon());
		iconActionVisibleAlwaysButtonAlwaysField.setIconAction(TextFieldDemo::onIconPerformed);
		iconActionVisibleAlwaysButtonAlwaysField.setIconVisibleAlways(true);
		iconActionVisibleAlwaysButtonAlwaysField.setButtonPaintedAlways(true);
		menuField = new JGTextField();
		menuField.setMenu(createMenu());
		menuVisibleAlwaysField = new JGTextField();
		menuVisibleAlwaysField.setMenu(createMenu());
		menuVisibleAlwaysField.setIconVisibleAlways(true);
		menuButtonAlwaysField = new JGTextField();
		menuButtonAlwaysField.setMenu(createMenu());
		menuButtonAlwaysField.setButtonPaintedAlways(true);
		menuVisibleAlwaysButtonAlwaysField = new JGTextField();
		menuVisibleAlwaysButtonAlwaysField.setMenu(createMenu());
		menuVisibleAlwaysButtonAlwaysField.setIconVisibleAlways(true);
		menuVisibleAlwaysButtonAlwaysField.setButtonPaintedAlways(true);
		iconActionAndMenuField = new JGTextField();
		iconActionAndMenuField.setIcon(TextFieldIcons.getEllipsisIcon());
		iconActionAndMenuField.setIconAction(TextFieldDemo::onIconPerformed);
		iconActionAndMenuField.setMenu(createMenu());
		iconActionAndMenuVisibleAlwaysField = new JGTextField();
		iconActionAndMenuVisibleAlwaysField.setIcon(TextFieldIcons.getEllipsisIcon());
		iconActionAndMenuVisibleAlwaysField.setIconAction(TextFieldDemo::onIconPerformed);
		iconActionAndMenuVisibleAlwaysField.setMenu(createMenu());
		iconActionAndMenuVisibleAlwaysField.setIconVisibleAlways(true);
		iconActionAndMenuVisibleAlwaysField.setButtonPaintedAlways(true);
		// The medium-style date format for the default locale is wrapped in EmptyDateFormat before
		// the formatted field receives it.
		final DateFormat format = new EmptyDateFormat(DateFormat.getDateInstance(DateFormat.MEDIUM));
		dateField = new JGFormattedTextField(format);
		dateField.setColumns(8);
		// The popup action is constructed with the date field it belongs to.
		dateField.setIconAction(new OpenMonthViewPopupAction(dateField));
		dateField.setIconVisibleAlways(true);
	}


	private JPanel buildContent() {
		// initComponents runs here rather than in the constructor, so each call of buildContent
		// creates a fresh set of fields and overwrites the previous references.
		initComponents();

		// Columns 1 to 3 add up to 59dlu + 2dlu + 59dlu = 120dlu, which the four text-only fields
		// span through xyw(1, row, 3). The icon, menu and date fields sit in column 1 alone at
		// 59dlu, and the labels go in the growing column 5. Rows alternate between components and
		// gaps, with a paragraph gap after each of the five groups, so components land on the odd
		// rows 1 through 33.
		return new FormBuilder()
				.columns("59dlu, 2dlu, 59dlu, 7dlu, pref:grow")
				.rows(""
						+ "p, $lg, p, $lg, p, $lg, p, $pg,"
						+ "p, $lg, p, $pg,"
						+ "p, $lg, p, $lg, p, $lg, p, $pg,"
						+ "p, $lg, p, $lg, p, $lg, p, $pg,"
						+ "p, $lg, p, $pg,"
						+ "p")
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.add(defaultField).xyw(1, 1, 3)
				.add("Prompt visible when not focused (default)").xy(5, 1)
				.add(promptVisibleWhenFocusedField).xyw(1, 3, 3)
				.add("Prompt visible when focused but no text").xy(5, 3)
				.add(errorUnderlineField).xyw(1, 5, 3)
				.add("Text error underlined").xy(5, 5)
				.add(linkActionField).xyw(1, 7, 3)
				.add("Link action on Ctrl down + text rollover").xy(5, 7)
				.add(iconField).xy(1, 9)
				.add("Icon, visible when focused").xy(5, 9)
				.add(iconVisibleAlwaysField).xy(1, 11)
				.add("Icon, visible always").xy(5, 11)
				.add(iconActionField).xy(1, 13)
				.add("Clickable icon, visible on rollover and when focused").xy(5, 13)
				.add(iconActionVisibleAlwaysField).xy(1, 15)
				.add("Clickable icon, visible always, button on rollover").xy(5, 15)
				.add(iconActionButtonAlwaysField).xy(1, 17)
				.add("Clickable icon, visible on rollover and when focused").xy(5, 17)
				.add(iconActionVisibleAlwaysButtonAlwaysField).xy(1, 19)
				.add("Clickable icon, visible always, button always").xy(5, 19)
				.add(menuField).xy(1, 21)
				.add("Menu, visible on rollover and when focused").xy(5, 21)
				.add(menuVisibleAlwaysField).xy(1, 23)
				.add("Menu, visible always").xy(5, 23)
				.add(menuButtonAlwaysField).xy(1, 25)
				.add("Menu, visible when focused and on rollover, button appearance always").xy(5, 25)
				.add(menuVisibleAlwaysButtonAlwaysField).xy(1, 27)
				.add("Menu, visible always, button always").xy(5, 27)
				.add(iconActionAndMenuField).xy(1, 29)
				.add("Clickable icon and menu, visible when focused and on rollover").xy(5, 29)
				.add(iconActionAndMenuVisibleAlwaysField).xy(1, 31)
				.add("Clickable icon and menu, visible always, button always").xy(5, 31)
				.add(dateField).xy(1, 33)
				.add("Date field example").xy(5, 33)
				.build();
	}


	// Actions ****************************************************************

	private static void onIconPerformed(ActionEvent evt) {
		// Logs the focus owner before the dialog opens, so it can be compared with the later
		// values that printFocusOwners prints.
		System.out.println("Focus owner=" + KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
		System.out.println("Event source=" + evt.getSource());
		// The cast requires the event source to be a text component. Any other source throws
		// ClassCastException before the dialog shows.
		final var c = (JTextComponent) evt.getSource();
		new MessagePaneBuilder()
				.owner(evt)
				.title("Text Field Demo")
				.mainInstructionText("Icon action performed")
				.supplementalInstructionText("Text=\"%s\"", c.getText())
				.showInformation();
		printFocusOwners();
	}


	private static void onLinkPerformed(ActionEvent evt) {
		System.out.println("Focus owner=" + KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
		System.out.println("Event source=" + evt.getSource());
		// Same cast rule as in onIconPerformed; the dialog quotes the source field's current text.
		final var c = (JTextComponent) evt.getSource();
		new MessagePaneBuilder()
				.owner(evt)
				.title("Text Field Demo")
				.mainInstructionText("Link action performed")
				.supplementalInstructionText("Text=\"%s\"", c.getText())
				.showInformation();
		printFocusOwners();
	}


	private static void onNewPerformed(ActionEvent evt) {
		// Unlike the icon and link handlers, this one reads no text and casts nothing, so it works
		// with any event source.
		System.out.println("Event source=" + evt.getSource());
		new MessagePaneBuilder()
				.owner(evt)
				.title("Text Field Demo")
				.mainInstructionText("New Performed")
				.supplementalInstructionText("You have chosen the New menu item.")
				.showInformation();
		printFocusOwners();
	}


	/**
	 * Requests the focus for the popup menu's invoker and delays
	 * the showing of the dialog to the end of the EDT job queue.
	 */
	private static void onEditPerformed(ActionEvent evt) {
		// Logs the focus owner before focus is moved, for comparison with the "Focus owner2" line
		// printed after the queue turn.
		System.out.println("Focus owner1=" + KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
		final var source = (Component) evt.getSource();
		// The menu item must be a direct child of a JPopupMenu, otherwise this cast throws
		// ClassCastException. getInvoker then returns the component the popup was shown for.
		final var parent = (JPopupMenu) source.getParent();
		final var invoker = parent.getInvoker();
		System.out.println("Event source=" + source);
		System.out.println("Event source parent=" + parent);
		System.out.println("Event source parent invoker=" + invoker);
		// Focus requests in AWT complete asynchronously. The dialog is therefore posted with
		// invokeLater, so it runs after the events already queued and the focus change can take
		// effect first.
		invoker.requestFocus();
		EventQueue.invokeLater(() -> {
			System.out.println("Focus owner2=" + KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
			new MessagePaneBuilder()
					.owner(evt)
					.title("Text Field Demo")
					.mainInstructionText("Edit Performed")
					.supplementalInstructionText("You have chosen the Edit menu item.")
					.showInformation();
			printFocusOwners();
		});
	}


	/**
	 * Shows the message only, with no logging and no focus tracking.
	 */
	private static void onPropertiesPerformed(ActionEvent evt) {
		new MessagePaneBuilder()
				.owner(evt)
				.title("Text Field Demo")
				.mainInstructionText("Properties Performed")
				.supplementalInstructionText("You have chosen the Properties menu item.")
				.showInformation();
	}


	private static JPopupMenu createMenu() {
		return new PopupMenuBuilder()
				.action(new ActionBuilder().handler(TextFieldDemo::onNewPerformed)
						.text("_New\u2026")
						.accelerator("F3")
						.build())
				.action(new ActionBuilder().handler(TextFieldDemo::onEditPerformed)
						.text("_Edit\u2026")
						.accelerator("F4")
						.build())
				.separator()
				.item("_Properties", TextFieldDemo::onPropertiesPerformed)
				.build();
	}


	/**
	 * Prints the focus owner three times: immediately, after one event-queue turn, and after two
	 * nested turns. This shows when a pending focus change has actually landed.
	 */
	private static void printFocusOwners() {
		System.out.println(KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
		EventQueue.invokeLater(() -> System.out.println(KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner()));
		// The inner task is only queued when the outer one runs, so it prints after everything
		// queued before or by the first invokeLater.
		EventQueue.invokeLater(() -> EventQueue.invokeLater(() -> System.out.println(KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner())));
	}

}
