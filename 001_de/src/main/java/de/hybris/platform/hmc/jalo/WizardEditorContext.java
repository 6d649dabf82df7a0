package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.JaloInvalidParameterException;

import java.util.Collection;
import java.util.List;

/**
 * Provides editor context of the HMC for wizards.
 */
public interface WizardEditorContext extends ItemEditorContext
{

	/**
	 * Signals that all fields must be reloaded from item before editor is opened again.
	 */
	public void reloadAllFields();

	/**
	 * Signals that the field with given name must be reloaded from item before editor is opened again.
	 */
	public void reloadField(final String qualifier);

	/**
	 * Signals that the fields with given name must be reloaded from item before editor is opened again.
	 */
	public void reloadFields(final Collection qualifiers);

	/**
	 * Reads the current selected value(s) of a field with given field name. Initially there are no selected values.
	 */
	public List getSelectedValues(final String qualifier) throws JaloInvalidParameterException;

	/**
	 * Sets the current selected value(s) of a field with given field name.
	 */
	public void setSelectedValues(final String qualifier, final List selectedValues) throws JaloInvalidParameterException;

	/**
	 * Hides a editor field with given name.
	 */
	public void hideField(final String qualifier) throws JaloInvalidParameterException;

	/**
	 * Makes a hidden editor field visible again.
	 */
	public void showField(final String qualifier) throws JaloInvalidParameterException;

	/**
	 * Hides a editor tab with given name.
	 */
	public void hideTab(final String qualifier) throws JaloInvalidParameterException;

	/**
	 * Makes a hidden editor tab visible again.
	 */
	public void showTab(final String qualifier);

	/**
	 * Hides a button with given name.
	 */
	public void hideButton(final String buttonName);

	/**
	 * Makes a hidden button visible again.
	 */
	public void showButton(final String buttonName);

	/**
	 * Enables a button with given name.
	 */
	public void enableButton(final String buttonName);

	/**
	 * Disables a button with given name.
	 */
	public void disableButton(final String buttonName);

	/**
	 * Changes a button with given name.
	 */
	public void setButtonLabel(final String buttonName, final String newText);

	/**
	 * Changes the refresh interval of a status tab.
	 */
	public void setRefreshInterval(final int seconds);

	/**
	 * Activates and deactivates the processing mode. During being in the processing mode no buttons are available and
	 * the status tab is highlighted.
	 */
	public void setProcessingMode(final boolean active);

	/**
	 * Updates the status information of the status panel.
	 */
	public void setStatus(final String statusMessage, final int percentProcessingDone, final boolean explicitFinished);

	/**
	 * Shows a information message on the information tab and highlights it.
	 */
	public void showInfoTab(final String message);

	/**
	 * Shows a error message on the error tab and highlights it.
	 */
	public void showErrorTab(final String message);

	/**
	 * Shows a summary message on the summary tab and highlights it.
	 */
	public void showSummaryTab(final String message);

	/**
	 * Shows a information message at the title of the info panel.
	 */
	public void showInfoMessage(final String message);

	/**
	 * Shows a error message at the title of the info panel.
	 */
	public void showErrorMessage(final String message);


}
