package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.cscockpit.services.search.CsSearchFacet;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextFacetSearchCommand;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Default search result widget model.
 */
public class BasketSearchWidgetModel extends SearchResultWidgetModel
{
	private DefaultCsTextFacetSearchCommand searchCommand;
	private Set<CsSearchFacet> availableFacets;
	private List<CatalogModel> availableCatalogs;

	/**
	 * Gets the search command.
	 * 
	 * @return the search command
	 */
	public DefaultCsTextFacetSearchCommand getSearchCommand()
	{
		return this.searchCommand;
	}

	/**
	 * Sets the search command.
	 * 
	 * @param searchCommand
	 *           the search command
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
	public boolean setSearchCommand(final DefaultCsTextFacetSearchCommand searchCommand)
	{
		boolean changed = false;
		// equalsSearchCommand never returns true, so every call stores the given command and
		// reports a change, even for the same instance.
		if (!equalsSearchCommand(this.searchCommand, searchCommand))
		{
			this.searchCommand = searchCommand;
			changed = true;
		}
		return changed;
	}


	/**
	 * Search commands are never treated as equal, so every set counts as a change.
	 */
	protected boolean equalsSearchCommand(final DefaultCsTextFacetSearchCommand sc1,
			final DefaultCsTextFacetSearchCommand sc2)
	{
		return false;
	}

	/**
	 * Gets the list of available search facets.
	 * 
	 * @return the available facets
	 */
	public Set<CsSearchFacet> getAvailableFacets()
	{
		return this.availableFacets;
	}

	/**
	 * Sets the list of available search facets.
	 * 
	 * @param availableFacets
	 *           list of available search facets
	 * 
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
	public boolean setAvailableFacets(final Set<CsSearchFacet> availableFacets)
	{
		boolean changed = false;
		// Facets are compared in iteration order. Two equal sets that iterate differently count as
		// changed and replace the stored set.
		if (!equalsCollections(this.availableFacets, availableFacets))
		{
			this.availableFacets = availableFacets;
			changed = true;
		}
		return changed;
	}

	/**
	 * Gets the list of available catalogs.
	 * 
	 * @return the available catalogs
	 */
	public List<CatalogModel> getAvailableCatalogs()
	{
		return this.availableCatalogs;
	}

	/**
	 * Sets the list of available catalogs.
	 * 
	 * @param availableCatalogs
	 *           list of available catalogs
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
	public boolean setAvailableCatalogs(final List<CatalogModel> availableCatalogs)
	{
		boolean changed = false;
		// While no catalog list is stored, any call counts as a change, including one passing
		// null. After that, List.equals decides, which is order-sensitive.
		if (this.availableCatalogs == null || !this.availableCatalogs.equals(availableCatalogs))
		{
			this.availableCatalogs = availableCatalogs;
			changed = true;
		}
		return changed;
	}

	/**
	 * Compares two collections element by element in iteration order.
	 * @param col1
	 * @param col2
	 * @return true if both collections hold equal elements in the same order, false otherwise
	 */
	protected boolean equalsCollections(Collection col1, Collection col2)
	{
		if (col1 == col2)
		{
			return true;
		}
		if (col1 == null || col2 == null)
		{
			return false;
		}

		if (col1.size() != col2.size())
		{
			return false;
		}

		Iterator iter1 = col1.iterator();
		Iterator iter2 = col2.iterator();


		// The sizes were already checked to be equal, so both iterators run out together.
		while (iter1.hasNext() && iter2.hasNext())
		{
			// equalsObject treats null as equal only to null.
			if (!equalsObject(iter1.next(), iter2.next()))
			{
				return false;
			}
		}
		return true;
	}

}
