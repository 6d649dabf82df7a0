/*
 * Bridges a service-layer model to the jalo catalog manager, which decides from the composed type
 * of the model's underlying item.
 */
package de.hybris.platform.catalog.impl;

import de.hybris.platform.catalog.CatalogTypeService;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import org.springframework.beans.factory.annotation.Required;


/**
 * Asks the catalog manager whether the type of the model's item is a catalog item type.
 */
public class DefaultCatalogTypeService implements CatalogTypeService
{
	private ModelService modelService;

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Override
	public boolean isCatalogVersionAwareModel(final ItemModel model)
	{
		// A null model is rejected here, before any conversion.
		ServicesUtil.validateParameterNotNullStandardMessage("model", model);
		// The manager checks the item's composed type for the catalogItemType flag and a catalog
		// version attribute qualifier.
		final Item item = modelService.getSource(model);
		return CatalogManager.getInstance().isCatalogItem(item);
	}
}
