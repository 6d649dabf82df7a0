package de.hybris.platform.ixlevan.jalo;

/**
 * The generated base of the jalo item of the type FacetValueCountSolrFacetVisibilityRule.
 */
public abstract class GeneratedFacetValueCountSolrFacetVisibilityRule extends AbstractSolrFacetVisibilityRule
{
	private static final long serialVersionUID = 1L;
}
