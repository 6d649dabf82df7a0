/*
 * Counts a user's orders placed from a date that lies a set number of units before now, and
 * returns the count as an Integer. The start date comes from OperandValueProviderUtils.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGNumberOfOrdersRelativeDateOperandModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Date;

public class NumberOfOrdersRelativeDateOperandValueProvider extends AbstractOrderOperandValueProvider implements
		OperandValueProvider<BTGNumberOfOrdersRelativeDateOperandModel>
{

	@Override
	public Object getValue(final BTGNumberOfOrdersRelativeDateOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		// When the unit or the value is missing, fromDate stays null and is passed on as null. For
		// example, unit DAY and value 30 give a start date 30 days before now.
		Date fromDate = null;

		if (operand.getUnit() != null && operand.getValue() != null)
		{
			fromDate = OperandValueProviderUtils.getDateFromInterval(operand.getUnit(), operand.getValue().intValue());
		}

		// The upper date bound passed here is always null.
		final int total = getNumberOfOrders(user, fromDate, null);

		return Integer.valueOf(total);
	}

	@Override
	public Class getValueType(final BTGNumberOfOrdersRelativeDateOperandModel operand)
	{
		return Integer.class;
	}

}
