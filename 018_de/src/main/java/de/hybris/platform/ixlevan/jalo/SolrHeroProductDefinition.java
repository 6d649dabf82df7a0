/*
 * Concrete jalo class with no members beyond GeneratedSolrHeroProductDefinition.
 */
package de.hybris.platform.ixlevan.jalo;

public class SolrHeroProductDefinition extends GeneratedSolrHeroProductDefinition
{
}
