/*
 * Supplies the fixed date stored on the operand, unchanged, for date comparisons. The user and the
 * scope are ignored.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGReferenceExactDateOperandModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Date;

public class ReferenceExactDateOperandValueProvider implements OperandValueProvider<BTGReferenceExactDateOperandModel>
{
	@Override
	public Object getValue(final BTGReferenceExactDateOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		// Returned as stored, with no computation from units or intervals, unlike the
		// interval-based reference date provider.
		return operand.getReferenceDate();
	}

	@Override
	public Class getValueType(final BTGReferenceExactDateOperandModel operand)
	{
		return Date.class;
	}
}
