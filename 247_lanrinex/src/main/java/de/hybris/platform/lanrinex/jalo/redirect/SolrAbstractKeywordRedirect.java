package de.hybris.platform.lanrinex.jalo.redirect;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type SolrAbstractKeywordRedirect.
 */
public class SolrAbstractKeywordRedirect extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
