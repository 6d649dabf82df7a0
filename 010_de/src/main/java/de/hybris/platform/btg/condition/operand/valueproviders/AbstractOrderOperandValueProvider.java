package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.util.PriceValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * Abstract operand value provider gathers common non conflicting methods for all operand value providers
 * concerning orders
 * 
 */
public class AbstractOrderOperandValueProvider extends CurrencyAwareOperandValueProvider
{

	private FlexibleSearchService flexibleSearchService;

	/**
	 * Returns the user's orders newest first, only those whose version ID is null, and at most
	 * lastOrders of them; a null lastOrders means no limit.
	 */
	protected List<OrderModel> getUsersLastOrders(final UserModel user, final Integer lastOrders) // NOSONAR
	{
		// Zero or a negative value is rejected rather than treated as "no limit".
		if (lastOrders != null && lastOrders.intValue() <= 0) //NOSONAR
		{
			throw new IllegalArgumentException(
					"Number of last orders must be positive. Cannot limit the result to a negative or zero value");
		}

		final FlexibleSearchQuery query = new FlexibleSearchQuery("select {o:PK} from {Order as o} where {o:user}=?user AND {o:"
				+ OrderModel.VERSIONID + "} is null order by {o:creationtime} desc");

		query.addQueryParameter("user", user.getPk());

		if (lastOrders != null)
		{
			query.setCount(lastOrders.intValue()); //NOSONAR
		}

		final SearchResult<OrderModel> searchResults = flexibleSearchService.search(query);

		// An empty result is replaced by the shared Collections.EMPTY_LIST, which cannot be
		// modified by callers.
		return searchResults.getResult().isEmpty() ? Collections.EMPTY_LIST : searchResults.getResult();

	}

	/**
	 * Method generating FlexibleSearchQuery to retrieve totalPrice, currency isocode, net and totalTax the for user's
	 * orders. Allows filtering by creation date. Returns a query ordered by creation time descending.
	 * 
	 * @param fromDate
	 *           earliest creation time of the orders (inclusive)
	 * @param toDate
	 *           latest creation time of the orders (exclusive)
	 * 
	 * @return FlexibleSearchQuery
	 */
	protected FlexibleSearchQuery getPriceValuesQuery(final UserModel user, final Date fromDate, final Date toDate)
	{
		// Equal dates pass this check but select nothing: with from = to = d, "creationtime >= d
		// AND creationtime < d" matches no order.
		if (fromDate != null && toDate != null && fromDate.after(toDate))
		{
			throw new IllegalArgumentException("FROM date must be earlier than TO date");
		}

		final Map<String, Object> queryParams = new HashMap<String, Object>();

		final StringBuffer queryString = new StringBuffer(250);

		// Column order is totalPrice, currency isocode, net, totalTax; getOrdersTotal reads each
		// row by these positions.
		queryString.append("SELECT {o:").append(OrderModel.TOTALPRICE).append("}, {cur:").append(CurrencyModel.ISOCODE)
				.append("}, {o:").append(OrderModel.NET).append("}, {o:").append(OrderModel.TOTALTAX).append("} ");
		queryString.append("FROM {Order AS o JOIN Currency AS cur on {o:currency}={cur:pk}} ").append("WHERE {o:")
				.append(OrderModel.USER).append("}=?user AND {o:").append(OrderModel.VERSIONID).append("} is null ");
		if (fromDate != null)
		{
			queryString.append("AND {o:").append(OrderModel.CREATIONTIME).append("} >= ?startDate ");
			queryParams.put("startDate", fromDate);
		}
		if (toDate != null)
		{
			queryString.append("AND {o:").append(OrderModel.CREATIONTIME).append("} < ?endDate ");
			queryParams.put("endDate", toDate);
		}
		queryString.append("order by {o:").append(OrderModel.CREATIONTIME).append("} desc");

		queryParams.put("user", user.getPk());

		return new FlexibleSearchQuery(queryString.toString(), queryParams);
	}


	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	/**
	 * Method to get total values of orders.
	 * 
	 * @param user
	 *           customer that placed the orders
	 * @param orderTotalFrom
	 *           earliest creation time of the orders (inclusive)
	 * @param orderTotalTo
	 *           latest creation time of the orders (exclusive)
	 * @param lastOrders
	 *           return only the last 'n' (integer parameter) orders
	 * @param net
	 *           if true, net total price will be fetched, else gross total price (including taxes)
	 * @return collection of totals of orders in their order currencies.
	 */
	protected Collection<PriceValue> getOrdersTotal(final UserModel user, final Date orderTotalFrom, final Date orderTotalTo, // NOSONAR
			final Integer lastOrders, final boolean net)
	{

		if (lastOrders != null && lastOrders.intValue() <= 0)
		{
			throw new IllegalArgumentException(
					"Number of last orders must be positive. Cannot limit the result to a negative or zero value");
		}

		// The count is applied after the date filter, so lastOrders keeps the newest n orders
		// inside the range.
		final FlexibleSearchQuery query = getPriceValuesQuery(user, orderTotalFrom, orderTotalTo);

		if (lastOrders != null)
		{
			query.setCount(lastOrders.intValue()); //NOSONAR
		}
		// These classes must follow the select column order built in getPriceValuesQuery.
		query.setResultClassList(Arrays.asList(new Class[]
		{ Double.class, String.class, Boolean.class, Double.class })); //NOSONAR
		final SearchResult<List<Object>> searchResult = getFlexibleSearchService().search(query);

		final Collection<PriceValue> priceValues = new ArrayList<PriceValue>();
		for (final List<Object> row : searchResult.getResult())
		{

			final PriceValue priceValue = new PriceValue((String) row.get(1), (Double) row.get(0), (Boolean) row.get(2));
			// Totals already in the requested mode are kept; the others are converted using the
			// order's stored total tax from the fourth column.
			if (priceValue.isNet() == net)
			{
				priceValues.add(priceValue);
			}
			else
			{
				priceValues.add(priceValue.getOtherPrice(0.0, (Double) row.get(3)));
			}

		}

		// Same empty-result rule as getUsersLastOrders: an unmodifiable empty list.
		return priceValues.isEmpty() ? Collections.EMPTY_LIST : priceValues;
	}

	/**
	 * Here toDate is inclusive (<=), whereas getPriceValuesQuery treats it as exclusive, so an
	 * order created exactly at toDate is counted here but left out of the totals.
	 */
	protected int getNumberOfOrders(final UserModel user, final Date fromDate, final Date toDate)
	{
		final Map params = new HashMap();
		final StringBuilder querryBuffer = new StringBuilder(150);

		querryBuffer
				.append("SELECT COUNT({pk}) FROM {Order} WHERE {user} = ?user AND {" + OrderModel.VERSIONID + "} IS NULL");
		if (fromDate != null)
		{
			querryBuffer.append(" AND {creationtime} >= ?startDate");
			params.put("startDate", fromDate);
		}

		if (toDate != null)
		{
			querryBuffer.append(" AND {creationtime} <= ?endDate ");
			params.put("endDate", toDate);
		}

		// The user model itself is bound here, while the other queries bind its PK.
		params.put("user", user);

		final FlexibleSearchQuery query = new FlexibleSearchQuery(querryBuffer.toString());
		query.addQueryParameters(params);

		query.setResultClassList(Collections.singletonList(Integer.class)); //NOSONAR
		final SearchResult<Integer> result = getFlexibleSearchService().search(query);

		// A COUNT query yields one row; an empty result still reads as zero.
		return result.getResult().isEmpty() ? 0 : result.getResult().get(0).intValue();
	}

}
