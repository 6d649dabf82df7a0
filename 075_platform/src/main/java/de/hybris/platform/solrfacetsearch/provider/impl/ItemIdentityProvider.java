package de.hybris.platform.solrfacetsearch.provider.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.provider.IdentityProvider;


/**
 * Identifies the index document of an item by the item's PK, which is unique across catalog versions.
 */
public class ItemIdentityProvider implements IdentityProvider<ItemModel>
{
	@Override
	public String getIdentifier(final IndexConfig indexConfig, final ItemModel model)
	{
		return model.getPk().toString();
	}
}
