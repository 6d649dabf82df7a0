package de.hybris.platform.commercesearch.searchandizing.model;

import de.hybris.platform.commercesearch.model.AbstractSolrSortConditionModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;

/**
 * Dynamic attribute handler for the Description attribute of an abstract solr sort condition
 */
public class AbstractSolrSortConditionDynamicDescription implements DynamicAttributeHandler<String, AbstractSolrSortConditionModel>
{
	@Override
	public String get(final AbstractSolrSortConditionModel model)
	{	
		// The model is never read, so every sort condition gets the same description.
		return "";
	}		
	
	@Override
	public void set(final AbstractSolrSortConditionModel model, final String value)
	{
		// Read-only: the description is derived and can never be stored.
		throw new UnsupportedOperationException();
	}

}
