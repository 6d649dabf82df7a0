package de.hybris.platform.lanrinex.jalo.redirect;

/**
 * The jalo item of the type SolrURIRedirect.
 */
public class SolrURIRedirect extends SolrAbstractKeywordRedirect
{
	private static final long serialVersionUID = 1L;
}
