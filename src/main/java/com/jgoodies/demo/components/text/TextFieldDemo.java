/*
 * Builds a static gallery of JGTextField setups: one field per combination of prompt, error
 * underline, link action, icon, icon action, menu, and visibility or button-painting flags, plus a
 * formatted date field with a month-view popup. initComponents configures every field, then
 * buildPanel places each one in the left columns with its description in the right column. Icon,
 * link and menu actions call static handlers that open an information message saying what
 * happened, and the icon and link handlers also echo the field's text. No state is shared between
 * fields, so each setup can be changed on its own.
 */
package com.jgoodies.demo.components.text;

import com.jgoodies.app.gui.component.OpenMonthViewPopupAction;
import com.jgoodies.common.format.EmptyDateFormat;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.components.JGFormattedTextField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.components.internal.TextFieldIcons;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.framework.builder.PopupMenuBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;
import java.text.DateFormat;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

@Example(name = "Text Field Setups")
public final class TextFieldDemo extends ActionObject implements ISamplePanel {

	/**
	 * Each field shows one configuration, and its name lists the flags that initComponents sets on
	 * it.
	 */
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

	// Initialization ****************************************************************

	private void initComponents() {
		defaultField = new JGTextField();
		defaultField.setPrompt("Enter city or company name");

		promptVisibleWhenFocusedField = new JGTextField();
		promptVisibleWhenFocusedField.setPrompt("<hh:mm:ss> or <hh:mm>");
		// Keeps the prompt shown when the field has focus but no text.
		promptVisibleWhenFocusedField.setPromptVisibleWhenFocused(true);

		errorUnderlineField = new JGTextField();
		errorUnderlineField.setText("New Jork");
		// The field is prefilled so the error underline has text to mark.
		errorUnderlineField.setErrorUnderlinePainted(true);

		linkActionField = new JGTextField();
		linkActionField.setText("Acme Corporation");
		// The link action reads the text through the event source, so onLinkPerformed can report
		// "Acme Corporation" or whatever the user typed.
		linkActionField.setLinkAction(TextFieldDemo::onLinkPerformed);

		iconField = new JGTextField();
		iconField.setIcon(TextFieldIcons.getEllipsisIcon());

		iconVisibleAlwaysField = new JGTextField();
		iconVisibleAlwaysField.setIcon(TextFieldIcons.getEllipsisIcon());
		iconVisibleAlwaysField.setIconVisibleAlways(true);

		iconActionField = new JGTextField();
		iconActionField.setIcon(TextFieldIcons.getEllipsisIcon());
		// onIconPerformed serves every clickable icon here, because it takes the text from the
		// event source instead of a fixed field.
		iconActionField.setIconAction(TextFieldDemo::onIconPerformed);

		iconActionVisibleAlwaysField = new JGTextField();
		iconActionVisibleAlwaysField.setIcon(TextFieldIcons.getEllipsisIcon());
		iconActionVisibleAlwaysField.setIconAction(TextFieldDemo::onIconPerformed);
		iconActionVisibleAlwaysField.setIconVisibleAlways(true);

		iconActionButtonAlwaysField = new JGTextField();
		iconActionButtonAlwaysField.setIcon(TextFieldIcons.getEllipsisIcon());
		iconActionButtonAlwaysField.setIconAction(TextFieldDemo::onIconPerformed);
		// Differs from iconActionField only in painting the button look at all times.
		iconActionButtonAlwaysField.setButtonPaintedAlways(true);

		iconActionVisibleAlwaysButtonAlwaysField = new JGTextField();
		iconActionVisibleAlwaysButtonAlwaysField.setIcon(TextFieldIcons.getEllipsisIcon());
		iconActionVisibleAlwaysButtonAlwaysField.setIconAction(TextFieldDemo::onIconPerformed);
		iconActionVisibleAlwaysButtonAlwaysField.setIconVisibleAlways(true);
		iconActionVisibleAlwaysButtonAlwaysField.setButtonPaintedAlways(true);

		menuField = new JGTextField();
		// createMenu is called once per field, so each field holds its own popup menu instance.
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

		// Wraps the locale's MEDIUM date format in EmptyDateFormat before the formatted field uses
		// it.
		DateFormat format = new EmptyDateFormat(DateFormat.getDateInstance(DateFormat.MEDIUM));
		dateField = new JGFormattedTextField(format);
		dateField.setColumns(8);
		// The icon action opens a month-view popup tied to this same field, and the icon stays
		// visible so the popup can be reached without focusing first.
		dateField.setIconAction(new OpenMonthViewPopupAction(dateField));
		dateField.setIconVisibleAlways(true);
	}

