/*
 * Answers with the creation time of a user's most recent order, as a Date condition value.
 * getValue delegates to getLastOrderDate, which runs a flexible search through the inherited
 * search service.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGLastOrderDateOperandModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Arrays;
import java.util.Date;

public class LastOrderDateOperandValueProvider extends AbstractOrderOperandValueProvider implements
		OperandValueProvider<BTGLastOrderDateOperandModel>
{

	@Override
	public Object getValue(final BTGLastOrderDateOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		return getLastOrderDate(user);
	}

	@Override
	public Class getValueType(final BTGLastOrderDateOperandModel operand)
	{
		return Date.class;
	}

	/**
	 * Selects the creation times of the user's orders that have no versionID, newest first, and
	 * limits the search to one row, so the first result is the latest order. Returns null when the
	 * user has no such order.
	 */
	protected Date getLastOrderDate(final UserModel user)
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery(
				"SELECT {creationtime} from {ORDER} where {user}=?user AND {versionID} is null ORDER BY {creationtime} DESC");
		query.addQueryParameter("user", user);
		// Setting the result class list makes the search return raw Date values instead of model
		// items.
		query.setResultClassList(Arrays.asList(Date.class));
		query.setCount(1);

		final SearchResult<Date> result = getFlexibleSearchService().search(query);

		return result.getResult().isEmpty() ? null : result.getResult().get(0);

	}

}
