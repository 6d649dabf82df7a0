package de.hybris.platform.ixlevan.jalo;

/**
 * The generated base of the jalo item of the type CategorySelectedSolrFacetVisibilityRule.
 */
public abstract class GeneratedCategorySelectedSolrFacetVisibilityRule extends AbstractSolrFacetVisibilityRule
{
	private static final long serialVersionUID = 1L;
}
