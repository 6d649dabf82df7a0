package de.hybris.platform.ixlevan.jalo;

/**
 * The generated base of the jalo item of the type OtherFacetValueCountSolrFacetVisibilityRule.
 */
public abstract class GeneratedOtherFacetValueCountSolrFacetVisibilityRule extends FacetValueCountSolrFacetVisibilityRule
{
	private static final long serialVersionUID = 1L;
}
