package de.hybris.platform.cscockpit.services.search.meta;

import de.hybris.platform.cscockpit.model.data.DataObject;

import java.util.List;


/**
 * Adds meta data to the items that a search found, from what the search provider returned (PSR).
 */
public interface PostSearchMetaProcessor<E, PSR>
{
	void populateMetaData(List<DataObject<E>> items, PSR providerSearchResult);
}
