/*
 * Model of a facet visibility rule: its code, its name, the indexed property it refers to and a
 * condition of OR, AND or NOT. Each accessor reads or writes one property in the item's
 * persistence context under the key held by the matching constant, so a constant and its getter
 * and setter must stay in step. Subclasses add what the rule tests, such as selected categories or
 * a count of facet values.
 */
package de.hybris.platform.commercesearch.model;

import de.hybris.platform.commercesearch.enums.FacetVisibilityRuleCondition;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;


/**
 * The model of the type AbstractSolrFacetVisibilityRule.
 */
public class AbstractSolrFacetVisibilityRuleModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractSolrFacetVisibilityRule";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String CONDITION = "condition";
	public static final String FACET = "facet";

	public AbstractSolrFacetVisibilityRuleModel()
	{
		super();
	}

	/**
	 * Takes the item context that backs every property read and write below.
	 */
	public AbstractSolrFacetVisibilityRuleModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	public FacetVisibilityRuleCondition getCondition()
	{
		return getPersistenceContext().getPropertyValue(CONDITION);
	}

	public void setCondition(final FacetVisibilityRuleCondition value)
	{
		getPersistenceContext().setPropertyValue(CONDITION, value);
	}

	public SolrIndexedPropertyModel getFacet()
	{
		return getPersistenceContext().getPropertyValue(FACET);
	}

	public void setFacet(final SolrIndexedPropertyModel value)
	{
		getPersistenceContext().setPropertyValue(FACET, value);
	}
}
