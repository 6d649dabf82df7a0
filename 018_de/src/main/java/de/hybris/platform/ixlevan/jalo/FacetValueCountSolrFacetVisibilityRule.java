/*
 * Non-abstract subclass of GeneratedFacetValueCountSolrFacetVisibilityRule with no members; all
 * behaviour is inherited.
 */
package de.hybris.platform.ixlevan.jalo;

@SuppressWarnings("unused")
public class FacetValueCountSolrFacetVisibilityRule extends GeneratedFacetValueCountSolrFacetVisibilityRule
{
}
