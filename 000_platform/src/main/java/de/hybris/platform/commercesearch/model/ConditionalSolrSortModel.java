package de.hybris.platform.commercesearch.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;


/**
 * The model of the type ConditionalSolrSort.
 */
public class ConditionalSolrSortModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ConditionalSolrSort";
	public static final String VISIBLE = "visible";
	public static final String CODE = "code";
	public static final String INDEXEDTYPE = "indexedType";

	public ConditionalSolrSortModel()
	{
		super();
	}

	public ConditionalSolrSortModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Boolean getVisible()
	{
		return getPersistenceContext().getPropertyValue(VISIBLE);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public SolrIndexedTypeModel getIndexedType()
	{
		return getPersistenceContext().getPropertyValue(INDEXEDTYPE);
	}
}
