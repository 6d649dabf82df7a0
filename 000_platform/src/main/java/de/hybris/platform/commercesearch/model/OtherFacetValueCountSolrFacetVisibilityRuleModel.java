/*
 * Count rule that names a second indexed property, otherFacet, next to the inherited facet,
 * operator, count and selected states.
 */
package de.hybris.platform.commercesearch.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;


/**
 * The model of the type OtherFacetValueCountSolrFacetVisibilityRule.
 */
public class OtherFacetValueCountSolrFacetVisibilityRuleModel extends FacetValueCountSolrFacetVisibilityRuleModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OtherFacetValueCountSolrFacetVisibilityRule";
	public static final String OTHERFACET = "otherFacet";

	public OtherFacetValueCountSolrFacetVisibilityRuleModel()
	{
		super();
	}

	public OtherFacetValueCountSolrFacetVisibilityRuleModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Uses its own key apart from the inherited FACET, so this property and the rule's own facet
	 * can point at different indexed properties.
	 */
	public SolrIndexedPropertyModel getOtherFacet()
	{
		return getPersistenceContext().getPropertyValue(OTHERFACET);
	}

	public void setOtherFacet(final SolrIndexedPropertyModel value)
	{
		getPersistenceContext().setPropertyValue(OTHERFACET, value);
	}
}
