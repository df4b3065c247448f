package com.jgoodies.demo.component;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.components.JGButton;

import javax.accessibility.AccessibleContext;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.UIManager;

/**
 * This class is a replacement for JButton and JGButton and extends the latter with a bean property
 * description and the feature to configure it from an Action's value "LongDescription".
 */
public final class SampleButton extends JGButton {
	public static final String PROPERTY_DESCRIPTION = "description";
	private static final String UI_CLASS_ID = "JSDL.SampleButtonUI";
	
	static {
		// Registers the UI delegate for the custom class ID once per class load, before any
		// instance asks UIManager for its UI.
		UIManager.put(UI_CLASS_ID, BasicSampleButtonUI.class.getName());
	}

    /**
     * This property holds the description of the SampleButton.
     */
    private String description;

	/**
	 * Creates a SampleButton configured with Action.
	 * <p>
	 * Note: The Action must not be null.
	 */
	public SampleButton(Action action) {
		// The null check runs before the super constructor, so a null action fails here instead of
		// inside JGButton.
		super(Preconditions.checkNotNull(action, "The action must not be null."));
		
	    // The button paints no content area, only rollover feedback.
	    setContentAreaFilled(false);
	    setRolloverEnabled(true);
	}
	
	/**
	 * Sets the text of the SampleButton.
	 * <p>
	 * Note: The String text must not be null, empty, or whitespace
	 */
	@Override
	public void setText(String newText) {
		// Blank text is rejected, so getText never yields a blank label once set through this
		// method.
		Preconditions.checkNotBlank(newText, "The SampleButton text must not be null, empty or whitespace.");
		
		super.setText(newText);
	}

    /**
     * Returns the SampleButton's description which can be <code>null</code>.
     * 
     * @return the SampleButton's description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the SampleButton's description.
     * This is a bean property.
     * <p>
     * Note: The description must not be null, empty or whitespace.
     * 
     * @param newDescription
     *            the SampleButton's description to be set
     */
    public void setDescription(String newDescription) {
		// A blank description fails here, and the old value is kept with no event fired.
		Preconditions.checkNotBlank(newDescription, "The SampleButton description must not be null, empty or whitespace.");

        String oldText = getDescription();
        description = newDescription;
        // Fires with the previous value so listeners see the change; equal old and new values fire
        // no event.
        firePropertyChange(PROPERTY_DESCRIPTION, oldText, newDescription);
    }

    /**
     * Configure the SampleButton from the properties from a given Action.
     * 
     * @param action
     *            the action to configure this button from
     */
    @Override
    protected void configurePropertiesFromAction(Action action) {
    	super.configurePropertiesFromAction(action);
	
        // An action without a long description, or a null action, yields null here, which
        // clears the description.
        String longDescription = (action == null) 
        		? null
        		: (String) action.getValue(Action.LONG_DESCRIPTION);
		String oldDescription = description;
		description = longDescription;
		firePropertyChange(PROPERTY_DESCRIPTION, oldDescription, longDescription);
    }
    
    /**
     * Returns the name of the UI class that implements the L&F for this component.
     * 
     * @return "JSDL.SampleButtonUI"
     * 
     * @see UIManager#getUI(javax.swing.JComponent)
     */
    @Override
    public String getUIClassID() {
        return UI_CLASS_ID;
    }
    
    /**
     * Gets the AccessibleContext associated with this SampleButton. 
     * For SampleButtons, the AccessibleContext takes the
     * form of an AccessibleSampleButton.
     * A new AccessibleSampleButton instance is created if necessary.
     *
     * @return an AccessibleSampleButton that serves as the
     *         AccessibleContext of this SampleButton
     */
    @Override
    public AccessibleContext getAccessibleContext() {
        // Created lazily and cached, so every call returns the same accessible context.
        if (accessibleContext == null) {
            accessibleContext = new AccessibleSampleButton();
        }
        return accessibleContext;
    }

    /**
     * This class implements accessibility support for the SampleButton compontent.
     */
    protected final class AccessibleSampleButton extends JButton.AccessibleJButton {

        protected AccessibleSampleButton() {
        	super();
        }

		/**
		 * Get the accessible name for this object. Defaults to this SampleButton's
		 * text, if set.
		 * 
		 * @return this SampleButton instance's name
		 */
		@Override
		public String getAccessibleName() {
			// An explicitly set accessible name wins; otherwise the visible text is the name.
			return accessibleName != null ? accessibleName : SampleButton.this.getText();
		}

		/**
		 * Get the accessible description for this object. It returns the text of the 
		 * description property for this SampleButton instance, by default.
		 * 
		 * @return the accessibleDescription property for this object.
		 */
		@Override
		public String getAccessibleDescription() {
			// An explicitly set accessible description wins; otherwise the description property is
			// used, which may be null.
			return accessibleDescription != null ? accessibleDescription : SampleButton.this.getDescription();
		}
    }
}
