/*
 * Concrete class whose behaviour comes entirely from the abstract GeneratedSolrBoostRule.
 */
package de.hybris.platform.ixlevan.jalo;

public class SolrBoostRule extends GeneratedSolrBoostRule
{
}
