/*
 * Supplies the integer literal stored on the operand as a condition value, ignoring the user and
 * the evaluation scope.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGIntegerLiteralOperandModel;
import de.hybris.platform.core.model.user.UserModel;

public class IntegerLiteralOperandValueProvider implements OperandValueProvider<BTGIntegerLiteralOperandModel>
{

	@Override
	public Object getValue(final BTGIntegerLiteralOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		return operand.getLiteral();
	}

	@Override
	public Class getValueType(final BTGIntegerLiteralOperandModel operand)
	{
		// The type is constant for every operand, so callers can learn it without evaluating a
		// value.
		return Integer.class;
	}

}
