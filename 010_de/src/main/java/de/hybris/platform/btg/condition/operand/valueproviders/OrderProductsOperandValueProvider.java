/*
 * Supplies the distinct products found on the entries of a user's recent orders, wrapped in a
 * ProductSet, with ProductModel as the element type. The inherited getUsersLastOrders chooses the
 * orders from the operand's lastOrders value, and the inherited search service runs the product
 * query.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.ProductSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGProductsInOrdersOperandModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class OrderProductsOperandValueProvider extends AbstractOrderOperandValueProvider implements
		CollectionOperandValueProvider<BTGProductsInOrdersOperandModel>
{

	@Override
	public Object getValue(final BTGProductsInOrdersOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		return new ProductSet(getProductsFromLastOrders(user, operand.getLastOrders()));
	}

	@Override
	public Class getValueType(final BTGProductsInOrdersOperandModel operand)
	{
		return ProductSet.class;
	}

	/**
	 * Binds the whole order list to the single IN parameter and returns each product only once.
	 * When there are no orders the query is skipped and an empty list is returned. An empty search
	 * result also gives an empty list.
	 */
	@SuppressWarnings("unchecked")
	protected Collection<ProductModel> getProductsFromLastOrders(final UserModel user, final Integer lastOrders)
	{

		final List<OrderModel> orders = getUsersLastOrders(user, lastOrders);

		if (orders.isEmpty())
		{
			return Collections.EMPTY_LIST;
		}
		else
		{
			final FlexibleSearchQuery query = new FlexibleSearchQuery(
					"SELECT DISTINCT {oe.product} FROM { OrderEntry as oe} where {oe:order} IN (?orders)");
			query.addQueryParameter("orders", orders);

			final SearchResult<ProductModel> searchResults = getFlexibleSearchService().search(query);

			return searchResults.getResult().isEmpty() ? Collections.EMPTY_LIST : searchResults.getResult();
		}

	}

	@Override
	public Class getAtomicValueType(final BTGProductsInOrdersOperandModel operand)
	{
		return ProductModel.class;
	}
}
