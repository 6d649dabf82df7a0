/*
 * Non-abstract subclass of GeneratedCategorySelectedSolrFacetVisibilityRule adding no members;
 * behaviour is entirely inherited.
 */
package de.hybris.platform.ixlevan.jalo;

@SuppressWarnings("unused")
public class CategorySelectedSolrFacetVisibilityRule extends GeneratedCategorySelectedSolrFacetVisibilityRule
{
}
