package com.jgoodies.demo.dialogs.message.error;

import com.jgoodies.application.Application;
import com.jgoodies.common.jsdl.action.ActionBuilder;
import com.jgoodies.common.jsdl.action.ConsumerAction;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.application.ShowcaseApplication;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.util.EventObject;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTextArea;

/**
 * A modal dialog that shows a runtime error in our
 * Standard Design Library.
 * <p>
 * We explain that the cause for the problem may be a software
 * or system problem. Then we point to the next steps. The first is
 * to continue working, the other to provide information to fix the problem.
 * <p>
 * The sample contains a data view panel displaying the
 * problem report (with the stack trace); it is hidden by default, but the
 * user can expand the panel using a control text link. A click on the
 * send-to-support button simulates sending the report.
 * <p>
 * A tray icon informs the user that the problem report has been sent.
 * If the system tray isn't supported, a message dialog is shown instead.
 */
@Sample.Example(
		name = "Runtime Error - Send Report",
		description = "A typical runtime error dialog with expandable stack trace and a button to send a problem report.",
		sources = RuntimeErrorSendReport.class,
		dialog = true)
public final class RuntimeErrorSendReport implements DialogSample {

	private final JGComponentFactory factory;

	private JComponent               supplementalInstruction;
	private JComponent               problemDetailsPanel;
	private Action                   sendReportAction;

	/**
	 * Created on the first send and reused, so repeated sends don't add another icon to the tray.
	 */
	private TrayIcon                 trayIcon;

	public RuntimeErrorSendReport() {
		factory = JGComponentFactory.getCurrent();
	}

	@Override
	public void showDialog(EventObject evt) {
		// The demo exception is passed through so the report text is built from its stack trace.
		showRuntimeErrorDialog(evt, RuntimeErrorUtils.createDemoException(), false);
	}

	private void showRuntimeErrorDialog(EventObject evt, Throwable exception, boolean initialExpansionState) {
		initComponents(exception);
		problemDetailsPanel.setVisible(initialExpansionState);
		sendReportAction = new ConsumerAction("_Send report", this::onSendReportPerformed);
		// This replaces the ConsumerAction built on the line above; only this action, with its
		// short description, reaches the pane and the handler.
		sendReportAction = new ActionBuilder()
				.text("_Send report")
				.shortDescription("Sends the problem report to our support")
				.handler(this::onSendReportPerformed)
				.build();

		new TaskPaneBuilder()
				.owner(evt)
				.title("<Application name>")
				.messageType(MessageType.ERROR)
				.mainInstructionText("A software or system problem may prevent this application from working correctly")
				.content(buildContent())
				.commitCommands(CommandValue.CLOSE)
				.additionalCommands(sendReportAction)
				.expandedControlText("Hide _details")
				.collapsedControlText("Show _details")
				.onExpandedChangeWindowSizeBy(ScreenScaling.physicalDimension(0, 200))
				.addPropertyChangeListener("expanded", this::onExpandedChanged)
				.expanded(initialExpansionState)
				.preferredWidth(PreferredWidth.MEDIUM)
				.showDialog();
	}

	private void initComponents(Throwable exception) {
		supplementalInstruction = factory.createStaticText(supplementalInstructionText());
		problemDetailsPanel = buildProblemDetails(RuntimeErrorUtils.buildProblemReportText(exception));
	}

	private JComponent buildContent() {
		return new FormBuilder()
				.columns("fill:0:grow")
				.rows("p, f:0:g")
				// 1st row
				.add(supplementalInstruction)
				.xy(1, 1)
				// 2nd row
				.add(problemDetailsPanel)
				.xy(1, 2)
				.build();
	}

	private JComponent buildProblemDetails(String text) {
		JTextArea textArea = factory.createReadOnlyTextArea(text);
		textArea.setLineWrap(false);
		return new FormBuilder()
				.columns("fill:0:grow")
				.rows("8dlu, p, $lcg, f:0:g")
				.addLabel("_Problem report:")
				.xy(1, 2)
				.addScrolled(textArea)
				.xy(1, 4)
				.build();
	}

	private void onExpandedChanged(PropertyChangeEvent evt) {
		TaskPane pane = (TaskPane) evt.getSource();
		problemDetailsPanel.setVisible(pane.isExpanded());
	}

	private void onSendReportPerformed(ActionEvent evt) {
		System.out.println("Sending the problem report to support...");
		// Disabling prevents a second send from the same dialog; the action is rebuilt for each
		// dialog shown.
		sendReportAction.setEnabled(false);

		// Without a system tray the confirmation falls back to a modal information dialog and the
		// tray code is skipped.
		if (!SystemTray.isSupported()) {
			new MessagePaneBuilder()
					.owner(evt)
					.mainInstructionText("Your problem report has been sent to our support")
					.supplementalInstructionText("Thanks for helping us improve this application.")
					.showInformation();
			return;
		}

		SystemTray tray = SystemTray.getSystemTray();

		if (trayIcon == null) {
			Image image = Application.getResourceMap(ShowcaseApplication.class).getImage("application.icon.64");
			trayIcon = new TrayIcon(image, "The Standard Design Library");
			trayIcon.setImageAutoSize(true);
			// If adding fails the icon is still kept, so later sends skip this block and call
			// displayMessage on an icon not in the tray.
			try {
				tray.add(trayIcon);
			} catch (AWTException ex) {
				ex.printStackTrace();
			}
		}

		trayIcon.displayMessage(
				"Problem report has been sent",
				"Thanks for helping us improve this application.",
				TrayIcon.MessageType.NONE);
	}

	private static String supplementalInstructionText() {
		return "You can try to continue your work or restart the application."
				+ " Please help us improve this software by sending the problem"
				+ " report to our support.";
	}

}
