package de.hybris.platform.cscockpit.services.search;

/**
 * Runs search commands of one kind for items of one type.
 */
public interface CsSearchService<SC extends CsSearchCommand, E>
{
	/**
	 * @return the page of the results that the pageable asks for
	 * @throws SearchException
	 *            if the search can't run
	 */
	CsSearchResult<SC, E> search(SC searchCommand, Pageable pageable) throws SearchException;
}
