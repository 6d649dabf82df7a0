/*
 * Runs one paged search against a single Lucene index for a fixed pattern, group list and facet
 * set. execute stores the result, or on an IndexAccessException stores the exception and clears
 * the result, so isValid and getIndexAccessException report the outcome of the last run. Facets
 * must be set before execute to take effect.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.jalo.HMCSystemException;
import de.hybris.platform.hmc.util.search.AbstractSearchContainer;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.lucenesearch.jalo.Facet;
import de.hybris.platform.lucenesearch.jalo.IndexAccessException;
import de.hybris.platform.lucenesearch.jalo.IndexConfiguration;
import de.hybris.platform.lucenesearch.jalo.LuceneIndex;
import de.hybris.platform.lucenesearch.jalo.LuceneSearchResult;

import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class LuceneSearchContainer extends AbstractSearchContainer
{
	private static final Logger log = Logger.getLogger(LuceneSearchContainer.class);

	/**
	 * Index, pattern and groups are fixed at construction; only the facets and the sort qualifier
	 * can change.
	 */
	private final LuceneIndex index;
	private final String searchPattern;
	private final List searchGroups;

	private String sortQualifier;

	private IndexAccessException indexAccessException;

	private Set<Facet> facets;

	public LuceneSearchContainer(final DisplayState displayState, final LuceneIndex index, final String searchPattern,
			final List searchGroups)
	{
		super(displayState);
		this.index = index;
		this.searchPattern = searchPattern;
		this.searchGroups = searchGroups;
	}

	public void setFacets(final Set<Facet> facets)
	{
		this.facets = facets;
	}

	@Override
	public void execute() throws HMCSystemException
	{
		try
		{
			// Uses the session context of the display state and the container's current page
			// range.
			searchResult = index.searchItems((getDisplayState()).getJaloSession().getSessionContext(), searchPattern, searchGroups,
					null, null, facets, getRangeStart(), getItemsPerPage());
			// Clears an exception left by an earlier failed run.
			indexAccessException = null;
		}
		catch (final IndexAccessException e)
		{
			// Nulling the result makes isValid report false.
			searchResult = null;
			indexAccessException = e;
		}
	}

	protected IndexAccessException getIndexAccessException()
	{
		return indexAccessException;
	}

	@Override
	public ComposedType getComposedType()
	{
		final ComposedType itemType;
		// Exactly one configuration gives its indexed type; zero or several configurations fall
		// back to the generic Item type.
		if (index.getIndexConfigurations().size() == 1)
		{
			itemType = ((IndexConfiguration) index.getIndexConfigurations().iterator().next()).getIndexedType();
		}
		else
		{
			itemType = TypeManager.getInstance().getComposedType(Item.class);
		}
		return itemType;
	}

	@Override
	public String getSortQualifier()
	{
		return sortQualifier;
	}

	@Override
	public void setSortQualifier(final String sortQualifier)
	{
		this.sortQualifier = sortQualifier;
	}

	@Override
	public boolean isValid()
	{
		// True only after a successful execute.
		if (searchResult != null)
		{
			return true;
		}
		return false;
	}

	public LuceneSearchResult getLuceneSearchResult()
	{
		// Casts the stored result that execute obtained from the index search.
		return (LuceneSearchResult) getSearchResult();
	}

	@Override
	public String toString()
	{
		return new StringBuilder().append("lucenesearch in ").append(index).append(" for ").append(searchPattern).toString();
	}
}
