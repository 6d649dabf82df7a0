package de.hybris.platform.solrfacetsearch.config;

import de.hybris.platform.commercesearch.enums.FacetSelectedState;
import de.hybris.platform.commercesearch.enums.FacetValueCountOperator;

import java.util.Set;


/**
 * A facet visibility rule that compares the number of values of the facet, counting those in the selected states, with a count.
 */
public class FacetValueCountSolrFacetVisibilityRuleData extends AbstractSolrFacetVisibilityRuleData
{
	private static final long serialVersionUID = 1L;

	private FacetValueCountOperator operator;
	private Integer count;
	private Set<FacetSelectedState> selectedStates;

	public FacetValueCountOperator getOperator()
	{
		return operator;
	}

	public void setOperator(final FacetValueCountOperator operator)
	{
		this.operator = operator;
	}

	public Integer getCount()
	{
		return count;
	}

	public void setCount(final Integer count)
	{
		this.count = count;
	}

	public Set<FacetSelectedState> getSelectedStates()
	{
		return selectedStates;
	}

	public void setSelectedStates(final Set<FacetSelectedState> selectedStates)
	{
		this.selectedStates = selectedStates;
	}
}
