/*
 * Supplies the regular-expression strings configured on the operand. The value is reported as a
 * RegExpSet whose members are Strings, and the user and scope are unused.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.RegExpSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGReferenceRegExpListOperandModel;
import de.hybris.platform.core.model.user.UserModel;

public class ReferenceRegexListOperandValueProvider
		implements CollectionOperandValueProvider<BTGReferenceRegExpListOperandModel>
{
	@Override
	public Class getValueType(final BTGReferenceRegExpListOperandModel operand)
	{
		return RegExpSet.class;
	}

	@Override
	public Object getValue(final BTGReferenceRegExpListOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		// The getter's result is returned as it comes and is not wrapped in a new set here, unlike
		// the providers that build a set on each call.
		return operand.getRegularExpressions();
	}

	@Override
	public Class getAtomicValueType(final BTGReferenceRegExpListOperandModel operand)
	{
		return String.class;
	}

}
