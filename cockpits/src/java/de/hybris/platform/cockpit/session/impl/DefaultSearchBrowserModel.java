package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.search.ExtendedSearchResult;
import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.cockpit.model.search.SearchType;
import de.hybris.platform.cockpit.services.search.SearchProvider;
import de.hybris.platform.cockpit.services.search.impl.GenericQuerySearchProvider;
import de.hybris.platform.cockpit.session.BrowserFilter;
import de.hybris.platform.cockpit.session.SearchBrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * A browser of the items of a type (its root type, with the items of its sub types), the newest first, one page of
 * {@link #getPageSize()} items at a time; with a search provider ({@link #getSearchProvider()}) the items are those
 * that the provider finds for the root type. It tells its listeners (its content browser) when it read its items anew.
 */
public class DefaultSearchBrowserModel extends AbstractSearchBrowserModel implements SearchBrowserModel
{
	private static final int DEFAULT_PAGE_SIZE = 20;

	protected ObjectTemplate rootType;
	protected SearchProvider searchProvider;
	private ExtendedSearchResult result;
	private int currentPage;
	private TypedObject contextItem;
	private List<TypedObject> contextItems = Collections.emptyList();
	private boolean contextVisible;
	private final List<Integer> selectedIndexes = new ArrayList<Integer>();
	private FlexibleSearchService flexibleSearchService;
	private Query lastQuery;
	private boolean advancedSearchVisible;
	private BrowserFilter browserFilter;
	private String searchLabel;
	private String label;

	/**
	 * A browser whose root type is set ({@link #setRootType(ObjectTemplate)}) before its first search.
	 */
	public DefaultSearchBrowserModel()
	{
		super(null); // the root type comes later
	}

	public DefaultSearchBrowserModel(final ObjectTemplate rootType)
	{
		super(rootType);
		if (rootType == null)
		{
			throw new IllegalArgumentException("a search browser needs the type of its items");
		}
		this.rootType = rootType;
	}

	public ObjectTemplate getRootType()
	{
		return rootType;
	}

	/**
	 * Sets the type whose items the browser shows from its next search on.
	 */
	public void setRootType(final ObjectTemplate rootType)
	{
		if (rootType == null)
		{
			throw new IllegalArgumentException("a search browser needs the type of its items");
		}
		this.rootType = rootType;
	}

	/**
	 * @return the type that the browser's searches ask the search provider for: that of the root type
	 */
	public SearchType getSearchType()
	{
		return (SearchType) rootType.getBaseType();
	}

	/**
	 * @return the provider that finds the browser's items, null for the newest items of the root type
	 */
	protected SearchProvider getSearchProvider()
	{
		return searchProvider;
	}

	/**
	 * Sets the provider that finds the browser's items from its next search on (null: the newest items of the root type).
	 */
	public void setSearchProvider(final SearchProvider searchProvider)
	{
		this.searchProvider = searchProvider;
	}

	/**
	 * @return how many items a page of the result holds
	 */
	public int getPageSize()
	{
		return DEFAULT_PAGE_SIZE;
	}

	/**
	 * Runs the search again and shows the page that the browser showed last.
	 */
	@Override
	public void updateItems()
	{
		updateItems(currentPage);
	}

	/**
	 * Runs the search again and shows the page; a page beyond the last shows the last one.
	 */
	@Override
	public void updateItems(final int page)
	{
		if (page < 0)
		{
			throw new IllegalArgumentException("no page " + page);
		}
		int shown = page;
		ExtendedSearchResult found = search(shown);
		if (found.getResult().isEmpty() && shown > 0)
		{
			shown = found.getTotalCount() > 0 ? (found.getTotalCount() - 1) / getPageSize() : 0;
			found = search(shown);
		}
		currentPage = shown;
		result = found;
		selectedIndexes.clear();
		fireItemsChanged();
	}

	private ExtendedSearchResult search(final int page)
	{
		if (rootType == null)
		{
			throw new IllegalStateException("the search browser has no type of its items yet");
		}
		final SearchProvider provider = getSearchProvider();
		if (provider != null)
		{
			final Query last = getLastQuery();
			final Query query = new Query(Collections.singletonList(getSearchType()), last.getSimpleText(), page * getPageSize(),
					getPageSize());
			copyParameters(last, query);
			final ExtendedSearchResult found = doSearchInternal(query);
			return found == null ? new GenericQuerySearchProvider.Result(Collections.<TypedObject> emptyList(), 0) : found;
		}
		final StringBuilder orderBy = new StringBuilder();
		for (final Map.Entry<PropertyDescriptor, Boolean> criterion : getLastQuery().getSortCriteria().entrySet())
		{
			orderBy.append('{').append(attributeOf(criterion.getKey())).append('}')
					.append(criterion.getValue().booleanValue() ? " ASC, " : " DESC, ");
		}
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {" + rootType.getBaseType().getCode()
				+ "} ORDER BY " + (orderBy.length() == 0 ? "{creationtime} DESC, " : orderBy) + "{pk} DESC");
		query.setStart(page * getPageSize());
		query.setCount(getPageSize());
		query.setNeedTotal(true);
		final SearchResult<Object> found = getFlexibleSearchService().search(query);
		return new GenericQuerySearchProvider.Result(UISessionUtils.getCurrentSession().getTypeService().wrapItems(found.getResult()),
				found.getTotalCount());
	}

	/**
	 * Runs the query of a page of the browser (its range, with the text, context parameters and sort of the last query)
	 * with the search provider; a sub class may search with a query of its own here (and make that the last query).
	 *
	 * @return the page found, null for none
	 */
	protected ExtendedSearchResult doSearchInternal(final Query query)
	{
		final SearchProvider provider = getSearchProvider();
		return provider == null ? null : provider.search(query);
	}

	/**
	 * @return whether the browser's advanced search is shown (a sub class then leaves out the restrictions it adds
	 *         itself)
	 */
	public boolean isAdvancedSearchVisible()
	{
		return advancedSearchVisible;
	}

	public void setAdvancedSearchVisible(final boolean advancedSearchVisible)
	{
		this.advancedSearchVisible = advancedSearchVisible;
	}

	/**
	 * @return the properties that the items of the query are sorted by, each with whether ascending: the query's own, or
	 *         else the sort that the advanced search holds (empty for the search's own order)
	 */
	protected Map<PropertyDescriptor, Boolean> getSortCriterion(final Query query)
	{
		if (query != null && !query.getSortCriteria().isEmpty())
		{
			return query.getSortCriteria();
		}
		final PropertyDescriptor sortedBy = getAdvancedSearchModel().getSortedByProperty();
		return sortedBy == null ? Collections.<PropertyDescriptor, Boolean> emptyMap() : Collections.singletonMap(sortedBy,
				Boolean.valueOf(getAdvancedSearchModel().isSortAscending()));
	}

	/**
	 * The advanced search takes over the sort of the query that the browser searches with (null: the search's own
	 * order).
	 */
	protected void updateAdvancedSearchModel(final Query query, final PropertyDescriptor sortProperty, final boolean ascending)
	{
		getAdvancedSearchModel().setSortedByProperty(sortProperty);
		getAdvancedSearchModel().setSortAscending(ascending);
	}

	/**
	 * @return the filter that restricts the browser's searches further, null for none
	 */
	public BrowserFilter getBrowserFilter()
	{
		return browserFilter;
	}

	public void setBrowserFilter(final BrowserFilter browserFilter)
	{
		this.browserFilter = browserFilter;
	}

	/**
	 * Names the browser after its last query: {@link #getLabel()} gives the text searched for after the label of all
	 * items (that label alone for a search of all items).
	 */
	protected void updateLabels()
	{
		final String text = getLastQuery().getSimpleText();
		searchLabel = text == null || text.trim().isEmpty() || "*".equals(text.trim()) ? null : text.trim();
	}

	/**
	 * Gives the query the context parameters, sort criteria and parameter values of the other.
	 */
	private static void copyParameters(final Query from, final Query to)
	{
		for (final Map.Entry<String, Object> parameter : from.getContextParameters().entrySet())
		{
			to.setContextParameter(parameter.getKey(), parameter.getValue());
		}
		for (final Map.Entry<PropertyDescriptor, Boolean> criterion : from.getSortCriteria().entrySet())
		{
			to.addSortCriterion(criterion.getKey(), criterion.getValue().booleanValue());
		}
		to.setParameterValues(from.getParameterValues());
		to.setParameterOrValues(from.getParameterOrValues());
	}

	/**
	 * @return the attribute that the property names (the part of its qualifier after the type)
	 */
	private static String attributeOf(final PropertyDescriptor property)
	{
		final String qualifier = property.getQualifier();
		return qualifier.substring(qualifier.lastIndexOf('.') + 1);
	}

	/**
	 * @return the browser's last query (before its first search: one of all items of the root type); the searches for
	 *         its pages keep its simple text and its context parameters (a sub class sets those it searches by)
	 */
	@Override
	public Query getLastQuery()
	{
		if (lastQuery == null)
		{
			lastQuery = new Query(Collections.singletonList(getSearchType()), "*", 0, getPageSize());
		}
		return lastQuery;
	}

	public void setLastQuery(final Query lastQuery)
	{
		this.lastQuery = lastQuery;
	}

	/**
	 * Runs the query (its text and context parameters become the browser's last query) and shows the page that its
	 * start falls on.
	 */
	@Override
	public void updateItems(final Query query)
	{
		setLastQuery(query);
		updateItems(query.getStart() / getPageSize());
	}

	@Override
	public String getSimpleQuery()
	{
		return getLastQuery().getSimpleText();
	}

	/**
	 * The browser's next searches look for the text (with the context parameters and sort criteria of the last query).
	 */
	@Override
	public void setSimpleQuery(final String simpleQuery)
	{
		final Query last = getLastQuery();
		final Query query = new Query(last.getSelectedTypes(), simpleQuery, 0, getPageSize());
		copyParameters(last, query);
		setLastQuery(query);
	}

	/**
	 * Shows the result (its first page) and tells the listeners; the selection is dropped.
	 */
	@Override
	public void setResult(final ExtendedSearchResult result)
	{
		this.result = result;
		currentPage = 0;
		selectedIndexes.clear();
		fireItemsChanged();
	}

	/**
	 * @return the page of the result that the browser shows (0 is the first)
	 */
	public int getCurrentPage()
	{
		return currentPage;
	}

	@Override
	public ExtendedSearchResult getResult()
	{
		return result;
	}

	@Override
	public List<TypedObject> getItems()
	{
		return result == null ? Collections.<TypedObject> emptyList() : result.getResult();
	}

	/**
	 * Sets the item that the browser's context shows and the items it shows beside it.
	 */
	public void setContextItems(final TypedObject contextItem, final Collection<TypedObject> contextItems)
	{
		this.contextItem = contextItem;
		this.contextItems = contextItems == null ? Collections.<TypedObject> emptyList()
				: Collections.unmodifiableList(new ArrayList<TypedObject>(contextItems));
	}

	public TypedObject getContextItem()
	{
		return contextItem;
	}

	public List<TypedObject> getContextItems()
	{
		return contextItems;
	}

	/**
	 * Shows or hides the browser's context (its context item and the items beside it).
	 */
	public void setContextVisible(final boolean contextVisible)
	{
		this.contextVisible = contextVisible;
	}

	public boolean isContextVisible()
	{
		return contextVisible;
	}

	/**
	 * Selects the items at the indexes of {@link #getItems()} (indexes beyond them are left out) and tells the listeners.
	 */
	public void setSelectedIndexes(final List<Integer> indexes)
	{
		selectedIndexes.clear();
		for (final Integer index : indexes)
		{
			if (index != null && index.intValue() >= 0 && index.intValue() < getItems().size() && !selectedIndexes.contains(index))
			{
				selectedIndexes.add(index);
			}
		}
		fireSelectionChanged();
	}

	/**
	 * @return the indexes of the selected items of the page shown, in the order they were selected
	 */
	@Override
	public List<Integer> getSelectedIndexes()
	{
		return Collections.unmodifiableList(new ArrayList<Integer>(selectedIndexes));
	}

	/**
	 * @return the selected items of the page shown, in the order they were selected
	 */
	public List<TypedObject> getSelectedItems()
	{
		final List<TypedObject> selected = new ArrayList<TypedObject>();
		for (final Integer index : selectedIndexes)
		{
			if (index.intValue() < getItems().size())
			{
				selected.add(getItems().get(index.intValue()));
			}
		}
		return selected;
	}

	/**
	 * @return the browser's title: the one set, else the label of all its items (with the text searched for)
	 */
	@Override
	public String getLabel()
	{
		if (label != null)
		{
			return label;
		}
		return searchLabel == null ? getAllItemLabel() : getAllItemLabel() + ": " + searchLabel;
	}

	/**
	 * Sets the browser's title (null: the label of its search again).
	 */
	public void setLabel(final String label)
	{
		this.label = label;
	}

	/**
	 * @return the label of the search for all items of the root type (its code)
	 */
	protected String getAllItemLabel()
	{
		return rootType.getCode();
	}

	/**
	 * @return a content browser that lists the labels of the page's items
	 */
	@Override
	public AbstractContentBrowser createViewComponent()
	{
		return new AbstractContentBrowser()
		{
			@Override
			protected void createContent(final Div content)
			{
				for (final TypedObject item : getItems())
				{
					final Div row = new Div();
					row.appendChild(new Label(UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabelForTypedObject(
							item)));
					content.appendChild(row);
				}
			}
		};
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		if (flexibleSearchService == null)
		{
			flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		}
		return flexibleSearchService;
	}

	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
