/*
 * Reports whether the session cart has no entries, as a Boolean, ignoring the operand, user and
 * scope.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGCartIsEmptyOperandModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.user.UserModel;

/**
 * <i>Is cart empty</i> operand value provider.
 */

public class CartIsEmptyOperandValueProvider extends AbstractCartOperandValueProvider implements
		OperandValueProvider<BTGCartIsEmptyOperandModel>
{
	@Override
	public Object getValue(final BTGCartIsEmptyOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		final CartModel cart = cartService.getSessionCart(); //NOSONAR
		// This relies on a session cart being present. Zero entries gives true, and one or more
		// gives false.
		return cart.getEntries().isEmpty();
	}

	@Override
	public Class getValueType(final BTGCartIsEmptyOperandModel operand)
	{
		return Boolean.class;
	}
}
