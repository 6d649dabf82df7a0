/*
 * Holds the coverage percentage of a facet visibility rule, an Integer property read and written
 * through the item's persistence context under COVERAGEPERCENTAGE; the rest of the rule comes from
 * the abstract superclass.
 */
package de.hybris.platform.commercesearch.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ValueCoverageSolrFacetVisibilityRule.
 */
public class ValueCoverageSolrFacetVisibilityRuleModel extends AbstractSolrFacetVisibilityRuleModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ValueCoverageSolrFacetVisibilityRule";
	public static final String COVERAGEPERCENTAGE = "coveragePercentage";

	public ValueCoverageSolrFacetVisibilityRuleModel()
	{
		super();
	}

	public ValueCoverageSolrFacetVisibilityRuleModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * A boxed Integer, so the property can hold null; nothing here limits a set value to the range
	 * 0 to 100.
	 */
	public Integer getCoveragePercentage()
	{
		return getPersistenceContext().getPropertyValue(COVERAGEPERCENTAGE);
	}

	public void setCoveragePercentage(final Integer value)
	{
		getPersistenceContext().setPropertyValue(COVERAGEPERCENTAGE, value);
	}
}
