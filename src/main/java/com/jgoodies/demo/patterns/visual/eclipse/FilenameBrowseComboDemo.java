/*
 * Shows a frame with an "Export file:" label next to a filename combo that
 * FilenameBrowseComboBuilder builds in the FILES_ONLY completion mode. The constructor creates the
 * combo. After setup(), startup lays out the combo's panel in the frame and shows it centered.
 */
package com.jgoodies.demo.patterns.visual.eclipse;

import com.jgoodies.application.Application;
import com.jgoodies.demo.patterns.visual.eclipse.util.SimpleApplication2;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.sandbox.basics.combo.FieldButtonCombo;
import com.jgoodies.sandbox.basics.combo.FilenameBrowseComboBuilder;
import com.jgoodies.sandbox.completion.FilenameCompletionProcessor;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * Demonstrates a filename combo with a browse button that completes file names.
 */
public final class FilenameBrowseComboDemo extends SimpleApplication2 {

	/**
	 * This 'main' method is called to run this example.
	 */
	public static void main(String[] args) {
		Application.launch(FilenameBrowseComboDemo.class, args);
	}

	@Override
	protected void startup(String[] args) {
		setup();
		JFrame frame = createFrame("Filename Combo");
		frame.setContentPane(buildPanel());
		packAndShowOnScreenCenter(frame);
	}


	// Instance fields *************************************************
	private FieldButtonCombo browseCombo;

	public FilenameBrowseComboDemo() {
		// The combo must exist before startup calls buildPanel, which is why the constructor
		// creates it.
		initComponents();
	}

	private void initComponents() {
		browseCombo = new FilenameBrowseComboBuilder()
			.mode(FilenameCompletionProcessor.Mode.FILES_ONLY)
			.build();
	}

	private JComponent buildPanel() {
		// The label column keeps its preferred width, while the combo column starts at 140dlu and
		// takes any extra width.
		return new FormBuilder()
				.columns("pref, $lcgap, fill:140dlu:grow")
				.rows("p")
				.padding(Paddings.DIALOG)
				.add("_Export file:").xy(1, 1)
				.add(browseCombo.buildPanel()).xy(3, 1)
				.build();
	}

}
