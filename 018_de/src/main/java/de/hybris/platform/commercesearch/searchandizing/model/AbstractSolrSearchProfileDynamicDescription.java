package de.hybris.platform.commercesearch.searchandizing.model;

import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;

/**
 * Dynamic attribute handler for the Description attribute of an abstract solr search profile
 */
public class AbstractSolrSearchProfileDynamicDescription implements DynamicAttributeHandler<String, AbstractSolrSearchProfileModel>
{
	@Override
	public String get(final AbstractSolrSearchProfileModel model)
	{	
		// The model is never read, so every profile gets the same description.
		return "";
	}		
	
	@Override
	public void set(final AbstractSolrSearchProfileModel model, final String value)
	{
		// Read-only: the description is derived and can never be stored.
		throw new UnsupportedOperationException();
	}

}
