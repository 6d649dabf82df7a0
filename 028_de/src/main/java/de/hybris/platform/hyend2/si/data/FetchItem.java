package de.hybris.platform.hyend2.si.data;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ModelService;

/**
 *
 *
 *         class for retrieving item from db
 *
 */
public class FetchItem
{

	private ModelService modelService;

	/**
	 * retrieves item from database
	 *
	 * @param id PK of the item as string
	 * @return the item
	 */
	public ItemModel fetch(final String id)
	{
		// The id must be the string form of a PK, since it is parsed before the model service
		// lookup.
		return modelService.get(PK.parse(id));
	}

	/**
	 * model service spring injected
	 *
	 * @param modelService
	 */
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

}
