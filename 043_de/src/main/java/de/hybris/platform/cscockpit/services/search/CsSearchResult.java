package de.hybris.platform.cscockpit.services.search;

import de.hybris.platform.cscockpit.model.data.DataObject;

import java.util.List;


/**
 * One page of the results of a search command, with what it takes to page and sort on.
 */
public interface CsSearchResult<SC extends CsSearchCommand, E>
{
	/**
	 * @return the command that was run (the service may have changed the one asked for)
	 */
	SC getSearchCommand();

	/**
	 * @return the page that was returned
	 */
	Pageable getPageable();

	List<DataObject<E>> getResult();

	/**
	 * @return the count of the results of every page
	 */
	long getTotalResultCount();

	int getTotalPages();

	List<CsSort> getAvailableSorts();
}
