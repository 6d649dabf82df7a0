package de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.exceptions;

/**
 * Thrown where no facet search configuration applies to the current session.
 */
public class NoValidSolrConfigException extends Exception
{
	private static final long serialVersionUID = 1L;

	public NoValidSolrConfigException(final String message)
	{
		super(message);
	}
}
