/*
 * Builds a demo panel of six buttons, each opening a login dialog variant through
 * LoginPaneBuilder. Each button key matches an @Action handler named on<key>Performed. Handlers
 * that confirm the dialog print the entered username and password to standard output. The instance
 * handlers first store their LoginModel in the shared model field, because onLoginPerformed, which
 * serves as a commit action in one variant, prints whatever that field holds. The custom-view
 * variant instead pairs CustomLoginModel with CustomLoginPane to add a workgroup field bound to
 * the model.
 */
package com.jgoodies.demo.dialogs.tasks;

import com.jgoodies.application.Action;
import com.jgoodies.binding.binder.BeanBinder;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.demo.layout.SamplePanelBuilder;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.basics.login.dialog.LoginModel;
import com.jgoodies.dialogs.basics.login.dialog.LoginPane;
import com.jgoodies.dialogs.basics.login.dialog.LoginPaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;

@Example(
    name = "Login"
)
public final class LoginDialogs extends SamplePanel {

    /**
     * Shown as supplemental instruction text only by the supplemental-instruction variant.
     */
    private static final String FURTHER_INSTRUCTIONS =
        "Find your user name and initial password on the silver label "
        + "at the back side of your product DVD.";

    /**
     * Shared by the instance handlers and onLoginPerformed, and replaced each time one of those
     * handlers opens a dialog; the static custom-view handler never touches it.
     */
    private LoginModel model;

    // Build UI
    // *****************************************************************

    @Override
    public JComponent buildPanel() {
        // Buttons sit at odd indices, so this two-by-three grid is addressed as columns 1 and 3
        // and rows 1, 3 and 5.
        return new SamplePanelBuilder()
            .actionProvider(this)
            .columns(2)
            .rows(3)
            .addButton("ShowLoginDefault"                 ).xy(1, 1)
            .addButton("ShowLoginRememberPassword"        ).xy(3, 1)
            .addButton("ShowLoginSupplementalInstruction" ).xy(1, 3)
            .addButton("ShowLoginCustomized"              ).xy(3, 3)
            .addButton("ShowLoginCustomLoginAction"       ).xy(1, 5)
            .addButton("ShowLoginCustomView"              ).xy(3, 5)
            .build();
    }

    // Actions
    // *****************************************************************

    @Action
    public void onShowLoginDefaultPerformed(ActionEvent evt) {
        // A fresh model per dialog keeps input from an earlier dialog out of this one.
        model = createLoginModelEmpty();

        // The result is tested right after this call, so the call returns only once the dialog is
        // closed; true means the user cancelled.
        boolean cancelled = new LoginPaneBuilder()
            .owner(evt)
            .model(model)
            .showDialogReturnCancelled();

        // On cancel nothing is printed, even if the model received partial input.
        if (cancelled) return;
        print(model);
    }

    @Action
    public void onShowLoginRememberPasswordPerformed(ActionEvent evt) {
        // Prefills the username "Jordan" and leaves the password null, so the user only types a
        // password.
        model = createLoginModelUsername();

        boolean cancelled = new LoginPaneBuilder()
            .owner(evt)
            .model(model)
            .rememberPasswordVisible(true)
            .showDialogReturnCancelled();

        if (cancelled) return;
        print(model);
    }

    @Action
    public void onShowLoginSupplementalInstructionPerformed(ActionEvent evt) {
        model = createLoginModelUsername();

        boolean cancelled = new LoginPaneBuilder()
            .owner(evt)
            .model(model)
            .supplementalInstructionText(FURTHER_INSTRUCTIONS)
            .showDialogReturnCancelled();

        if (cancelled) return;
        print(model);
    }

    @Action
    public void onShowLoginCustomizedPerformed(ActionEvent evt) {
        // Prefills username "Jordan" and password "secret" with rememberPassword set to true.
        model = createLoginModelAll();

        // The commit commands are listed explicitly: LOGIN first, then CANCEL.
        boolean cancelled = new LoginPaneBuilder()
            .owner(evt)
            .title("Oracle login")
            .mainInstructionText("Log in to the database")
            .commitCommands(CommandValue.LOGIN, CommandValue.CANCEL)
            .model(model)
            .showDialogReturnCancelled();

        if (cancelled) return;
        print(model);
    }

