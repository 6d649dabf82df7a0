package de.hybris.platform.cscockpit.services.search.generic.query;

import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;


/**
 * Finds orders whose code contains the order ID text or whose customer's name (or UID) contains the customer name
 * text: an order that matches either field is found; without texts every order is. The orders of the latest date come
 * first.
 */
public class DefaultOrderSearchQueryBuilder extends AbstractCsFlexibleSearchQueryBuilder<DefaultCsTextSearchCommand>
{
	public static enum TextField
	{
		OrderId, CustomerName;
	}

	@Override
	protected FlexibleSearchQuery buildFlexibleSearchQuery(final DefaultCsTextSearchCommand command)
	{
		final String orderId = StringUtils.trimToNull(command.getText(TextField.OrderId));
		final String customerName = StringUtils.trimToNull(command.getText(TextField.CustomerName));
		final Map<String, Object> params = new HashMap<String, Object>();
		final List<String> conditions = new ArrayList<String>();
		if (orderId != null)
		{
			conditions.add("LOWER({o:code}) LIKE ?orderId");
			params.put("orderId", "%" + orderId.toLowerCase() + "%");
		}
		if (customerName != null)
		{
			conditions.add("LOWER({c:name}) LIKE ?customerName OR LOWER({c:uid}) LIKE ?customerName");
			params.put("customerName", "%" + customerName.toLowerCase() + "%");
		}

		final StringBuilder query = new StringBuilder(200);
		query.append("SELECT {o:pk}, {o:date} FROM {Order AS o LEFT JOIN Customer AS c ON {o:user}={c:pk}}");
		if (!conditions.isEmpty())
		{
			query.append(" WHERE ").append(StringUtils.join(conditions, " OR "));
		}
		query.append(" ORDER BY {o:date} DESC, {o:code}");
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query.toString());
		searchQuery.addQueryParameters(params);
		return searchQuery;
	}
}
