package de.hybris.platform.hmc.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.exceptions.ModelNotFoundException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.core.Response;


/**
 * An entry of the administration console's history of the item above it (an item of the type HMCHistoryEntry whose
 * referencedItem is that item), addressed by its PK below .../hmchistoryentries. Without that type in the type system
 * every key names none.
 */
public class HMCHistoryEntryResource extends AbstractYResource<ItemModel>
{
	private static final String HMC_HISTORY_ENTRY = "HMCHistoryEntry";
	private static final String REFERENCED_ITEM = "referencedItem";

	public HMCHistoryEntryResource()
	{
		super(HMC_HISTORY_ENTRY);
	}

	@GET
	public Response getHMCHistoryEntry()
	{
		return createGetResponse().build();
	}

	@DELETE
	public Response deleteHMCHistoryEntry()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected ItemModel readResource(final String resourceId)
	{
		final ModelService modelService = serviceLocator.getModelService();
		final ItemModel entry = modelService.get(PK.parse(resourceId));
		final Object item = getOwner();
		if (!serviceLocator.getTypeService().isAssignableFrom(HMC_HISTORY_ENTRY, modelService.getModelType(entry))
				|| (item != null && !item.equals(modelService.getAttributeValue(entry, REFERENCED_ITEM))))
		{
			throw new ModelNotFoundException("no history entry " + resourceId + " of " + item);
		}
		return entry;
	}
}
