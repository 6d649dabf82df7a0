/*
 * Sort that extends SolrSortModel with an ordered list of conditions, each an
 * AbstractSolrSortConditionModel or a subtype.
 */
package de.hybris.platform.commercesearch.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.model.config.SolrSortModel;

import java.util.List;


/**
 * The model of the type ConditionalSolrSort.
 */
public class ConditionalSolrSortModel extends SolrSortModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ConditionalSolrSort";
	public static final String CONDITIONS = "conditions";

	public ConditionalSolrSortModel()
	{
		super();
	}

	public ConditionalSolrSortModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * A List, so conditions keep their order; only a getter is declared here.
	 */
	public List<AbstractSolrSortConditionModel> getConditions()
	{
		return getPersistenceContext().getPropertyValue(CONDITIONS);
	}
}
