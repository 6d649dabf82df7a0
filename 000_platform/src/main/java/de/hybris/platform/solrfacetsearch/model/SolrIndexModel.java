/*
 * Reads the qualifier of a stored SolrIndex item from the persistence context under the QUALIFIER
 * key. The class declares a reader for this attribute but no writer.
 */
package de.hybris.platform.solrfacetsearch.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SolrIndex.
 */
public class SolrIndexModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrIndex";
	public static final String QUALIFIER = "qualifier";

	public SolrIndexModel()
	{
		super();
	}

	public SolrIndexModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getQualifier()
	{
		return getPersistenceContext().getPropertyValue(QUALIFIER);
	}
}
