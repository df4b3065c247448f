/*
 * Builds a sample panel that compares button kinds: a tool bar row on top and, below it, a grid of
 * plain Swing buttons, factory buttons, split buttons and menu buttons, each shown as text only,
 * icon only, and icon with text. Every button is driven by an Action fetched by id through
 * getAction from ActionObject. The save handlers open an information dialog describing the button
 * that fired, and the format handlers do nothing. The two popup builders create a new menu on each
 * call, so every menu or split button gets its own instance.
 */
package com.jgoodies.demo.components;

import com.jgoodies.application.Action;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGToolBarButton;
import com.jgoodies.components.JGToolBarMenuButton;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.framework.builder.PopupMenuBuilder;
import com.jgoodies.framework.builder.ToolBarBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * This class is an example for the features of the JGoodies JSDL buttons.
 */
@Example(name="Buttons")
public final class ButtonDemo extends ActionObject implements ISamplePanel {

	@Override
	public JComponent buildPanel() {
		// Row 1 holds the tool bar and row 3 the grid, with a 14dlu gap between them; the growing
		// last row takes any extra height, so both stay at the top.
		return new FormBuilder()
				.columns("left:pref:grow")
				.rows("p, 14dlu, p, 0:g")
				.add	  (buildButtonsInToolBar()).xy(1, 1)
				.add      (buildContent()).xy(1, 3)
				.build();
	}
	
	/**
	 * Tool bar variants: plain tool bar buttons for save, split buttons added through the builder
	 * with the save popup, and menu buttons that open the format popup.
	 */
	private JComponent buildButtonsInToolBar() {
	    JButton saveTextButton        = new JGToolBarButton     (saveTextAction());
	    JButton saveIconButton        = new JGToolBarButton     (saveIconAction());
	    JButton formatTextMenuButton  = new JGToolBarMenuButton (formatTextAction(), formatPopupMenu());
	    JButton formatIconMenuButton  = new JGToolBarMenuButton (formatIconAction(), formatPopupMenu());
	    
		// The same save action ids are requested again for the split buttons, so each id backs
		// more than one button.
		return new ToolBarBuilder()
				.button(saveTextButton)
				.button(saveIconButton)
				.separator()
				.splitButton(saveTextAction(), savePopupMenu())
				.splitButton(saveIconAction(), savePopupMenu())
				.separator()
				.button(formatTextMenuButton)
				.button(formatIconMenuButton)
				.build();
	}
	
	private JComponent buildContent() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();

	    // Plain Swing buttons give the baseline row that the factory-made buttons are compared
	    // against.
	    JButton saveTextJButton        = new JButton(saveTextAction());
	    JButton saveIconJButton        = new JButton(saveIconAction());
	    JButton saveBothJButton        = new JButton(saveBothAction());
	    
	    JButton saveTextJGButton       = factory.createButton       (saveTextAction());
	    JButton saveIconJGButton       = factory.createButton       (saveIconAction());
	    JButton saveBothJGButton       = factory.createButton       (saveBothAction());
	    
	    JButton formatTextMenuButton   = factory.createMenuButton   (formatTextAction(), formatPopupMenu());
	    JButton formatIconMenuButton   = factory.createMenuButton   (formatIconAction(), formatPopupMenu());
	    JButton formatBothMenuButton   = factory.createMenuButton   (formatBothAction(), formatPopupMenu());
	    
	    JButton saveSplitButton        = factory.createSplitButton  (saveTextAction(), savePopupMenu());
	    JButton saveIconSplitButton    = factory.createSplitButton  (saveIconAction(), savePopupMenu());
	    JButton saveBothSplitButton    = factory.createSplitButton  (saveBothAction(), savePopupMenu());
	    
		// Column 1 holds the row labels, and columns 3, 5 and 7 hold the text, icon and both
		// variants; the even columns and rows are gaps. The headers sit in row 1 and the button
		// rows in 3, 5, 7 and 9.
		return new FormBuilder()
				.columns("left:pref, $lcgap, $button, $ugap, left:pref, $ugap, $button")
				.rows("p, $lcg, p, $lg, p, $lg, p, $lg, p")
				.padding(Paddings.DIALOG)
				.add("Text")                       .xy(3, 1, "c, c")
				.add("Icon"        )               .xy(5, 1, "l, c")
				.add("Icon and Text")              .xy(7, 1, "c, c")
				
				.add("JButton:")                   .xy(1, 3)
				.add(saveTextJButton)              .xy(3, 3)
				.add(saveIconJButton)              .xy(5, 3)
				.add(saveBothJButton)              .xy(7, 3)
				
				.add("JGButton:")                  .xy(1, 5)
				.add(saveTextJGButton)             .xy(3, 5)
				.add(saveIconJGButton)             .xy(5, 5)
				.add(saveBothJGButton)             .xy(7, 5)
				
