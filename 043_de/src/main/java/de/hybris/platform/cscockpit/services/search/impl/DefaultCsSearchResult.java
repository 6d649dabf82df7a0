/*
 * Holds one page of search output together with the command that produced it, the paging settings,
 * the total hit count and the available sort options, all filled in through setters. getTotalPages
 * derives the page count from the stored total and the Pageable's page size.
 */
package de.hybris.platform.cscockpit.services.search.impl;

import de.hybris.platform.cscockpit.model.data.DataObject;
import de.hybris.platform.cscockpit.services.search.CsSearchCommand;
import de.hybris.platform.cscockpit.services.search.CsSearchResult;
import de.hybris.platform.cscockpit.services.search.CsSort;
import de.hybris.platform.cscockpit.services.search.Pageable;

import java.util.List;

public class DefaultCsSearchResult<SC extends CsSearchCommand, E> implements CsSearchResult<SC, E>
{
	private SC searchCommand;
	private Pageable pageable;
	private List<DataObject<E>> result;
	/**
	 * Count of all matches, not just those held in result; getTotalPages divides it by the page
	 * size.
	 */
	private long totalResultCount;
	private List<CsSort> availableSorts;

	@Override
	public SC getSearchCommand()
	{
		return searchCommand;
	}

	public void setSearchCommand(final SC searchCommand)
	{
		this.searchCommand = searchCommand;
	}

	@Override
	public Pageable getPageable()
	{
		return pageable;
	}

	public void setPageable(final Pageable pageable)
	{
		this.pageable = pageable;
	}

	@Override
	public List<DataObject<E>> getResult()
	{
		return result;
	}

	public void setResult(final List<DataObject<E>> result)
	{
		this.result = result;
	}

	@Override
	public long getTotalResultCount()
	{
		return totalResultCount;
	}

	public void setTotalResultCount(final long totalResultCount)
	{
		this.totalResultCount = totalResultCount;
	}

	@Override
	public List<CsSort> getAvailableSorts()
	{
		return availableSorts;
	}

	public void setAvailableSorts(final List<CsSort> availableSorts)
	{
		this.availableSorts = availableSorts;
	}


	@Override
	public int getTotalPages() {
		final Pageable pageableInstance = getPageable();
		// Returns 0 when there are no hits, no Pageable, or a page size of zero or less, which
		// also keeps the division below from dividing by zero.
		if (this.getTotalResultCount() > 0 && pageableInstance != null && pageableInstance.getPageSize() > 0) {
			// Rounds up so that a partial last page still counts: 25 hits with a page size of 10
			// gives 2.5, which ceil turns into 3.
			return  (int) Math.ceil((double) this.getTotalResultCount() / pageableInstance.getPageSize());
		}
		return 0;
	}
}
