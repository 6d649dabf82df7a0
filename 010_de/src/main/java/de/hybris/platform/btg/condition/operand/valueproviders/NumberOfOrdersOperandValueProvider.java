/*
 * Counts a user's orders between the operand's from and to dates, using the inherited
 * getNumberOfOrders, and returns the count as an Integer condition value.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGNumberOfOrdersOperandModel;
import de.hybris.platform.core.model.user.UserModel;

public class NumberOfOrdersOperandValueProvider extends AbstractOrderOperandValueProvider implements
		OperandValueProvider<BTGNumberOfOrdersOperandModel>
{

	@Override
	public Object getValue(final BTGNumberOfOrdersOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		final int total = getNumberOfOrders(user, operand.getFrom(), operand.getTo());

		// The primitive count is boxed to match the Integer type that getValueType declares.
		return Integer.valueOf(total);
	}

	@Override
	public Class getValueType(final BTGNumberOfOrdersOperandModel operand)
	{
		return Integer.class;
	}

}
