/*
 * Supplies the Gender literal stored on the operand as a condition value, ignoring the user and
 * the evaluation scope.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGGenderEnumLiteralOperandModel;
import de.hybris.platform.core.enums.Gender;
import de.hybris.platform.core.model.user.UserModel;

public class GenderEnumLiteralOperandValueProvider implements OperandValueProvider<BTGGenderEnumLiteralOperandModel>
{

	@Override
	public Object getValue(final BTGGenderEnumLiteralOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		return operand.getLiteral();
	}

	@Override
	public Class getValueType(final BTGGenderEnumLiteralOperandModel operand)
	{
		// The type is constant for every operand, so callers can learn it without evaluating a
		// value.
		return Gender.class;
	}

}
