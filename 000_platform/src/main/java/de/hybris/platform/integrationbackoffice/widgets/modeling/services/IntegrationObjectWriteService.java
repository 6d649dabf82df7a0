package de.hybris.platform.integrationbackoffice.widgets.modeling.services;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.integrationbackoffice.widgets.modals.data.CreateIntegrationObjectClassModalData;
import de.hybris.platform.integrationbackoffice.widgets.modals.data.CreateIntegrationObjectModalData;
import de.hybris.platform.integrationbackoffice.widgets.modals.data.CreateVirtualAttributeModalData;
import de.hybris.platform.integrationservices.model.IntegrationObjectModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectVirtualAttributeDescriptorModel;

import java.util.Collection;


/**
 * Makes, saves and removes the integration objects of the integration back office.
 */
public interface IntegrationObjectWriteService
{
	/**
	 * @return a new object (not saved) of the modal's name and direction, without classes
	 */
	IntegrationObjectModel createEmptyIntegrationObject(CreateIntegrationObjectModalData data);

	/**
	 * @return a new object (not saved) of the modal's name, of the default direction, without classes
	 */
	IntegrationObjectModel createEmptyIntegrationObject(CreateIntegrationObjectClassModalData data);

	/**
	 * Saves the object with its classes and their attributes, and removes the classes it had before and no longer has.
	 */
	void persistIntegrationObject(IntegrationObjectModel integrationObject);

	/**
	 * Removes the object with its classes and their attributes.
	 */
	void deleteIntegrationObject(IntegrationObjectModel integrationObject);

	/**
	 * Saves the items (an object, its classes, ...) together.
	 */
	void persistIORelatedItems(Collection<? extends ItemModel> items);

	/**
	 * @return the descriptor that the modal gives: a new one, saved, of its code, logic location and type; else the
	 *         existing one of its code
	 * @throws IllegalArgumentException
	 *            if an existing descriptor is meant and there is none of the code
	 */
	IntegrationObjectVirtualAttributeDescriptorModel persistVirtualAttributeDescriptor(CreateVirtualAttributeModalData data);
}
