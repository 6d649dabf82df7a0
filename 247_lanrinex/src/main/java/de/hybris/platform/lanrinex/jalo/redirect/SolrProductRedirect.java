package de.hybris.platform.lanrinex.jalo.redirect;

/**
 * The jalo item of the type SolrProductRedirect.
 */
public class SolrProductRedirect extends SolrAbstractKeywordRedirect
{
	private static final long serialVersionUID = 1L;
}
