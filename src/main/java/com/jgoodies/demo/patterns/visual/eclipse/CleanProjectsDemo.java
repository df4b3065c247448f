/*
 * Shows a clean-projects dialog in which two radio buttons choose between cleaning all projects
 * and cleaning a subset checked in a project list. startup prepares a CleanProjectsModel with the
 * sample projects and projects 1, 3 and 4 included, then passes it to CleanProjectsView and shows
 * the dialog with a null context. The model adds a cleanMode property to ListViewModel and fires a
 * change when it is set. The view binds both radios to that property and binds the list to the
 * model's data, selection and inclusion models. It also listens for cleanMode changes, so the list
 * is enabled only in SELECTED mode.
 */
package com.jgoodies.demo.patterns.visual.eclipse;

import com.jgoodies.application.Application;
import com.jgoodies.binding.binder.BeanBinder;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.common.jsdl.list.ListViewModel;
import com.jgoodies.components.JGCheckBoxList;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.patterns.visual.eclipse.util.SimpleApplication2;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import java.beans.PropertyChangeEvent;
import java.util.EventObject;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * Eclipse: Clean -> Projects to clean, with the option to clean all
 * or only the selected projects. Shown in a task pane dialog.
 */
public final class CleanProjectsDemo extends SimpleApplication2 {

    public static void main(String[] args) {
        // Fixes the default locale before launch.
        Locale.setDefault(Locale.US);
        Application.launch(CleanProjectsDemo.class, args);
    }

    @Override
    protected void startup(String[] args) {
        setup();
        CleanProjectsModel model = new CleanProjectsModel();
        // Items must be set before setIncludedIndices, because those indices refer to positions in
        // this list.
        model.setItems(SelectionSampleData.ALL_PROJECTS);
        model.setIncludedIndices(1, 3, 4);
        CleanProjectsView view = new CleanProjectsView(model);
        view.showDialog(null);
    }

    /**
     * The two values the radio pair switches between; each radio is bound to one of them.
     */
    enum CleanMode { ALL, SELECTED }


    // Model **********************************************************************

    public static final class CleanProjectsModel extends ListViewModel<SelectionSampleData.Project> {

        /**
         * Used to fire, bind and listen. It matches the bean property named by getCleanMode and
         * setCleanMode.
         */
        static final String PROPERTY_CLEAN_MODE = "cleanMode";
        
        /**
         * Starts as SELECTED, so the project list is enabled when the dialog first opens.
         */
        private CleanMode cleanMode = CleanMode.SELECTED;
        
        public CleanMode getCleanMode() {
            return cleanMode;
        }
        
        public void setCleanMode(CleanMode newValue) {
            CleanMode oldValue = cleanMode;
            cleanMode = newValue;
            // The old value is captured before the assignment, so listeners receive both the
            // previous and the new mode.
            firePropertyChange(PROPERTY_CLEAN_MODE, oldValue, newValue);
        }
    }
    

    // View ***********************************************************************
    
    /**
     * A view that binds its components to a {@link CleanProjectsModel}.
     */
    public static final class CleanProjectsView {

        // Instance fields ********************************************
        
        private final CleanProjectsModel model;
        private JRadioButton cleanAllRadio;
        private JRadioButton cleanSelectedRadio;
        private JGCheckBoxList<SelectionSampleData.Project> projectsCheckBoxList;
        private JComponent instructionText;
        
        
        // Constructor ************************************************
        
        /**
         * Constructs a view that binds to the given model.
         * 
         * @param model the model to bind against 
         */
        CleanProjectsView(CleanProjectsModel model) {
            this.model = model;
            // Components are always created, so the dialog can be built even without a model.
            // Bindings and the listener need a non-null model.
            initComponents();
            if (model != null) {
                initBindings();
                initEventHandling();
            }
        }


        // Initialization *********************************************
        
        private void initComponents() {
            JGComponentFactory factory = JGComponentFactory.getCurrent();
            cleanAllRadio = factory.createRadioButton("Clean _all");
            cleanSelectedRadio = factory.createRadioButton("Clean _selected");
            projectsCheckBoxList = new JGCheckBoxList<>();
            // Projects are shown through the shared sample renderer instead of their default
            // string form.
            projectsCheckBoxList.setCellRenderer(SelectionSampleData.getProjectListCellRenderer());
            instructionText = factory.createStaticText("Clean will discard all"
                    + " build problems and build states. The projects will be"
                    + " rebuilt from scratch.");
        }

        private void initBindings() {
            BeanBinder binder = Binders.binderFor(model);
            // Both radios bind to the same property with different values. Choosing a radio writes
            // its value, and the model's current value decides which radio appears selected.
            binder.bindProperty(CleanProjectsModel.PROPERTY_CLEAN_MODE).to(cleanAllRadio, CleanMode.ALL);
            binder.bindProperty(CleanProjectsModel.PROPERTY_CLEAN_MODE).to(cleanSelectedRadio, CleanMode.SELECTED);
            binder.bind(model.getDataModel(), model.getSelectionModel()).to(projectsCheckBoxList);
            // The check marks come from the model's inclusion model, so projects 1, 3 and 4 from
            // startup appear checked.
            projectsCheckBoxList.setInclusionModel(model.getInclusionModel());
        }

        private void initEventHandling() {
            // Registered before the first update, so every later mode change keeps the list's
            // enablement in step.
            model.addPropertyChangeListener(CleanProjectsModel.PROPERTY_CLEAN_MODE,  this::onCleanModeChanged);
            // Applies the initial state once, since the listener reacts only to changes.
            updateListEnablement();
        }


        // Dialog Building and Showing ********************************************
        
        /**
         * Builds and shows the dialog.
         */
        void showDialog(EventObject context) {
            // buildContent runs inside this chain, after the constructor has created the
            // components.
            new TaskPaneBuilder()
            .owner(context)
            .title("Clean")
            .mainInstructionText("Select the projects to clean")
            .content(buildContent())
            .commitCommands("_Clean", CommandValue.CANCEL)
            .preferredWidth(PreferredWidth.MEDIUM)
            .showDialog();
        }


        // Building ***************************************************
        
        /**
         * Builds the content pane for the dialog.
         */
        private JComponent buildContent() {
            // One growing column. The third row fills and grows, so the list takes any extra
            // height, while the rows around it hold gaps between the radio bar, the list and the
            // instruction text.
            return new FormBuilder()
            .columns("fill:pref:grow")
            .rows("p, $rg, f:p:g, $ug, p")
            .addBar(cleanAllRadio, cleanSelectedRadio)                   .xy(1, 1)
            .add(projectsCheckBoxList)                                   .xy(1, 3)
            .add(instructionText)                                        .xy(1, 5)
            .build();
        }

        
        // Event Handling *********************************************************
        
        private void onCleanModeChanged(PropertyChangeEvent evt) {
            updateListEnablement();
        }
        
        private void updateListEnablement() {
            // Example: switching to ALL disables the list and switching back enables it. The
            // checked projects are left as they were.
            projectsCheckBoxList.setEnabled(model.getCleanMode() == CleanMode.SELECTED);
        }
    }
}
