/*
 * Concrete jalo class adding nothing to GeneratedOtherFacetValueCountSolrFacetVisibilityRule's
 * behaviour.
 */
package de.hybris.platform.ixlevan.jalo;

public class OtherFacetValueCountSolrFacetVisibilityRule extends GeneratedOtherFacetValueCountSolrFacetVisibilityRule
{
}
