package de.hybris.platform.genericsearch;

import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.search.SearchResult;


/**
 * Runs a generic query of the service layer: the items (as models) that match its type and conditions.
 */
public interface GenericSearchService
{
	<T extends ItemModel> SearchResult<T> search(GenericQuery query);
}
