package de.hybris.platform.cscockpit.services.search;

import java.util.List;


/**
 * Translates a search command into the query (Q) of a search provider.
 */
public interface CsSearchQueryBuilder<SC extends CsSearchCommand, Q>
{
	/**
	 * @return the query of the command for the page that the pageable asks for
	 */
	Q translateQuery(SC command, Pageable pageable);

	/**
	 * @return the orders that the queries' results can be sorted in
	 */
	List<CsSort> getAvailableSorts();
}
