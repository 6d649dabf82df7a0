package de.hybris.platform.cscockpit.services.search.generic.query;

import de.hybris.platform.cscockpit.services.search.CsSearchCommand;
import de.hybris.platform.cscockpit.services.search.CsSearchQueryBuilder;
import de.hybris.platform.cscockpit.services.search.CsSort;
import de.hybris.platform.cscockpit.services.search.Pageable;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.Collections;
import java.util.List;


/**
 * Translates a search command into a flexible search query: the sub class builds the query of every result, this base
 * narrows it to the page asked for. The results come in the query's own order.
 */
public abstract class AbstractCsFlexibleSearchQueryBuilder<SC extends CsSearchCommand> implements
		CsSearchQueryBuilder<SC, FlexibleSearchQuery>
{
	@Override
	public FlexibleSearchQuery translateQuery(final SC command, final Pageable pageable)
	{
		final FlexibleSearchQuery query = buildFlexibleSearchQuery(command);
		if (pageable != null && pageable.getPageSize() > 0)
		{
			query.setStart(pageable.getPageNumber() * pageable.getPageSize());
			query.setCount(pageable.getPageSize());
		}
		query.setNeedTotal(true);
		return query;
	}

	@Override
	public List<CsSort> getAvailableSorts()
	{
		return Collections.emptyList();
	}

	/**
	 * @return the query of the command, of every result
	 */
	protected abstract FlexibleSearchQuery buildFlexibleSearchQuery(SC command);
}
