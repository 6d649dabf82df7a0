/*
 * Supplies a boolean operand by returning the literal stored on the operand model, ignoring the
 * user and scope.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGBooleanLiteralOperandModel;
import de.hybris.platform.core.model.user.UserModel;

/**
 * <i>Boolean literal</i> operand value provider.
 */
public class BooleanLiteralOperandValueProvider implements OperandValueProvider<BTGBooleanLiteralOperandModel>
{
	@Override
	public Object getValue(final BTGBooleanLiteralOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		return operand.getLiteral();
	}

	@Override
	public Class getValueType(final BTGBooleanLiteralOperandModel operand)
	{
		// The type is fixed and does not depend on the operand's contents.
		return Boolean.class;
	}
}
