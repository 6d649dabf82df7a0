/*
 * Supplies each of a user's recent order totals on its own, wrapped in a PriceValuesCollection.
 * Unlike the single-sum provider, it neither converts nor adds the prices, so each keeps its own
 * currency. Both date bounds passed to getOrdersTotal are null, and the operand's lastOrders and
 * net flag are passed with them.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.condition.operand.types.PriceValuesCollection;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGEachOrderTotalSumOperandModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.util.PriceValue;

import java.util.Collection;

public class OrdersSumsOperandValueProvider extends AbstractOrderOperandValueProvider implements
		OperandValueProvider<BTGEachOrderTotalSumOperandModel>
{

	@Override
	public Object getValue(final BTGEachOrderTotalSumOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		final Collection<PriceValue> prices = getOrdersTotal(user, null, null, operand.getLastOrders(), operand.isNet());
		final PriceValuesCollection result = new PriceValuesCollection(prices);
		return result;
	}

	@Override
	public Class getValueType(final BTGEachOrderTotalSumOperandModel operand)
	{
		return PriceValuesCollection.class;
	}

}
