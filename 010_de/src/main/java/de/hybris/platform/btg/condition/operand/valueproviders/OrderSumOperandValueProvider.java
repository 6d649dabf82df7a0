/*
 * Totals a user's recent orders into one PriceValue in the base currency. getOrdersTotal returns a
 * price per order, with no date bounds, using the operand's lastOrders and net flag. The inherited
 * sumPriceValuesInBaseCurrency then converts and adds these prices and gives the sum the same net
 * flag.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGOrderTotalSumOperandModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.util.PriceValue;

import java.util.Collection;

public class OrderSumOperandValueProvider extends AbstractOrderOperandValueProvider implements
		OperandValueProvider<BTGOrderTotalSumOperandModel>
{

	@Override
	public Object getValue(final BTGOrderTotalSumOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		final Collection<PriceValue> priceValues = getOrdersTotal(user, null, null, operand.getLastOrders(), operand.isNet());
		return sumPriceValuesInBaseCurrency(priceValues, operand.isNet());
	}

	@Override
	public Class getValueType(final BTGOrderTotalSumOperandModel operand)
	{
		return PriceValue.class;
	}

}
