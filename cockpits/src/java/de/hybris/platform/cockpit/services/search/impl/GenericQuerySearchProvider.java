package de.hybris.platform.cockpit.services.search.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.search.ExtendedSearchResult;
import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.cockpit.model.search.SearchType;
import de.hybris.platform.cockpit.services.search.SearchProvider;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.core.GenericSearchOrderBy;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Searches the items of the query's type as a generic query whose own type has the alias <code>item</code>: the
 * conditions come from {@link #createConditions(Query, GenericQuery)} (here: the code holds each word of the query's
 * simple text), the items are sorted by the query's sort criteria (else by their PKs) and wrapped as the cockpit
 * session's typed objects.
 * {@link #beforeSearch()} and {@link #afterSearch()} run around each search.
 */
public class GenericQuerySearchProvider implements SearchProvider
{
	/**
	 * The alias of the searched type in the generic query.
	 */
	public static final String ITEM_ALIAS = "item";

	private FlexibleSearchService flexibleSearchService;

	@Override
	public ExtendedSearchResult search(final Query query)
	{
		if (query == null || query.getSelectedTypes().isEmpty())
		{
			throw new IllegalArgumentException("a search needs the type of its items");
		}
		final GenericQuery genQuery = new GenericQuery(query.getSelectedTypes().iterator().next().getCode());
		genQuery.setInitialTypeAlias(ITEM_ALIAS);
		beforeSearch();
		try
		{
			for (final GenericCondition condition : createConditions(query, genQuery))
			{
				genQuery.addCondition(condition);
			}
			for (final Map.Entry<PropertyDescriptor, Boolean> criterion : query.getSortCriteria().entrySet())
			{
				final String qualifier = criterion.getKey().getQualifier();
				genQuery.addOrderBy(new GenericSearchOrderBy(new GenericSearchField(qualifier.substring(qualifier
						.lastIndexOf('.') + 1)), criterion.getValue().booleanValue()));
			}
			final Map<String, Object> values = new HashMap<String, Object>();
			final FlexibleSearchQuery flexibleQuery = new FlexibleSearchQuery(genQuery.toFlexibleSearch(values), values);
			flexibleQuery.setStart(Math.max(0, query.getStart()));
			flexibleQuery.setCount(query.getCount() > 0 ? query.getCount() : -1);
			flexibleQuery.setNeedTotal(true);
			final SearchResult<Object> found = getFlexibleSearchService().search(flexibleQuery);
			return new Result(UISessionUtils.getCurrentSession().getTypeService().wrapItems(found.getResult()),
					found.getTotalCount());
		}
		finally
		{
			afterSearch();
		}
	}

	/**
	 * @return the conditions that the items found fulfil: for a simple text other than empty or <code>*</code>, that
	 *         the code of the item holds each of its words (a type without a code finds nothing for a text); a sub class
	 *         adds its own to these, and may add joins and conditions to the generic query itself
	 */
	public List<GenericCondition> createConditions(final Query query, final GenericQuery genQuery)
	{
		final String text = query.getSimpleText() == null ? "" : query.getSimpleText().trim();
		if (text.isEmpty() || "*".equals(text))
		{
			return Collections.emptyList();
		}
		final List<GenericCondition> conditions = new ArrayList<GenericCondition>();
		if (!hasCode(query.getSelectedTypes().iterator().next()))
		{
			conditions.add(GenericSearchSubQuery.createSearchSubQuery("1 = 0"));
			return conditions;
		}
		for (final String word : text.split("\\s+"))
		{
			conditions.add(GenericCondition.contains(new GenericSearchField("code"), word));
		}
		return conditions;
	}

	private static boolean hasCode(final SearchType type)
	{
		for (final PropertyDescriptor property : type.getPropertyDescriptors())
		{
			if (property.getQualifier().endsWith(".code"))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs before each search (and before its conditions are made).
	 */
	protected void beforeSearch()
	{
		// nothing to prepare in the generic search
	}

	/**
	 * Runs after each search, also after a failed one.
	 */
	protected void afterSearch()
	{
		// nothing to clean up in the generic search
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	/**
	 * One page of the items found, with the number of all found (also the search browser model's page).
	 */
	public static class Result implements ExtendedSearchResult
	{
		private final List<TypedObject> items;
		private final int totalCount;

		public Result(final List<TypedObject> items, final int totalCount)
		{
			this.items = Collections.unmodifiableList(items);
			this.totalCount = totalCount;
		}

		@Override
		public List<TypedObject> getResult()
		{
			return items;
		}

		@Override
		public int getTotalCount()
		{
			return totalCount;
		}
	}
}