				.add("JGSplitButton:")             .xy(1, 7)
				.add(saveSplitButton)              .xy(3, 7)
				.add(saveIconSplitButton)          .xy(5, 7)
				.add(saveBothSplitButton)          .xy(7, 7)
				
				.add("JGMenuButton:")              .xy(1, 9)
				.add(formatTextMenuButton)         .xy(3, 9)
				.add(formatIconMenuButton)         .xy(5, 9)
				.add(formatBothMenuButton)         .xy(7, 9)
				
				.build();
	}
	
	
	@Action
	public static void onFormatTextPerformed(ActionEvent evt) {
		// Intentionally does nothing.
	}

	
	@Action
	public static void onFormatIconPerformed(ActionEvent evt) {
		// Intentionally does nothing.
	}

	
	@Action
	public static void onFormatBothPerformed(ActionEvent evt) {
		// Intentionally does nothing.
	}

	
	/**
	 * Each save handler reports the firing button through showWhatHasBeenPerformed; the three
	 * SaveAs handlers below are reached only through the save popup's action ids.
	 */
	@Action
	public static void onSaveTextPerformed(ActionEvent evt) {
		showWhatHasBeenPerformed(evt);
	}
	
	
	@Action
	public static void onSaveIconPerformed(ActionEvent evt) {
		showWhatHasBeenPerformed(evt);
	}
	
	
	@Action
	public static void onSaveBothPerformed(ActionEvent evt) {
		showWhatHasBeenPerformed(evt);
	}
	
	
	@Action
	public static void onSaveAsPerformed(ActionEvent evt) {
		showWhatHasBeenPerformed(evt);
	}
	
	
	@Action
	public static void onSaveAsPDFPerformed(ActionEvent evt) {
		showWhatHasBeenPerformed(evt);
	}
	
	
	@Action
	public static void onSaveAsXMLPerformed(ActionEvent evt) {
		showWhatHasBeenPerformed(evt);
	}
	
	
	/**
	 * Each helper looks its action up again by id; none of them caches the result.
	 */
	private javax.swing.Action formatTextAction() {
		return getAction("FormatText");
	}
	
	
	private javax.swing.Action formatIconAction() {
		return getAction("FormatIcon");
	}
	
	
	private javax.swing.Action formatBothAction() {
		return getAction("FormatBoth");
	}
	
	
	private javax.swing.Action saveTextAction() {
		return getAction("SaveText");
	}

	
	private javax.swing.Action saveIconAction() {
		return getAction("SaveIcon");
	}

	
	private javax.swing.Action saveBothAction() {
		return getAction("SaveBoth");
	}

	
    /**
     * Static because the items are plain text entries with no actions, so no action provider is
     * needed.
     */
    private static JPopupMenu formatPopupMenu() {
        return new PopupMenuBuilder()
                .title("Format")
                .item     ("_Font…")
                .item     ("_Paragraph…")
                .item     ("_Tabs…")
                .item     ("_Language…")
                .item     ("F_rame…")
                .item     ("_Style…")
                .item     ("_Highlight")
                .build();
    }
	

    /**
     * Not static: actionProvider(this) makes the ids below resolve against this object's actions,
     * and "SaveText" reuses the tool bar's save action id.
     */
    private JPopupMenu savePopupMenu() {
        return new PopupMenuBuilder()
        		.actionProvider(this)
        		.action   ("SaveText")
                .action   ("SaveAs")
                .action   ("SaveAsPDF")
                .action   ("SaveAsXML")
                .build();
    }
    
    
	private static void showWhatHasBeenPerformed(final EventObject evt) {
		// The cast requires the event source to be an AbstractButton; any other source throws
		// ClassCastException.
		final AbstractButton button = (AbstractButton) evt.getSource();
		
		final String text = button.getText();
		final String accessibleName = button.getAccessibleContext().getAccessibleName();
		final String accessibleDescription = button.getAccessibleContext().getAccessibleDescription();
	
		// The dialog title falls back in turn from the button text to the accessible name, and
		// then to a fixed label. For example, an icon-only button with blank text is shown by its
		// accessible name.
		String command = text;
		if (Strings.isBlank(command)) {
			command = accessibleName;
		}
		if (Strings.isBlank(command)) {
			command = "Unnamed button";
		}
		
		// The three values fill the table's text, accessible name and accessible description rows
		// in that order.
		new MessagePaneBuilder()
			.owner   (evt)
			.mainInstructionText("%s performed", command)
			.supplementalInstructionText(
					"<html>"
					+ "<table>"
						+ "<tr><td>Text:</td>                  <td>%1s</td></tr>"
						+ "<tr><td>Accessible name:</td>       <td>%2s</td></tr>"
						+ "<tr><td>Accessible description:</td><td>%3s</td></tr>"
					+ "</table>"
				+ "</html>",
				text, accessibleName, accessibleDescription
			)
			.showInformation();
	}
}
