package de.hybris.platform.hmc.util.search;

import de.hybris.platform.hmc.jalo.HMCSystemException;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.type.ComposedType;


/**
 * A search that a result list of the console runs and pages through: sub classes run it in {@link #execute()} for
 * the page given by the range start and the number of items per page, and keep its result in {@link #searchResult}.
 */
public abstract class AbstractSearchContainer
{
	private final DisplayState displayState;
	private int rangeStart;
	private int itemsPerPage = 20;
	private String sortQualifier;

	/** The result of the last {@link #execute()}, null before it or after it failed. */
	protected SearchResult searchResult;

	protected AbstractSearchContainer(final DisplayState displayState)
	{
		this.displayState = displayState;
	}

	/**
	 * Runs the search for the current page and keeps its result.
	 */
	public abstract void execute() throws HMCSystemException;

	/**
	 * @return the type of the items the search finds
	 */
	public abstract ComposedType getComposedType();

	/**
	 * @return the qualifier of the attribute the result is sorted by, null for the search's own order
	 */
	public String getSortQualifier()
	{
		return sortQualifier;
	}

	public void setSortQualifier(final String sortQualifier)
	{
		this.sortQualifier = sortQualifier;
	}

	/**
	 * @return whether the last {@link #execute()} gave a result
	 */
	public boolean isValid()
	{
		return searchResult != null;
	}

	public DisplayState getDisplayState()
	{
		return displayState;
	}

	/**
	 * @return the result of the last {@link #execute()}, null if there is none
	 */
	public SearchResult getSearchResult()
	{
		return searchResult;
	}

	/**
	 * @return the position (from 0) of the page's first item in the whole result
	 */
	public int getRangeStart()
	{
		return rangeStart;
	}

	public void setRangeStart(final int rangeStart)
	{
		this.rangeStart = Math.max(0, rangeStart);
	}

	/**
	 * @return the number of items a page holds
	 */
	public int getItemsPerPage()
	{
		return itemsPerPage;
	}

	public void setItemsPerPage(final int itemsPerPage)
	{
		this.itemsPerPage = itemsPerPage;
	}
}