    @Action
    public void onShowLoginCustomLoginActionPerformed(ActionEvent evt) {
        model = createLoginModelAll();
        // Looks up the action declared by onLoginPerformed; the model field was assigned on the
        // line above, so that handler prints this dialog's model.
        javax.swing.Action loginAction = getAction("Login");

        // The looked-up action takes the place of the standard login command, so pressing it runs
        // onLoginPerformed.
        boolean cancelled = new LoginPaneBuilder()
            .owner(evt)
            .commitCommands(loginAction, CommandValue.CANCEL)
            .model(model)
            .showDialogReturnCancelled();

        if (cancelled) return;
        print(model);
    }

    @Action(
        text = "Custom View",
        longDescription = "Uses a custom model and content view."
    )
    public static void onShowLoginCustomViewPerformed(ActionEvent evt) {
        CustomLoginModel model = new CustomLoginModel();
        CustomLoginPane view = new CustomLoginPane(model);

        // The builder receives a prebuilt content component and no model; buildContent itself
        // creates and binds the fields.
        boolean cancelled = new LoginPaneBuilder()
            .owner(evt)
            .content(view.buildContent())
            .showDialogReturnCancelled();

        if (cancelled) return;
        // print takes a LoginModel, so only username and password are output, not the workgroup.
        print(model);
    }


    @Action(
        text="_Login"
    )
    public void onLoginPerformed(ActionEvent evt) {
        print(model);
        new MessagePaneBuilder()
            .owner(evt)
            .title("SQL Tools")
            .mainInstructionText("Login failed because there's no network connection")
            .supplementalInstructionText("Check your network settings and try again.")
            .showError();
    }

    // Helper Code
    // *****************************************************************

    public static final class CustomLoginModel extends LoginModel {

        // Names *************************************************************

        public static final String PROPERTY_WORKGROUP = "workgroup";

        // Instance Fields ***************************************************

        /**
         * Holds the user's workgroup.
         */
        private String workgroup;

        // Accessors *********************************************************

        public String getWorkgroup() {
            return workgroup;
        }

        public void setWorkgroup(String newValue) {
            // The old value is captured before overwriting so the change event can carry both old
            // and new values.
            String workgroup = this.workgroup;
            this.workgroup = newValue;
            firePropertyChange(PROPERTY_WORKGROUP, workgroup, newValue);
        }

    }

    /**
     * Adds a workgroup text field to the username and password fields inherited from LoginPane and
     * lays out all three.
     */
    public static final class CustomLoginPane extends LoginPane {

        private JTextField workgroupField;

        public CustomLoginPane(CustomLoginModel model) {
            super(model);
        }

        @Override
        protected void initComponents() {
            // The superclass runs first so the inherited username and password fields exist before
            // this class adds its own field.
            super.initComponents();

            JGComponentFactory factory = JGComponentFactory.getCurrent();

            workgroupField = factory.createTextField();
        }

        @Override
        protected void initBindings() {
            super.initBindings();

            BeanBinder binder = Binders.binderFor(model);
            // The property name "workgroup" equals PROPERTY_WORKGROUP and has to stay in step with
            // getWorkgroup and setWorkgroup.
            binder.bindProperty("workgroup").to(workgroupField); //$NON-NLS-1$
        }

        @Override
        protected JComponent buildContent() {
            // buildContent creates and binds the components itself, so each call produces fresh
            // fields and bindings.
            initComponents();
            initBindings();

            // Columns: label, gap, 75dlu field, and a growing filler; rows 2 and 4 are the gaps
            // between the three label/field pairs.
            return new FormBuilder()
                .columns("pref, $lcgap, 75dlu, 0:grow")
                .rows("p, $lg, p, $lg, p")

                .add("_User name:").xy(1, 1)
                .add(usernameField    ).xy(3, 1)

                .add("_Password:").xy(1, 3)
                .add(passwordField    ).xy(3, 3)

                .add("_Workgroup:").xy(1, 5)
                .add(workgroupField    ).xy(3, 5)

                .build();
                }
            }

    static private LoginModel createLoginModelEmpty() {
        return new LoginModel();
    }

    static private LoginModel createLoginModelUsername() {
        LoginModel model = new LoginModel("Jordan", null);
        return model;
    }

    static private LoginModel createLoginModelAll() {
        LoginModel model = new LoginModel("Jordan", "secret");
        model.setRememberPassword(true);
        return model;
    }

    /**
     * Both values go to standard output, the password in clear text.
     */
    static private void print(LoginModel model) {
        System.out.println("username=" + model.getUsername());
        System.out.println("password=" + model.getPassword());
    }

}
