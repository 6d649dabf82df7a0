package de.hybris.platform.ixlevan.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The generated base of the jalo item of the type SolrFacetReconfiguration.
 */
public abstract class GeneratedSolrFacetReconfiguration extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
