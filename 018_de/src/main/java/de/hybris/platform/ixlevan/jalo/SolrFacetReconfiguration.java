/*
 * Concrete jalo class with no members beyond GeneratedSolrFacetReconfiguration.
 */
package de.hybris.platform.ixlevan.jalo;

public class SolrFacetReconfiguration extends GeneratedSolrFacetReconfiguration
{
}
