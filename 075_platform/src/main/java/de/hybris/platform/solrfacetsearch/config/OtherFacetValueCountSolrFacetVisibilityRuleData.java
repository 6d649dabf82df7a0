package de.hybris.platform.solrfacetsearch.config;

import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;


/**
 * A facet visibility rule that counts the values of another facet.
 */
public class OtherFacetValueCountSolrFacetVisibilityRuleData extends FacetValueCountSolrFacetVisibilityRuleData
{
	private static final long serialVersionUID = 1L;

	private SolrIndexedPropertyModel otherFacet;

	public SolrIndexedPropertyModel getOtherFacet()
	{
		return otherFacet;
	}

	public void setOtherFacet(final SolrIndexedPropertyModel otherFacet)
	{
		this.otherFacet = otherFacet;
	}
}
