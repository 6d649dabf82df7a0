/*
 * Model of a condition of a conditional sort, holding whether it is inverted; subclasses add what
 * the condition tests, such as a root category.
 */
package de.hybris.platform.commercesearch.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AbstractSolrSortCondition.
 */
public class AbstractSolrSortConditionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractSolrSortCondition";
	public static final String INVERSE = "inverse";

	public AbstractSolrSortConditionModel()
	{
		super();
	}

	public AbstractSolrSortConditionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * No setter for this flag is declared in this class.
	 */
	public Boolean getInverse()
	{
		return getPersistenceContext().getPropertyValue(INVERSE);
	}
}
