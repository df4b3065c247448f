package com.jgoodies.demo.dialogs.message.error;

import com.jgoodies.common.jsdl.action.ActionBuilder;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.util.EventObject;

import javax.swing.Action;
import javax.swing.JButton;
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
 * problem report; it is hidden by default, but the user
 * can expand the panel using the control text link.
 * A click on the link "Copy problem report to clipboard"
 * copies the full text to the system clipboard.
 */
@Sample.Example(
		name = "Runtime Error - Copy to Clipboard",
		description = "A typical runtime error dialog with expandable problem details and a button to copy the report to the system clipboard.",
		sources = RuntimeErrorCopyToClipboard.class,
		dialog = true)
public final class RuntimeErrorCopyToClipboard implements DialogSample {

	private final JGComponentFactory factory;
	/**
	 * Kept in a field because the copy handler runs after showRuntimeErrorDialog returns and must
	 * copy the same text the panel shows.
	 */
	private String                   problemReport;

	private JComponent               supplementalInstruction;
	private JComponent               problemReportPanel;
	private JButton                  copyToClipboardHyperlink;

	public RuntimeErrorCopyToClipboard() {
		factory = JGComponentFactory.getCurrent();
	}

	@Override
	public void showDialog(EventObject evt) {
		showRuntimeErrorDialog(evt, RuntimeErrorUtils.createDemoProblemReport(), false);
	}

	private void showRuntimeErrorDialog(EventObject evt, String problemReport, boolean initialExpansionState) {
		// Must be set before initComponents, which builds the report panel from this field.
		this.problemReport = problemReport;

		initComponents();
		// The panel's visibility has to match the pane's initial expanded state; later changes
		// come only from onExpandedChanged.
		problemReportPanel.setVisible(initialExpansionState);

		new TaskPaneBuilder()
				.owner(evt)
				.title("<Application name>")
				.messageType(MessageType.ERROR)
				.mainInstructionText("A software or system problem may prevent this application from working correctly")
				.content(buildContent())
				.commitCommands(CommandValue.CLOSE)
				.additionalCommandButtons(copyToClipboardHyperlink)
				.expandedControlText("Hide _details")
				.collapsedControlText("Show _details")
				.onExpandedChangeWindowSizeBy(ScreenScaling.physicalDimension(0, 200))
				.addPropertyChangeListener("expanded", this::onExpandedChanged)
				.expanded(initialExpansionState)
				.preferredWidth(PreferredWidth.MEDIUM)
				.showDialog();
	}

	/**
	 * Builds fresh components on every call, so each dialog shown gets its own panel and link.
	 */
	private void initComponents() {
		supplementalInstruction = factory.createStaticText(supplementalInstructionText());
		problemReportPanel = buildProblemReportPanel(problemReport);
		Action copyToClipboardAction = new ActionBuilder()
				.text("Copy problem report to clipboard")
				.handler(this::onCopyToClipboard)
				.build();

		// Passed to the pane as an extra command button, so the link sits with the Close command
		// rather than inside the content.
		copyToClipboardHyperlink = factory.createTaskLink(copyToClipboardAction);
	}

	private JComponent buildContent() {
		return new FormBuilder()
				.columns("fill:0:grow")
				.rows("p, f:0:g")
				// 1st row
				.add(supplementalInstruction)
				.xy(1, 1)
				// 2nd row
				.add(problemReportPanel)
				.xy(1, 2)
				.build();
	}

	private JComponent buildProblemReportPanel(String text) {
		JTextArea textArea = factory.createReadOnlyTextArea(text);
		// Stack trace lines stay unwrapped and scroll sideways, keeping one frame per line.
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

	/**
	 * The pane only toggles its own expanded flag; this listener keeps the report panel's
	 * visibility in step with it.
	 */
	private void onExpandedChanged(PropertyChangeEvent evt) {
		TaskPane pane = (TaskPane) evt.getSource();
		problemReportPanel.setVisible(pane.isExpanded());
	}

	private void onCopyToClipboard(ActionEvent evt) {
		System.out.println("Copying the problem report to the system clipboard");
		StringSelection selection = new StringSelection(problemReport);
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		// The selection is also the clipboard owner; it is told when another program replaces the
		// clipboard contents.
		clipboard.setContents(selection, selection);
	}

	// Helper Code *************************************************************

	private static String supplementalInstructionText() {
		return "You can try to continue your work or restart the application."
				+ " Please help us improve this software by sending an e-mail with"
				+ " the problem report to our support.";
	}

}
