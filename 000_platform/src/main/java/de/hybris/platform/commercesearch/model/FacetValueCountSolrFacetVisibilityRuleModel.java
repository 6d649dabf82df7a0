/*
 * Visibility rule that holds an operator of GREATER_THAN or LESS_THAN, a count, and the facet
 * selected states it applies to. These values are kept in the persistence context under the three
 * constants below, next to the base rule's code, name, condition and facet.
 */
package de.hybris.platform.commercesearch.model;

import de.hybris.platform.commercesearch.enums.FacetSelectedState;
import de.hybris.platform.commercesearch.enums.FacetValueCountOperator;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * The model of the type FacetValueCountSolrFacetVisibilityRule.
 */
public class FacetValueCountSolrFacetVisibilityRuleModel extends AbstractSolrFacetVisibilityRuleModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "FacetValueCountSolrFacetVisibilityRule";
	public static final String OPERATOR = "operator";
	public static final String COUNT = "count";
	public static final String SELECTEDSTATES = "selectedStates";

	public FacetValueCountSolrFacetVisibilityRuleModel()
	{
		super();
	}

	public FacetValueCountSolrFacetVisibilityRuleModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public FacetValueCountOperator getOperator()
	{
		return getPersistenceContext().getPropertyValue(OPERATOR);
	}

	public void setOperator(final FacetValueCountOperator value)
	{
		getPersistenceContext().setPropertyValue(OPERATOR, value);
	}

	public Integer getCount()
	{
		return getPersistenceContext().getPropertyValue(COUNT);
	}

	public void setCount(final Integer value)
	{
		getPersistenceContext().setPropertyValue(COUNT, value);
	}

	/**
	 * A Set of cached enum values, and each code maps to one instance, so SELECTED and UNSELECTED
	 * can each appear at most once.
	 */
	public Set<FacetSelectedState> getSelectedStates()
	{
		return getPersistenceContext().getPropertyValue(SELECTEDSTATES);
	}

	public void setSelectedStates(final Set<FacetSelectedState> value)
	{
		getPersistenceContext().setPropertyValue(SELECTEDSTATES, value);
	}
}
