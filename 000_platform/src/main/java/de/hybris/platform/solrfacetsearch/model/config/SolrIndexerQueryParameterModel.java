/*
 * Holds one name and value pair of String attributes, as listed by
 * SolrIndexerQueryModel.getSolrIndexerQueryParameters. Both are read through the persistence
 * context, and this class offers no setters.
 */
package de.hybris.platform.solrfacetsearch.model.config;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SolrIndexerQueryParameter.
 */
public class SolrIndexerQueryParameterModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrIndexerQueryParameter";
	public static final String NAME = "name";
	public static final String VALUE = "value";

	public SolrIndexerQueryParameterModel()
	{
		super();
	}

	public SolrIndexerQueryParameterModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	/**
	 * The value stays a String, so any conversion is left to the caller.
	 */
	public String getValue()
	{
		return getPersistenceContext().getPropertyValue(VALUE);
	}
}
