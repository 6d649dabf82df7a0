/*
 * Collects the categories of the products bought in a user's recent orders. getUsersLastOrders
 * picks the orders, and prepareQuery builds a flexible search over their entries joined with the
 * category-product relation. getValue can then widen the result with every supercategory before
 * wrapping it in a CategorySet. The element type is CategoryModel.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.CategorySet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGCategoriesInOrdersOperandModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.util.FlexibleSearchUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class OrderCategoriesOperandValueProvider extends AbstractOrderOperandValueProvider implements
		CollectionOperandValueProvider<BTGCategoriesInOrdersOperandModel>
{
	/** Query parameter for the list of orders. **/
	public static final String ORDER_QUERY_PARAM = "orders";
	private static final Logger LOG = Logger.getLogger(OrderCategoriesOperandValueProvider.class);

	@Override
	public Object getValue(final BTGCategoriesInOrdersOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		// lastOrders is passed through to the inherited order lookup, which decides which orders
		// count.
		final Collection<CategoryModel> categories = getCategoriesFromLastOrders(user, operand.getLastOrders());

		// Without supercategories, the query result is returned as it is and is not wrapped in a
		// CategorySet.
		if (!operand.getWithSupercategories())
		{
			return categories;
		}
		else
		{
			// The set removes duplicates when several categories share a supercategory. For
			// example, categories A and B that both sit under C give {A, B, C}.
			final Set<CategoryModel> categorySet = new HashSet<CategoryModel>();

			for (final CategoryModel category : categories)
			{
				categorySet.add(category);
				categorySet.addAll(category.getAllSupercategories());
			}
			return new CategorySet(categorySet);
		}
	}

	@Override
	public Class getValueType(final BTGCategoriesInOrdersOperandModel operand)
	{
		return CategorySet.class;
	}

	/**
	 * Get collection of CategoryModels from last orders. Return empty collection if user has no orders or there are no
	 * categories.
	 */
	@SuppressWarnings("unchecked")
	protected Collection<CategoryModel> getCategoriesFromLastOrders(final UserModel user, final Integer lastOrders)
	{
		final List<OrderModel> orders = getUsersLastOrders(user, lastOrders);

		// Returning early avoids building an IN clause from an empty order list.
		if (orders.isEmpty())
		{
			return Collections.EMPTY_LIST;
		}
		final FlexibleSearchQuery query = prepareQuery(orders);

		if (LOG.isDebugEnabled())
		{
			LOG.debug("Getting cataegories from last orders using query :" + query.getQuery() + ", parameters :"
					+ query.getQueryParameters());
		}

		final SearchResult<CategoryModel> searchResults = getFlexibleSearchService().search(query);
		// The same empty list is returned both when there are no orders and when the search finds
		// no categories.
		return searchResults.getResult().isEmpty() ? Collections.EMPTY_LIST : searchResults.getResult();

	}

	/**
	 * Selects the distinct relation sources, that is the categories, whose target product appears
	 * on an entry of one of the given orders. The helper writes the order condition into the WHERE
	 * clause and puts the order bindings into queryParameters, so that map must be passed to the
	 * query.
	 */
	protected FlexibleSearchQuery prepareQuery(final List<OrderModel> orders)
	{
		final Map<String, Object> queryParameters = new HashMap<String, Object>();
		final StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT DISTINCT {rel:source} FROM {OrderEntry");
		queryString.append(" as oe join CategoryProductRelation as rel on {oe.product}={rel:target}} ");
		queryString.append(" WHERE ");
		queryString.append(FlexibleSearchUtils.buildOracleCompatibleCollectionStatement("{oe:order} in ( ?" + ORDER_QUERY_PARAM
				+ " )", ORDER_QUERY_PARAM, "OR", orders, queryParameters));
		final FlexibleSearchQuery query = new FlexibleSearchQuery(queryString.toString(), queryParameters);
		return query;
	}

	@Override
	public Class getAtomicValueType(final BTGCategoriesInOrdersOperandModel operand)
	{
		return CategoryModel.class;
	}


}
