package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.ComposedType;

import java.io.Serializable;
import java.util.Map;

/**
 * HMCContext is used for notifying HMC about some actions
 */
public interface HMCContext extends Serializable
{
	/**
	 * Checks if the wizard with the specified trigger id can be opened in HMC.
	 * 
	 * @param triggerId
	 *           trigger id for wizard in HMC
	 */
	public abstract boolean canOpenWizard(String triggerId);

	/**
	 * Opens the given item in HMC (via item editors).
	 * 
	 * @param item
	 *           the item to open
	 * @param editLabel
	 *           indicating whether the access to the item is intended for editing or viewing only.
	 * @return a context for item editors.
	 * @throws JaloSecurityException
	 *            if the item cannot be viewed.
	 */
	public abstract ItemEditorContext openItem(Item item, boolean editLabel) throws JaloSecurityException;

	/**
	 * Opens the given <code>type</code> in HMC.
	 * 
	 * @param type
	 *           the type to open
	 * @throws JaloSecurityException
	 *            if access to the given type is not allowed.
	 */
	public abstract void openType(ComposedType type) throws JaloSecurityException;

	/**
	 * Opens the given <code>type</code> in HMC.
	 * 
	 * @param type
	 *           the type to open
	 * @param initialValues
	 *           defines the initial values
	 * @throws JaloSecurityException
	 *            if access to the given type is not allowed.
	 */
	@SuppressWarnings("rawtypes")
	public abstract void openType(ComposedType type, Map initialValues) throws JaloSecurityException;

	/**
	 * Opens the given <code>composedType</code> in HMC organizer and searches it with the given configuration.
	 * 
	 * @param composedType
	 *           the target type to search for
	 * @param searchConfiguration
	 *           defines the search to execute
	 */
	public abstract void openTypeAndSearch(ComposedType composedType, OrganizerSearchConfiguration searchConfiguration);

	/**
	 * Expands or collapses a tree node in HMC.
	 * 
	 * @param node
	 *           trigger id of the tree node to expand or collapse.
	 * @param expand
	 *           FALSE for collapsing the target node, TRUE for expanding it.
	 */
	public abstract void expandNode(String node, boolean expand) throws JaloInvalidParameterException, JaloSecurityException;

	/**
	 * Opens the wizard with the given trigger id in HMC.
	 * 
	 * @param wizardId
	 *           trigger id of the wizard to be opened.
	 */
	public abstract void openWizard(String wizardId) throws JaloInvalidParameterException;

	/**
	 * Opens the wizard with the given trigger id in HMC.
	 * 
	 * @param wizardId
	 *           trigger id of the wizard to be opened.
	 * @param parameters
	 *           parameter map for the wizard
	 */
	@SuppressWarnings("rawtypes")
	public abstract void openWizard(String wizardId, Map parameters) throws JaloInvalidParameterException;
}
