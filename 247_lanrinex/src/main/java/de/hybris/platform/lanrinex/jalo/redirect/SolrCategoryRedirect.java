package de.hybris.platform.lanrinex.jalo.redirect;

/**
 * The jalo item of the type SolrCategoryRedirect.
 */
public class SolrCategoryRedirect extends SolrAbstractKeywordRedirect
{
	private static final long serialVersionUID = 1L;
}
