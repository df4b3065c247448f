package com.jgoodies.demo.patterns.visual.eclipse;

import com.jgoodies.application.Application;
import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.PresentationModelBinder;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.patterns.visual.eclipse.util.SimpleApplication2;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderModel;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderView;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import java.util.EventObject;
import java.util.List;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Demonstrates an Edit Working Set dialog with a name field and a list builder.
 */
public final class EditWorkingSetDemo extends SimpleApplication2 {

	/**
	 * @param args	optional arguments passed to the main method
	 */
	public static void main(String[] args) {
		// Fixes the locale so the dialog texts and formatting do not depend on the host settings.
		Locale.setDefault(Locale.US);
		Application.launch(EditWorkingSetDemo.class, args);
	}

	@Override
	protected void startup(String[] args) {
		setup();

		EditWorkingSetModel model = new EditWorkingSetModel(SelectionSampleData.WS_SMART);
		EditWorkingSetView  view = new EditWorkingSetView(model);

		// Blocks until the dialog closes, so the output below shows the edited state.
		view.showDialog(null);

		// Prints the name through the bean, which the name field edits through its binding.
		System.out.println("Working set name=" + model.getBean().getName());
		System.out.println("Selected projects:");
		for (SelectionSampleData.Project project : model.getSelectedProjects())
			System.out.println(project.getName());
	}


// Model object *******************************************************************************

	/**
	 * Presentation Model for the Edit Working Set dialog.
	 */
	static final class EditWorkingSetModel
		extends PresentationModel<SelectionSampleData.WorkingSet> {


		// Instance fields ************************************************************************

		private final  DefaultListListBuilderModel<SelectionSampleData.Project> listBuilderModel =
				new DefaultListListBuilderModel<>();


		// Instance Creation **********************************************************************

		/**
		 * Creates the presentation model for the given working set bean.
		 *
		 * @param workingSet		the working set bean
		 */
		EditWorkingSetModel(SelectionSampleData.WorkingSet workingSet) {
			super(workingSet);
			// All projects are the choices, and the Smart Client projects start in the built list.
			listBuilderModel.setOptionsItems(SelectionSampleData.ALL_PROJECTS);
			listBuilderModel.setBuiltListItems(SelectionSampleData.SMART_CLIENT_PROJECTS);
		}


		// Accessors ******************************************************************************

		/**
		 * Answers list builder model which manages the project list boxes.
		 */
		DefaultListListBuilderModel<SelectionSampleData.Project> getListBuilderModel() {
			return listBuilderModel;
		}

		/**
		 * Answers an ordered list with the selected projects.
		 */
		List<SelectionSampleData.Project> getSelectedProjects() {
			// Returns the built list in its displayed order.
			return listBuilderModel.getBuiltListItems();
		}


	}


// View object ********************************************************************************

	/**
	 * A view for the Edit Working Set dialog.
	 */
	static final class EditWorkingSetView {


		// Instance fields ************************************************************************

		private final EditWorkingSetModel model;
		private JTextField nameField;
		private DefaultListListBuilderView<SelectionSampleData.Project> listBuilderView;


		// Instance Creation **********************************************************************

		/**
		 * Creates a view for the EditWorkingSetModel object.
		 *
		 * @param model		the presentation model to handle
		 */
		EditWorkingSetView(EditWorkingSetModel model) {
			this.model = model;
			initComponents();
			// Components are built even for a null model, yet initComponents already calls
			// model.getListBuilderModel(), so a null model still fails there.
			if (model != null) {
				initBindings();
			}
		}


		// Initialization *************************************************************************

		private void initComponents() {
			JGComponentFactory factory = JGComponentFactory.getCurrent();
			nameField = factory.createTextField();
			listBuilderView = new DefaultListListBuilderView<>(model.getListBuilderModel());

			listBuilderView.setOptionsLabelText("A_vailable projects:");
			listBuilderView.setBuiltListLabelText("_Working set projects:");
			listBuilderView.setCellRenderer(SelectionSampleData.getProjectListCellRenderer());
			// Add All and Remove All are shown; move up and down are hidden, so the built list
			// order cannot be changed here.
			listBuilderView.setAddAllRemoveAllVisible(true);
			listBuilderView.setMoveUpMoveDownVisible(false);
		}

		private void initBindings() {
			PresentationModelBinder binder = Binders.binderFor(model);
			// Binds the bean's "name" property; the string must match the WorkingSet property
			// name.
			binder.bindBeanProperty("name")
				.to(nameField);
		}

		void showDialog(EventObject evt) {
			new TaskPaneBuilder()
				.owner(evt)
				.title("Edit Working Set")
				.mainInstructionText("Enter a _working set name and select the working set projects")
				.mainInstructionLabelsContent(true)
				.content(buildContent())
				.commitCommands(CommandValue.OK, CommandValue.CANCEL)
				.showDialog();
		}

		// Building *******************************************************************************

		private JComponent buildContent() {
			return new FormBuilder()
				.columns("fill:pref:grow")
				.rows("p, $ug, f:p:g")
				.add(nameField).xy(1, 1)
				.add(listBuilderView.buildPanel()).xy(1,  3)
				.build();
		}

	}

}
