package de.hybris.platform.solrfacetsearch.handler;

/**
 * Decides whether a search query matches a redirect keyword. Implementations differ in where the
 * keyword must occur.
 */
public interface KeywordRedirectHandler
{

	/**
	 * Checks if the following keyword matches.
	 *
	 * @param theQuery
	 * 		the query
	 * @param keyword
	 * 		the keyword
	 * @param ignoreCase
	 * 		whether to ignore the case
	 * @return true if the query is matching the keyword
	 */
	boolean keywordMatches(String theQuery, String keyword, boolean ignoreCase);

}
