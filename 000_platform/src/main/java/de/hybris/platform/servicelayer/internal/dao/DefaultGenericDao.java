package de.hybris.platform.servicelayer.internal.dao;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/**
 * The generic data access object of a type: finds its models with a flexible search query on the given attribute
 * values.
 */
public class DefaultGenericDao<M extends ItemModel> extends AbstractItemDao implements GenericDao<M>
{
	private static final String ALIAS = "c";

	private final String typecode;

	/**
	 * @param typecode
	 *           the code of the type whose models this finds
	 */
	public DefaultGenericDao(final String typecode)
	{
		this.typecode = typecode;
	}

	@Override
	public List<M> find(final Map<String, ? extends Object> params)
	{
		final StringBuilder query = new StringBuilder("SELECT {").append(ALIAS).append(":pk} FROM {").append(typecode)
				.append(" AS ").append(ALIAS).append('}');
		final List<String> conditions = new ArrayList<>();
		for (final Map.Entry<String, ? extends Object> param : params.entrySet())
		{
			conditions.add("{" + ALIAS + ":" + param.getKey() + "}" + (param.getValue() == null ? " IS NULL" : " = ?" + param.getKey()));
		}
		if (!conditions.isEmpty())
		{
			query.append(" WHERE ").append(String.join(" AND ", conditions));
		}
		return getFlexibleSearchService().<M> search(new FlexibleSearchQuery(query.toString(), params)).getResult();
	}
}
