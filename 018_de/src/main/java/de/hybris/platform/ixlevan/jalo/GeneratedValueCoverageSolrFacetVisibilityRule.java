package de.hybris.platform.ixlevan.jalo;

/**
 * The generated base of the jalo item of the type ValueCoverageSolrFacetVisibilityRule.
 */
public abstract class GeneratedValueCoverageSolrFacetVisibilityRule extends AbstractSolrFacetVisibilityRule
{
	private static final long serialVersionUID = 1L;
}
