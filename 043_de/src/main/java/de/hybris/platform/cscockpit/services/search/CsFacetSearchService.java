package de.hybris.platform.cscockpit.services.search;

/**
 * Search service whose results come with the facets that narrow them further.
 */
public interface CsFacetSearchService<SC extends CsFacetSearchCommand, E> extends CsSearchService<SC, E>
{
	@Override
	CsFacetSearchResult<SC, E> search(SC searchCommand, Pageable pageable) throws SearchException;
}
