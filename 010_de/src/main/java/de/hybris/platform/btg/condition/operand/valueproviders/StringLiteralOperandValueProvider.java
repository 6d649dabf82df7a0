/*
 * Supplies the literal string stored on the operand, as is, for string comparisons. The user and
 * the scope are not used.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGStringLiteralOperandModel;
import de.hybris.platform.core.model.user.UserModel;

public class StringLiteralOperandValueProvider implements OperandValueProvider<BTGStringLiteralOperandModel>
{
	@Override
	public Object getValue(final BTGStringLiteralOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		return operand.getLiteral();
	}

	@Override
	public Class getValueType(final BTGStringLiteralOperandModel operand)
	{
		// Declared as String regardless of the operand's contents.
		return String.class;
	}


}
