package de.hybris.platform.servicelayer.search.impl;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jdbcwrapper.FlexibleSearchParser;
import de.hybris.platform.jdbcwrapper.TranslatedQuery;
import de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException;
import de.hybris.platform.servicelayer.exceptions.ModelNotFoundException;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.servicelayer.search.TranslationResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * The flexible search service on the jalo {@link FlexibleSearch}: parameters are converted to the persistence layer by
 * the model service (models to their items, enumeration values to the jalo ones), the query runs in a copy of the
 * session's context (its language for localized attributes, the query's user if it names one), and the items of the
 * result rows come back as models.
 */
public class DefaultFlexibleSearchService implements FlexibleSearchService
{
	private static final String EXAMPLE_ALIAS = "e";

	private ModelService modelService;

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Override
	public <T> SearchResult<T> search(final String query)
	{
		return search(new FlexibleSearchQuery(query));
	}

	@Override
	public <T> SearchResult<T> search(final String query, final Map<String, ? extends Object> queryParams)
	{
		return search(new FlexibleSearchQuery(query, queryParams));
	}

	@Override
	public <T> SearchResult<T> search(final FlexibleSearchQuery searchQuery)
	{
		final List<Class> resultClasses = new ArrayList<>();
		for (final Class resultClass : searchQuery.getResultClassList())
		{
			resultClasses.add(AbstractItemModel.class.isAssignableFrom(resultClass)
					|| HybrisEnumValue.class.isAssignableFrom(resultClass) ? Item.class : resultClass);
		}
		final de.hybris.platform.jalo.SearchResult jaloResult = FlexibleSearch.getInstance().search(
				createSessionContext(searchQuery), searchQuery.getQuery(), toPersistenceLayer(searchQuery), resultClasses,
				searchQuery.isFailOnUnknownFields(), !searchQuery.isNeedTotal(), searchQuery.getStart(), searchQuery.getCount());
		return new Result<>((List<T>) modelService.toModelLayer(jaloResult.getResult()), jaloResult.getTotalCount());
	}

	@Override
	public <T> T getModelByExample(final T example)
	{
		final List<T> models = getModelsByExample(example);
		if (models.isEmpty())
		{
			throw new ModelNotFoundException("no " + modelService.getModelType(example) + " matches the example " + example);
		}
		if (models.size() > 1)
		{
			throw new AmbiguousIdentifierException(models.size() + " models of " + modelService.getModelType(example)
					+ " match the example " + example);
		}
		return models.get(0);
	}

	/**
	 * Searches the models of the example's type (and its subtypes) with the values set on the example (localized ones
	 * in their language); a new example is taken out of the thread's model context, so that it isn't saved.
	 */
	@Override
	public <T> List<T> getModelsByExample(final T example)
	{
		final ItemModelContext context = ModelContextUtils.getItemModelContext((AbstractItemModel) example);
		final StringBuilder query = new StringBuilder("SELECT {").append(EXAMPLE_ALIAS).append(":pk} FROM {")
				.append(context.getItemType()).append(" AS ").append(EXAMPLE_ALIAS).append('}');
		final Map<String, Object> params = new LinkedHashMap<>();
		final List<String> conditions = new ArrayList<>();
		for (final Map.Entry<String, Object> value : context.getDirtyAttributes().entrySet())
		{
			conditions.add(condition(params, value.getKey(), value.getValue()));
		}
		for (final Map.Entry<Locale, Map<String, Object>> localized : context.getDirtyLocalizedAttributes().entrySet())
		{
			for (final Map.Entry<String, Object> value : localized.getValue().entrySet())
			{
				conditions.add(condition(params, value.getKey() + '[' + localized.getKey() + ']', value.getValue()));
			}
		}
		if (!conditions.isEmpty())
		{
			query.append(" WHERE ").append(String.join(" AND ", conditions));
		}
		try
		{
			return this.<T> search(new FlexibleSearchQuery(query.toString(), params)).getResult();
		}
		finally
		{
			if (context.isNew())
			{
				modelService.detach(example);
			}
		}
	}

	/**
	 * @return the condition that the attribute has the value, the value added to the parameters
	 */
	private static String condition(final Map<String, Object> params, final String attribute, final Object value)
	{
		final String column = "{" + EXAMPLE_ALIAS + ":" + attribute + "}";
		if (value == null)
		{
			return column + " IS NULL";
		}
		final String name = "value" + params.size();
		params.put(name, value);
		return column + " = ?" + name;
	}

	@Override
	public TranslationResult translate(final FlexibleSearchQuery searchQuery)
	{
		final TranslatedQuery.BoundQuery bound = new FlexibleSearchParser()
				.translate(searchQuery.getQuery(), createSessionContext(searchQuery)).bind(toPersistenceLayer(searchQuery));
		return new TranslationResult(bound.getSQL(), bound.getArguments());
	}

	/**
	 * @return a copy of the session's context, with the query's user if it names one
	 */
	private SessionContext createSessionContext(final FlexibleSearchQuery searchQuery)
	{
		final SessionContext context = JaloSession.getCurrentSession().createSessionContext();
		if (searchQuery.getUser() != null)
		{
			context.setUser((User) modelService.getSource(searchQuery.getUser()));
		}
		return context;
	}

	private Map<String, Object> toPersistenceLayer(final FlexibleSearchQuery searchQuery)
	{
		return (Map<String, Object>) modelService.toPersistenceLayer(searchQuery.getQueryParameters());
	}

	/**
	 * A page of rows and the total number of rows.
	 */
	private static final class Result<T> implements SearchResult<T>
	{
		private final List<T> rows;
		private final int total;

		Result(final List<T> rows, final int total)
		{
			this.rows = rows;
			this.total = total;
		}

		@Override
		public List<T> getResult()
		{
			return rows;
		}

		@Override
		public int getCount()
		{
			return rows.size();
		}

		@Override
		public int getTotalCount()
		{
			return total;
		}
	}
}
