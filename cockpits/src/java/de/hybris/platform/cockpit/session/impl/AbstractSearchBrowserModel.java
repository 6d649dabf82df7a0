package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.model.advancedsearch.AdvancedSearchModel;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.search.ExtendedSearchResult;
import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.cockpit.session.SearchBrowserModel;

import java.util.Collections;


/**
 * A browser that shows the result of its searches (a page at a time): the simple text it searches for, the query of its last search, the
 * result shown, and the advanced search that names the types it may search for.
 */
public abstract class AbstractSearchBrowserModel extends AbstractPageableBrowserModel implements SearchBrowserModel
{
	protected AdvancedSearchModel advancedSearchModel;
	private boolean simplePaging;

	public AbstractSearchBrowserModel(final ObjectTemplate rootType)
	{
		super(rootType);
	}

	/**
	 * @return the advanced search of the browser; made on first use, offering (and choosing) the browser's root type
	 */
	public AdvancedSearchModel getAdvancedSearchModel()
	{
		if (advancedSearchModel == null)
		{
			advancedSearchModel = new AdvancedSearchModel();
			if (getRootType() != null)
			{
				advancedSearchModel.setTypes(Collections.singletonList(getRootType()));
				advancedSearchModel.setSelectedType(getRootType());
			}
		}
		return advancedSearchModel;
	}

	/**
	 * @return whether the browser pages its result with a plain previous/next paging
	 */
	public boolean isSimplePaging()
	{
		return simplePaging;
	}

	public void setSimplePaging(final boolean simplePaging)
	{
		this.simplePaging = simplePaging;
	}

	/**
	 * @return the query of the browser's searches: its text, context parameters and sort criteria
	 */
	public abstract Query getLastQuery();

	/**
	 * @return the text that the browser's searches look for
	 */
	public abstract String getSimpleQuery();

	/**
	 * Sets the text that the browser's next searches look for.
	 */
	public abstract void setSimpleQuery(String simpleQuery);

	/**
	 * Shows the given result (found by another browser's search) and tells the listeners.
	 */
	public abstract void setResult(ExtendedSearchResult result);

	/**
	 * Runs the query (its text, types' context parameters and start) and shows the page it starts at.
	 */
	public abstract void updateItems(Query query);
}
