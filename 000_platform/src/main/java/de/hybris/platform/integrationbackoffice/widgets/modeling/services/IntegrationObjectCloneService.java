package de.hybris.platform.integrationbackoffice.widgets.modeling.services;

import de.hybris.platform.integrationservices.model.IntegrationObjectModel;


/**
 * Clones integration objects.
 */
public interface IntegrationObjectCloneService
{
	/**
	 * @return a new object (not saved) of the code, of the original's direction, with copies of its classes and their
	 *         attributes (an attribute returning a class of the original returns its copy)
	 */
	IntegrationObjectModel cloneIntegrationObject(String code, IntegrationObjectModel original);
}
