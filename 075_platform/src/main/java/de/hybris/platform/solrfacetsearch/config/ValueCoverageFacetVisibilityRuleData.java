package de.hybris.platform.solrfacetsearch.config;


/**
 * A facet visibility rule on the percentage of the results that the values of the facet cover.
 */
public class ValueCoverageFacetVisibilityRuleData extends AbstractSolrFacetVisibilityRuleData
{
	private static final long serialVersionUID = 1L;

	private Integer coveragePercentage;

	public Integer getCoveragePercentage()
	{
		return coveragePercentage;
	}

	public void setCoveragePercentage(final Integer coveragePercentage)
	{
		this.coveragePercentage = coveragePercentage;
	}
}
