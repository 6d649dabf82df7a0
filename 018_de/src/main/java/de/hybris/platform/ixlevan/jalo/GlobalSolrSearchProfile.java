/*
 * Concrete jalo class with no members beyond GeneratedGlobalSolrSearchProfile.
 */
package de.hybris.platform.ixlevan.jalo;

public class GlobalSolrSearchProfile extends GeneratedGlobalSolrSearchProfile
{
}
