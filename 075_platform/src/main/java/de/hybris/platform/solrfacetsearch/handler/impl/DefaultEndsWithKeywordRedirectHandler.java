/*
 * Matches when the query ends with the keyword; with ignoreCase both are lowercased first, so "Red
 * Shoes" ends with "SHOES".
 */
package de.hybris.platform.solrfacetsearch.handler.impl;

import de.hybris.platform.solrfacetsearch.handler.KeywordRedirectHandler;

public class DefaultEndsWithKeywordRedirectHandler implements KeywordRedirectHandler
{

	@Override
	public boolean keywordMatches(final String theQuery, final String keyword, final boolean ignoreCase)
	{
		if (ignoreCase)
		{
			return theQuery.toLowerCase().endsWith(keyword.toLowerCase());
		}

		return theQuery.endsWith(keyword);
	}

}
