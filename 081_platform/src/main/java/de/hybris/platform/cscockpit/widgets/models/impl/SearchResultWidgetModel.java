package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.events.WidgetModelListener;
import de.hybris.platform.cscockpit.model.data.DataObject;
import de.hybris.platform.cscockpit.services.search.CsSort;
import de.hybris.platform.cscockpit.widgets.models.WidgetModelAttachedWidgets;

import java.util.ArrayList;
import java.util.List;

/**
 * Default search result widget model.
 */
public class SearchResultWidgetModel extends DefaultMasterDetailListWidgetModel<DataObject<TypedObject>> implements
		WidgetModelAttachedWidgets
{
	/**
	 * Until set, the numeric fields are 0, so setting 0 on a fresh model reports no change.
	 */
	private int currentPageNumber;
	private int totalPages;
	private int pageSize;
	private long totalResultCount;
	private List<CsSort> availableSorts;
	private CsSort currentSortOrder;

	/**
	 * Gets the current page number.
	 * 
	 * @return the current page number
	 */
	public int getCurrentPageNumber()
	{
		return this.currentPageNumber;
	}

	/**
	 * Sets the current page number.
	 * 
	 * @param currentPageNumber
	 *           the current page number
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
	public boolean setCurrentPageNumber(final int currentPageNumber)
	{
		boolean changed = false;
		// Primitive comparison: any other number is a change, with no range check against
		// totalPages.
		if (this.currentPageNumber != currentPageNumber)
		{
			this.currentPageNumber = currentPageNumber;
			changed = true;
		}
		return changed;
	}

	/**
	 * Gets the total number of pages for this search.
	 * 
	 * @return the total number of pages
	 */
	public int getTotalPageCount()
	{
		return this.totalPages;
	}

	/**
	 * Sets the total number of pages for this search.
	 * 
	 * @param totalPages
	 *           the total number of pages
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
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

	/**
	 * Gets the page size of this search.
	 * 
	 * @return the page size
	 */
	public int getPageSize()
	{
		return this.pageSize;
	}

	/**
	 * Sets the page size for this search.
	 * 
	 * @param pageSize
	 *           the page size
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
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

	/**
	 * Gets the total result count of this search.
	 * 
	 * @return the total result count
	 */
	public long getTotalResultsCount()
	{
		return this.totalResultCount;
	}

	/**
	 * Sets the total result count for this search.
	 * 
	 * @param totalResultCount
	 *           the total result count
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
	public boolean setTotalResultCount(final long totalResultCount)
	{
		boolean changed = false;
		if (this.totalResultCount != totalResultCount)
		{
			this.totalResultCount = totalResultCount;
			changed = true;
		}
		return changed;
	}

	/**
	 * Gets the available sorts for this search.
	 * 
	 * @return the available sorts
	 */
	public List<CsSort> getAvailableSorts()
	{
		return this.availableSorts;
	}

	/**
	 * Sets the available sorts for this search.
	 * 
	 * @param availableSorts
	 *           the available sorts
	 * 
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
	public boolean setAvailableSorts(final List<CsSort> availableSorts)
	{
		boolean changed = false;
		// Compared by reference only. A new list with the same sorts counts as changed, while
		// changing the stored list in place does not.
		if (this.availableSorts != availableSorts)
		{
			this.availableSorts = availableSorts;
			changed = true;
		}
		return changed;
	}

	/**
	 * Gets the current sort order for this search.
	 * 
	 * @return the current sort order
	 */
	public CsSort getCurrentSortOrder()
	{
		return this.currentSortOrder;
	}

	/**
	 * Sets the current sort order for this search.
	 * 
	 * @param currentSortOrder
	 *           the current sort order
	 * 
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
	public boolean setCurrentSortOrder(final CsSort currentSortOrder)
	{
		boolean changed = false;
		// Null-safe: null equals only null, so clearing the sort order counts as a change.
		if (!equalsObject(this.currentSortOrder, currentSortOrder))
		{
			this.currentSortOrder = currentSortOrder;
			changed = true;
		}
		return changed;
	}

	/**
	 * True when both are the same reference (including both null) or both are non-null and equal.
	 * equalsCollections in BasketSearchWidgetModel relies on this for element comparison.
	 */
	protected boolean equalsObject(final Object obj1, final Object obj2)
	{
		if (obj1 == obj2 || (obj1 != null && obj2 != null && obj1.equals(obj2)))
		{
			return true;
		}
		return false;
	}

	@Override
	public List<Widget> getAttachedWidgets()
	{
		// Only listeners that are also Widgets are returned. Other listeners are skipped.
		final List<Widget> result = new ArrayList<Widget>(1);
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