	// Building ***************************************************************

	@Override
	public JPanel buildPanel() {
		// The fields must exist before the builder adds them, so initComponents runs first.
		initComponents();

		// There are two 59 dlu columns with a 2 dlu gap, then a 7 dlu gap, then a growing
		// description column; the first four fields span columns 1 to 3, while icon and menu
		// fields take only column 1. Components sit on odd rows 1 to 33, and the even rows are
		// gaps: $lg within a group and $pg between groups. The groups end at rows 8 (prompt,
		// underline, link), 12 (plain icon), 20 (clickable icon), 28 (menu) and 32 (icon with
		// menu).
		return new FormBuilder()
				.columns("59dlu, 2dlu, 59dlu, 7dlu, pref:grow")
				.rows("p, $lg, p, $lg, p, $lg, p, $pg,"
						+ "p, $lg, p, $pg,"
						+ "p, $lg, p, $lg, p, $lg, p, $pg,"
						+ "p, $lg, p, $lg, p, $lg, p, $pg,"
						+ "p, $lg, p, $pg,"
						+ "p")
				.padding(Paddings.DLU14)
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
				// Build
				.build();
	}

	// Listener Creating ******************************************************

	private static void onIconPerformed(ActionEvent evt) {
		// The cast requires the action source to be a text component, whose current text then goes
		// into the message.
		JTextComponent c = (JTextComponent) evt.getSource();
		new MessagePaneBuilder()
				.owner(evt)
				.title("Text Field Demo")
				.mainInstructionText("Icon action performed")
				.supplementalInstructionText("Text=\"%s\"", c.getText())
				.showInformation();
	}

	/**
	 * Same message as the icon handler, but labelled as a link action.
	 */
	private static void onLinkPerformed(ActionEvent evt) {
		JTextComponent c = (JTextComponent) evt.getSource();
		new MessagePaneBuilder()
				.owner(evt)
				.title("Text Field Demo")
				.mainInstructionText("Link action performed")
				.supplementalInstructionText("Text=\"%s\"", c.getText())
				.showInformation();
	}

	/**
	 * The menu handlers use the event only as the dialog owner and show a fixed text naming the
	 * chosen item.
	 */
	private static void onNewPerformed(ActionEvent evt) {
		new MessagePaneBuilder()
				.owner(evt)
				.title("Text Field Demo")
				.mainInstructionText("New Performed")
				.supplementalInstructionText("You have chosen the New menu item.")
				.showInformation();
	}

	private static void onEditPerformed(ActionEvent evt) {
		new MessagePaneBuilder()
				.owner(evt)
				.title("Text Field Demo")
				.mainInstructionText("Edit Performed")
				.supplementalInstructionText("You have chosen the Edit menu item.")
				.showInformation();
	}

	private static void onPropertiesPerformed(ActionEvent evt) {
		new MessagePaneBuilder()
				.owner(evt)
				.title("Text Field Demo")
				.mainInstructionText("Properties Performed")
				.supplementalInstructionText("You have chosen the Properties menu item.")
				.showInformation();
	}

	private static JPopupMenu createMenu() {
		// Builds a fresh menu on each call with New and Edit, a separator, then Properties, each
		// wired to its own static handler.
		return new PopupMenuBuilder()
				.item("New…", TextFieldDemo::onNewPerformed)
				.item("Edit…", TextFieldDemo::onEditPerformed)
				.separator()
				.item("Properties", TextFieldDemo::onPropertiesPerformed)
				.build();
	}
}
