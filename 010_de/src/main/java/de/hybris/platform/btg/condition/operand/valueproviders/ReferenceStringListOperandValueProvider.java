/*
 * Supplies the list of strings configured on the operand. The value is reported as a StringSet of
 * String members, and the user and scope are unused.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.StringSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGReferenceStringListOperandModel;
import de.hybris.platform.core.model.user.UserModel;

public class ReferenceStringListOperandValueProvider
		implements CollectionOperandValueProvider<BTGReferenceStringListOperandModel>
{
	@Override
	public Class getValueType(final BTGReferenceStringListOperandModel operand)
	{
		return StringSet.class;
	}

	@Override
	public Object getValue(final BTGReferenceStringListOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		// The getter's result is returned directly and is not wrapped in a new StringSet here,
		// even though getValueType reports StringSet.
		return operand.getStringList();
	}

	@Override
	public Class getAtomicValueType(final BTGReferenceStringListOperandModel operand)
	{
		return String.class;
	}

}
