/*
 * Abstract subclass of GeneratedAbstractSolrFacetVisibilityRule with no members; every behaviour
 * is inherited.
 */
package de.hybris.platform.ixlevan.jalo;

@SuppressWarnings("unused")
public abstract class AbstractSolrFacetVisibilityRule extends GeneratedAbstractSolrFacetVisibilityRule
{
}
