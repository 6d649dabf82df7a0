package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.CompareMainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.GridMainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.MultiTypeListMainAreaComponentFactory;
import de.hybris.platform.cockpit.model.advancedsearch.AdvancedSearchModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.search.ExtendedSearchResult;
import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.cockpit.session.SearchBrowserModel;
import de.hybris.platform.cockpit.session.impl.CollectionBrowserModel;
import de.hybris.platform.fenleno.session.impl.PrintPagesStructureMainAreaComponentFactory;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.printcockpit.components.contentbrowser.PrintPageContentBrowser;
import de.hybris.platform.printcockpit.session.PrintCockpitCollectionPagesStructure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * FenleNoCollectionBrowserModel extension of the CollectionBrowserModel class. Overrides the AvailableViewModes
 * and createViewComponent methods, adding the new CV PrintPagesStructureMainArea.
 */
public class FenleNoCollectionBrowserModel extends CollectionBrowserModel implements PrintCockpitCollectionPagesStructure, SearchBrowserModel
{

	/**
	 * A TreeSet keeps the scaling values in ascending order and drops duplicates, so 5, 10, 25, 50
	 * and 100 are always listed smallest first.
	 */
	private final SortedSet<Integer> scalingValues = new TreeSet<Integer>();

	public FenleNoCollectionBrowserModel()
	{
		// default scaling values offered for the pages structure view
		scalingValues.addAll(Arrays.asList(new Integer[]
		{ 5, 10, 25, 50, 100 }));
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.cockpit.session.impl.CollectionBrowserModel#getAvailableViewModes
	 */
	public List<MainAreaComponentFactory> getAvailableViewModes()
	{
		// The list is built once and then reused. Whether the collection holds only pages is
		// decided on the first call only, so later changes to its contents never add or remove the
		// pages-structure mode.
		if (viewModes == null)
		{
			this.viewModes = new ArrayList();
			this.viewModes.add(new GridMainAreaComponentFactory());
			this.viewModes.add(new MultiTypeListMainAreaComponentFactory());
			// An empty collection counts as pages, because the loop finds no other item. The
			// pages-structure mode then sits between the list and compare modes.
			if (isPagesCollection())
			{
				this.viewModes.add(new PrintPagesStructureMainAreaComponentFactory());
			}
			this.viewModes.add(new CompareMainAreaComponentFactory());
		}

		return this.viewModes;
	}



	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.cockpit.session.impl.CollectionBrowserModel#createViewComponent
	 */
	public AbstractContentBrowser createViewComponent()
	{
		/**
		 * PrintPageContentBrowser is used instead of the default content browser.
		 */
		return new PrintPageContentBrowser();
	}


	/**
	 * The search members below do nothing and keep no state. The getters return null or false, so
	 * callers must handle a missing query, result or advanced search model.
	 */
	public void setLastQuery(Query query)
	{
		// do nothing: abstract method impl
	}

	@Override
	public Query getLastQuery()
	{
		return null; //NOPMD
	}

	public void updateItems(Query query)
	{
		// do nothing: abstract method impl
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.cockpit.session.SearchBrowserModel#setSimpleQuery(java.lang.String)
	 */
	@Override
	public void setSimpleQuery(String simpleQuery)
	{
		// do nothing: abstract method impl
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.cockpit.session.SearchBrowserModel#getSimpleQuery()
	 */
	public String getSimpleQuery()
	{
		return null; //NOPMD
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.cockpit.session.SearchBrowserModel#setResult(de.hybris.platform
	 * .cockpit.model.search.ExtendedSearchResult)
	 */
	public void setResult(ExtendedSearchResult result)
	{
		// do nothing: abstract method impl
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.cockpit.session.SearchBrowserModel#getResult()
	 */
	public ExtendedSearchResult getResult()
	{
		return null; //NOPMD
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.cockpit.session.SearchBrowserModel#getAdvancedSearchModel()
	 */
	@Override
	public AdvancedSearchModel getAdvancedSearchModel()
	{
		return null; //NOPMD
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.cockpit.session.SearchBrowserModel#isAdvancedSearchVisible()
	 */
	public boolean isAdvancedSearchVisible()
	{
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.cockpit.session.SearchBrowserModel#setAdvancedSearchVisible(boolean)
	 */
	public void setAdvancedSearchVisible(boolean advSearchVisible)
	{
		// do nothing: abstract method impl
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.cockpit.session.SearchBrowserModel#isAdvancedSearchSticky()
	 */
	public boolean isAdvancedSearchSticky()
	{
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.cockpit.session.SearchBrowserModel#setAdvancedSearchSticky(boolean
	 * )
	 */
	public void setAdvancedSearchSticky(boolean sticky)
	{
		// do nothing: abstract method impl
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.printcockpit.session.PrintCockpitCollectionPagesStructure#getScalingValues
	 * ()
	 */
	@Override
	public SortedSet<Integer> getScalingValues()
	{
		// This is the same set the model holds, not a copy, so changes made through it change the
		// values offered here.
		return scalingValues;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.printcockpit.session.PrintCockpitCollectionPagesStructure#getAllSelectedPages
	 * ()
	 */

	@Override
	public List<TypedObject> getAllSelectedPages()
	{
		List<TypedObject> allPages = new ArrayList();
		// Items are refreshed first so the returned list matches the current collection. It holds
		// every item in the collection.
		updateItems();
		allPages = getItems();
		return allPages;
	}

	/**
	 * check if current collection contains only pages
	 *
	 */
	private boolean isPagesCollection()
	{
		boolean isPages = true;
		// Items are refreshed before the check so it sees the current contents.
		updateItems();
		for (final TypedObject item : getItems())
		{
			// Scanning stops at the first item whose object is not a PageModel.
			if (!(item.getObject() instanceof PageModel))
			{
				isPages = false;
				break;
			}
		}

		return isPages;
	}
}
