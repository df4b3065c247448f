/*
 * Builds a two-part link sample: a gray side menu of task and navigation links, and a page that
 * groups task, navigation, help and text links under separators. initComponents creates every
 * component and stores it in fields, and the two layout builders then read those fields, so it
 * must run first; buildPanel keeps that order. Task links are backed by actions looked up by id,
 * whose static handlers open task dialogs. The HTML text link routes activation to
 * onHyperlinkActivated, which reports the link's reference. One task link per group is disabled to
 * show the disabled look.
 */
package com.jgoodies.demo.components;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.common.swing.Listeners;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.event.HyperlinkEvent;

/**
 * This class is an example for the features of the JGoodies Laf link components.
 */
@Example(name="Links")
public final class LinkDemo extends ActionObject implements ISamplePanel {

	// Stored Components that belong together
	private JGHyperlink navigationLink1;
	private JGHyperlink navigationLink2;
	private JGHyperlink taskLink1;
	private JGHyperlink taskLink2;
	private JGHyperlink helpLink1;
	private JGHyperlink helpLink2;
	/**
	 * Typed as JComponent because it is created as static HTML text, not as a hyperlink component.
	 */
	private JComponent textLinkText;
	private JGHyperlink menuTaskLink1;
	private JGHyperlink menuTaskLink2;
	private JGHyperlink menuTaskLink3;
	private JLabel seeAlsoLabel;
	private JGHyperlink menuNavigationLink1;
	private JGHyperlink menuNavigationLink2;


	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();

		menuTaskLink1       = factory.createTaskLink      (getAction("SetupControls"));
		menuTaskLink2       = factory.createTaskLink      (getAction("ConnectToNetwork"));
		menuTaskLink3       = factory.createTaskLink      (getAction("ResolveConflicts"));
		// Disabled so the menu shows an inactive task link next to active ones.
		menuTaskLink3.setEnabled(false);
		seeAlsoLabel        = factory.createReadOnlyLabel ("See also");
		menuNavigationLink1 = factory.createNavigationLink("Security Center");
		menuNavigationLink2 = factory.createNavigationLink("Installed Updates");
		// Only the five links get menu styling; the "See also" label is left as created.
		factory.configureMenuLinks(menuTaskLink1, menuTaskLink2, menuTaskLink3, menuNavigationLink1, menuNavigationLink2);

		navigationLink1     = factory.createNavigationLink("News headlines");
		navigationLink2     = factory.createNavigationLink("google.com");

		// Reuses the action ids of the second and third menu links.
		taskLink1           = factory.createTaskLink      (getAction("ConnectToNetwork"));
		taskLink2           = factory.createTaskLink      (getAction("ResolveConflicts"));
		taskLink2.setEnabled(false);

		helpLink1           = factory.createHelpLink      ("What is a strong password?");
		helpLink2           = factory.createHelpLink      ("How to know if antivirus software is installed");

		// The anchor inside the HTML is made active by the listener: activating it calls
		// onHyperlinkActivated with the event.
		textLinkText = factory.createStaticText(
				"<html>Post a question or search for an answer in <a href=\"http://www.vendor-site.example/support/communities\">JGoodies communities</a>.</html>",
				Listeners.hyperlinkActivated(this::onHyperlinkActivated)
		);
	}

	@Override
	public JComponent buildPanel() {
		// Runs again on every call, so a second buildPanel replaces all stored components with new
		// ones.
		initComponents();
		// The menu takes its preferred width and the page fills the remaining width; the single
		// filling, growing row stretches the gray menu to full height.
		return new FormBuilder()
				.columns("pref, fill:pref:grow")
				.rows    ("f:p:g")
				.add(buildMenu()).xy(1, 1)
				.add(buildPageContent()).xy(2, 1)
				.build();
	}

	private JComponent buildMenu() {
		// The growing paragraph gap in row 6 pushes "See also" and the navigation links (rows 7,
		// 9, 11) to the bottom, below the task links in rows 1, 3 and 5.
		return new FormBuilder()
				.columns("left:pref")
				.rows("p, $lg, p, $lg, p, $pg:g, p, $lcg, p, $lg, p")
				.padding(Paddings.DLU7)
				.background(new Color(231, 231, 231))
				.add(menuTaskLink1).xy(1, 1)
				.add(menuTaskLink2).xy(1, 3)
				.add(menuTaskLink3).xy(1, 5)
				.add(seeAlsoLabel).xy(1, 7)
				.add(menuNavigationLink1).xy(1, 9)
				.add(menuNavigationLink2).xy(1, 11)
				.build();
	}

	private JComponent buildPageContent() {
		// The six-row group repeats four times, 24 rows in all: group k puts its separator in row
		// 1+6k and its links in rows 3+6k and 5+6k, giving separators in rows 1, 7, 13 and 19. The
		// text group fills only row 21.
		return new FormBuilder()
				.columns("left:pref")
				.rows("4*(p, $lcg, p, $lg, p, $pg)")
				.padding(Paddings.DLU7)

				.addSeparator("Task Links").xy(1, 1)
				.add(taskLink1).xy(1, 3)
				.add(taskLink2).xy(1, 5)

				.addSeparator("Navigation Links").xy(1, 7)
				.add(navigationLink1).xy(1, 9)
				.add(navigationLink2).xy(1, 11)

				.addSeparator("Help Links").xy(1, 13)
				.add(helpLink1).xy(1, 15)
				.add(helpLink2).xy(1, 17)

				.addSeparator("Text Links").xy(1, 19)
				.add(textLinkText).xy(1, 21)

				.build();
	}

	/**
	 * Opens a medium-width task dialog with an apply command and cancel; the other two handlers
	 * follow the same pattern with different texts and commands.
	 */
	@Action(text = "Set up parental controls")
	public static void onSetupControlsPerformed(ActionEvent evt) {
		new TaskPaneBuilder().owner(evt)
				.title("Set Up Parent Controls")
				.mainInstructionText("Choose a user and set up parental controls")
				.contentText("User list and parental controls settings go here…")
				.commitCommands("_Apply parental control", CommandValue.CANCEL)
				.preferredWidth(PreferredWidth.MEDIUM)
				.showDialog();
	}

	@Action(text = "Connect to a wireless network")
	public static void onConnectToNetworkPerformed(ActionEvent evt) {
		new TaskPaneBuilder().owner(evt)
				.title("Connect to a Wireless Network")
				.mainInstructionText("Choose a network to connect to")
				.contentText("Available network connections go here…")
				.commitCommands(CommandValue.CONNECT, CommandValue.CANCEL)
				.preferredWidth(PreferredWidth.MEDIUM)
				.showDialog();
	}

	@Action(text = "Resolve your synch conflicts")
	public static void onResolveConflictsPerformed(ActionEvent evt) {
		new TaskPaneBuilder().owner(evt)
				.title("Resolve Synch Conflicts")
				.mainInstructionText("How do you want to resolve this conflict?")
				.contentText("Choices go here…")
				.commitCommands(CommandValue.RESOLVE, CommandValue.CANCEL)
				.preferredWidth(PreferredWidth.MEDIUM)
				.showDialog();
	}

	/**
	 * For an HTML anchor, getDescription returns the href text as a string, which is shown as the
	 * reference.
	 */
	private void onHyperlinkActivated(HyperlinkEvent evt) {
		new MessagePaneBuilder()
			.owner(evt)
			.mainInstructionText("A hyperlink has been activated")
			.supplementalInstructionText("Reference=\"%s\"", evt.getDescription())
			.showInformation();
	}
}
