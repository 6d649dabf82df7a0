/*
 * Keeps the paging and sorting state of a master–detail search result list: current page, total
 * pages, page size, total hit count, the offered sorts and the chosen sort. Each setter stores its
 * value only when it differs from the held one and returns whether it did, so callers can tell
 * whether anything needs refreshing. The attached widgets are worked out from the registered model
 * listeners.
 */
package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.events.WidgetModelListener;
import de.hybris.platform.cscockpit.model.data.DataObject;
import de.hybris.platform.cscockpit.services.search.CsSort;
import de.hybris.platform.cscockpit.widgets.models.WidgetModelAttachedWidgets;

import java.util.ArrayList;
import java.util.List;

public class SearchResultWidgetModel extends DefaultMasterDetailListWidgetModel<DataObject<TypedObject>> implements
        WidgetModelAttachedWidgets
{

	private int currentPageNumber;

	private int totalPages;

	private int pageSize;

	private long totalResultCount;

	private List<CsSort> availableSorts;

	private CsSort currentSortOrder;

	public int getCurrentPageNumber()
	{
		return currentPageNumber;
	}

	public boolean setCurrentPageNumber(final int currentPageNumber)
	{
		boolean changed = false;
		if (this.currentPageNumber != currentPageNumber)
		{
			this.currentPageNumber = currentPageNumber;
			changed = true;
		}
		return changed;
	}


	public int getTotalPageCount()
	{
		return totalPages;
	}

	public boolean setTotalPageCount(final int totalPages)
	{
		boolean changed = false;
		if (this.totalPages != totalPages)
		{
			this.totalPages = totalPages;
			changed = true;
		}
		return changed;
	}

	public int getPageSize()
	{
		return pageSize;
	}

	public boolean setPageSize(final int pageSize)
	{
		boolean changed = false;
		if (this.pageSize != pageSize)
		{
			this.pageSize = pageSize;
			changed = true;
		}
		return changed;
	}

	public long getTotalResultsCount()
	{
		return totalResultCount;
	}

	public synchronized boolean setTotalResultCount(final long totalResultCount)
	{
		boolean changed = false;
		if (this.totalResultCount != totalResultCount)
		{
			this.totalResultCount = totalResultCount;
			changed = true;
		}
		return changed;
	}

	public List<CsSort> getAvailableSorts()
	{
		return this.availableSorts;
	}

	public boolean setAvailableSorts(final List<CsSort> availableSorts)
	{
		boolean changed = false;

		// A null list is never stored and reports no change, so the current sorts stay in place;
		// an equal list also reports no change.
		if (availableSorts != null && !availableSorts.equals(this.availableSorts))
		{
			this.availableSorts = availableSorts;
			changed = true;
		}

		return changed;
	}

	public CsSort getCurrentSortOrder()
	{
		return currentSortOrder;
	}

	public boolean setCurrentSortOrder(final CsSort currentSortOrder)
	{
		boolean changed = false;
		if (!equalsObject(this.currentSortOrder, currentSortOrder))
		{
			this.currentSortOrder = currentSortOrder;
			changed = true;
		}
		return changed;
	}

	/**
	 * Returns false whenever either argument is null, so setting a null sort order when none is
	 * set still counts as a change and overwrites the field with null.
	 */
	protected boolean equalsObject(final Object obj1, final Object obj2)
	{
		if (obj1 != null && obj2 != null)
		{
			if (obj1.equals(obj2))
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public List<Widget> getAttachedWidgets()
	{
		final List<Widget> result = new ArrayList<Widget>(1);
		// Only listeners that are also Widget instances are returned; a model with no such
		// listeners yields an empty list.
		for (final WidgetModelListener listener : getWidgetModelListeners())
		{
			if (listener instanceof Widget)
			{
				result.add((Widget) listener);
			}
		}
		return result;
	}

}
