/*
 * Concrete jalo class adding nothing to GeneratedValueCoverageSolrFacetVisibilityRule's behaviour.
 */
package de.hybris.platform.ixlevan.jalo;

public class ValueCoverageSolrFacetVisibilityRule extends GeneratedValueCoverageSolrFacetVisibilityRule
{
}
