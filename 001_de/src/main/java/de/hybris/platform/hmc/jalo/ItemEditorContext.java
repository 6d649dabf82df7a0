package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.List;
import java.util.Set;

/**
 * Provides editor context of the HMC.
 */
public interface ItemEditorContext extends HMCContext
{
	/**
	 * Provides the type of item currently edited.
	 */
	public ComposedType getItemType();

	/**
	 * Provides a set of all qualifiers of all editor fields.
	 */
	public Set getEditorFields();

	/**
	 * Reads the current value of a field with given field name.
	 */
	public Object getCurrentValue(final String qualifier) throws JaloInvalidParameterException;

	/**
	 * Sets the current value of a field with given field name. If the new value is not 'equals' to the
	 * 'getInitialValue(qualifier)' the value is flagged as changed.
	 */
	public void setCurrentValue(final String qualifier, final Object newValue) throws JaloInvalidParameterException;

	/**
	 * Sets the initial value of a field with given field name. This method is only needed if an initial value of a
	 * JaloOnlyItem must be set.
	 */
	public void setInitialValue(final String qualifier, final Object initialValue) throws JaloInvalidParameterException;

	/**
	 * Sets the editable flag of a field with given name.
	 */
	public void setEditable(final String qualifier, final boolean editable) throws JaloInvalidParameterException;

	/**
	 * Queries if a field is editable.
	 * 
	 * @return <code>true</code> if the field is editable or <code>false</code> if the user is not allowed to change the
	 *         value of the field.
	 */
	public boolean isEditable(final String qualifier) throws JaloInvalidParameterException;

	/**
	 * Sets the optional flag of a field. If the field is marked as not optional ( <code>false</code>) a non-empty value
	 * must be present. Typically empty value is an empty String ("") or a <code>null</code> value but if a field
	 * supports another type of value this can be an instance of a subclass of the supported value.
	 */
	public void setOptional(final String qualifier, final boolean optional) throws JaloInvalidParameterException;

	/**
	 * Queries the optional flag of a field. If the field is marked as not optional ( <code>false</code>) a non-empty
	 * value must be present. Typically empty value is an empty String ("") or a <code>null</code> value but if a field
	 * supports another type of value this can be an instance of a subclass of the supported value.
	 */
	public boolean isOptional(final String qualifier) throws JaloInvalidParameterException;

	/**
	 * Changes the description of a field. Every field can have an individual description.
	 */
	public void setDescription(final String qualifier, final String description) throws JaloInvalidParameterException;

	/**
	 * Queries for the description of a field. Every field can have an individual description.
	 */
	public String getDescription(final String qualifier) throws JaloInvalidParameterException;

	/**
	 * Marks a field containing an error with an error message.
	 */
	public void showError(final String qualifier, final String errorMessage) throws JaloInvalidParameterException;

	/**
	 * Removes the error message of a field.
	 */
	public void clearError(final String qualifier) throws JaloInvalidParameterException;

	/**
	 * Removes the error messages of all fields.
	 */
	public void clearAllErrors();

	/**
	 * Provides the name of the currently shown tab.
	 */
	public String getCurrentTab();

	/**
	 * Simulates the clicking on the next button (if present).
	 */
	public void nextTab();

	/**
	 * Simulates the clicking on the back button (if present).
	 */
	public void previousTab();

	/**
	 * Shows the tab with the given name.
	 */
	public void setCurrentTab(final String name) throws JaloInvalidParameterException;

	/**
	 * Sets a message to display in the info Tab.
	 */
	public void postInfoMessage(final String message);

	/**
	 * Returns all pending Information Messages of this cockpit.
	 */
	public List getPendingInfoMessages();

	/**
	 * Removes a info message by given Id.
	 */
	public void removeInfoMessage(final int messageId) throws JaloInvalidParameterException;

	/**
	 * Clears all pending informational messages.
	 */
	public void clearAllInfoMessages();

	/**
	 * Closes the editor.
	 */
	public void close();

}
