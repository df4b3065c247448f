/*
 * Supplies helpers for prototype builds: a "not yet available" message, offered as a method and as
 * two listener forms, and three startup gates that end the JVM. The expiration and confidentiality
 * gates are skipped when their system property is "off". The prototype confirmation is skipped
 * once its "don't show again" verification is selected.
 */
package com.jgoodies.app.gui.application;

import com.jgoodies.app.gui.AppResources;
import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.dialogs.basics.BasicVerification;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.Verification;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPaneVisualConfiguration;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.time.LocalDate;
import java.util.EventObject;
import java.util.function.Consumer;

import javax.swing.JFrame;

public final class PrototypeUtils {

	private static final ResourceMap RESOURCES = Application.getResourceMap(AppResources.class);


	private PrototypeUtils() {
		// Overrides default constructor
	}


	// Not Yet Available?
	// *****************************************************************************

	public static Consumer<ActionEvent> notYetAvailable(String command) {
		// Same behavior as notYetAvailableListener, packaged as a Consumer for APIs that take one
		// instead of an ActionListener.
		return evt -> showNotYetAvailable(evt, command);
	}

	public static ActionListener notYetAvailableListener(String command) {
		return evt -> showNotYetAvailable(evt, command);
	}

	public static void showNotYetAvailable(EventObject evt, String command) {
		new StandardPaneBuilder().owner(evt).showNotYetAvailable(command);
	}


	// Expiration Date for Prototypes
	// *****************************************************************************

	public static void checkExpired(JFrame owner, LocalDate expirationDate) {
		// Calling equals on the literal tolerates an absent property, so the check runs unless the
		// value is exactly "off".
		if ("off".equals(System.getProperty("checkExpiration"))) {
			return;
		}

		// isBefore is strict, so on the expiration day itself the message appears and the JVM
		// exits.
		if (LocalDate.now().isBefore(expirationDate)) {
			return;
		}

		new MessagePaneBuilder()
			.owner(owner)
			.mainInstructionText(RESOURCES.getString("jgoodies.app.expired.mainInstruction"))
			.supplementalInstructionText(RESOURCES.getString("jgoodies.app.expired.supplementalInstruction"))
			.showInformation();
		// Exits with status 0 after showInformation returns.
		System.exit(0);
	}


	// Confirm Confidentiality of Prototypes
	// *****************************************************************************

	public static void confirmConfidentiality(JFrame owner) {
		if ("off".equals(System.getProperty("confirmConfidentiality"))) {
			return;
		}

		// DECLINE is both a commit command and the cancel command. When the builder reports
		// cancellation, the application exits.
		var cancelled = new TaskPaneBuilder()
			.owner(owner)
			.title(RESOURCES.getString("application.title"))
			.mainInstructionIcon(RESOURCES.getIcon("jgoodies.app.confidential.icon"))
			.mainInstructionIconVerticalAlignment(TaskPaneVisualConfiguration.MainInstructionIconVerticalAlignment.MAIN_INSTRUCTION_AND_CONTENT)
			.mainInstructionText(RESOURCES.getString("jgoodies.app.confidential.mainInstruction"))
			.contentText(RESOURCES.getString("jgoodies.app.confidential.content"))
			.commitCommands(CommandValue.ACCEPT, CommandValue.DECLINE)
			.cancelCommand(CommandValue.DECLINE)
			.preferredWidth(310)
			.showDialogReturnCancelled();
		if (cancelled) {
			System.exit(0);
		}
	}

	public static void confirmPrototype(JFrame parent) {
		// Keyed by "confirm_prototyp" with default false. The preferences model's reset action
		// calls BasicVerification.resetAll.
		final Verification verification = BasicVerification.create("dialogs.dontShowAgain.text", "confirm_prototyp", false);
		if (verification.isSelected()) {
			return;
		}

		// The only commit command continues startup; cancellation, which is allowed, exits.
		boolean cancelled = new TaskPaneBuilder()
			.owner(parent)
			.title(RESOURCES.getString("application.title"))
			.mainInstructionText(RESOURCES.getString("jgoodies.app.raw.mainInstruction"))
			.contentText(RESOURCES.getString("jgoodies.app.raw.content"))
			.commitCommands(RESOURCES.getString("jgoodies.app.raw.command"))
			.cancelAllowed(true)
			.verification(verification)
			.preferredWidth(285)
			.showDialogReturnCancelled();
		if (cancelled) {
			System.exit(0);
		}
	}
}
