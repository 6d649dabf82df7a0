/*
 * Runs a search command by having the injected query builder translate it into a flexible search
 * query for one page, then running that query on the injected flexible search service. The found
 * items, their total count, the page used and the builder's sorts are packed into one result. Both
 * collaborators must be set before search is called.
 */
package de.hybris.platform.cscockpit.services.search.generic;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.cscockpit.services.search.CsSearchCommand;
import de.hybris.platform.cscockpit.services.search.CsSearchQueryBuilder;
import de.hybris.platform.cscockpit.services.search.CsSearchResult;
import de.hybris.platform.cscockpit.services.search.CsSearchService;
import de.hybris.platform.cscockpit.services.search.Pageable;
import de.hybris.platform.cscockpit.services.search.SearchException;
import de.hybris.platform.cscockpit.services.search.impl.AbstractCsSearchService;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsSearchResult;
import de.hybris.platform.cscockpit.services.search.impl.DefaultPageable;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import org.springframework.beans.factory.annotation.Required;


/**
 * Runs a search command as the flexible search query that its query builder makes of it, one page at a time.
 */
public class DefaultCsFlexibleSearchService<SC extends CsSearchCommand, E extends ItemModel> extends
		AbstractCsSearchService<E, SearchResult<E>> implements CsSearchService<SC, E>
{
	private FlexibleSearchService flexibleSearchService;
	private CsSearchQueryBuilder<SC, FlexibleSearchQuery> flexibleSearchQueryBuilder;

	@Override
	public CsSearchResult<SC, E> search(final SC searchCommand, final Pageable pageable) throws SearchException
	{
		// A null command fails here with a checked exception instead of reaching the query
		// builder.
		if (searchCommand == null)
		{
			throw new SearchException("no search command");
		}
		// The page is copied into a new DefaultPageable, and a null pageable becomes one made by
		// the no-argument constructor. The same object goes to the builder and onto the result, so
		// the result reports the page that was queried.
		final DefaultPageable page = pageable == null ? new DefaultPageable() : new DefaultPageable(pageable.getPageNumber(),
				pageable.getPageSize(), pageable.getSort());
		final SearchResult<E> searchResult = getFlexibleSearchService().search(
				getFlexibleSearchQueryBuilder().translateQuery(searchCommand, page));
		final DefaultCsSearchResult<SC, E> result = new DefaultCsSearchResult<SC, E>();
		result.setSearchCommand(searchCommand);
		result.setPageable(page);
		// The base class's createResultMetaData wraps each found item, and it also gets the whole
		// search result.
		result.setResult(createResultMetaData(searchResult.getResult(), searchResult));
		// This counts every match the flexible search reports, not only this page's items.
		result.setTotalResultCount(searchResult.getTotalCount());
		// The sorts come from the builder, not from the search result.
		result.setAvailableSorts(getFlexibleSearchQueryBuilder().getAvailableSorts());
		return result;
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	protected CsSearchQueryBuilder<SC, FlexibleSearchQuery> getFlexibleSearchQueryBuilder()
	{
		return flexibleSearchQueryBuilder;
	}

	@Required
	public void setFlexibleSearchQueryBuilder(final CsSearchQueryBuilder<SC, FlexibleSearchQuery> flexibleSearchQueryBuilder)
	{
		this.flexibleSearchQueryBuilder = flexibleSearchQueryBuilder;
	}
}
