/*
 * Supplies a reference date that OperandValueProviderUtils derives from the operand's unit and
 * amount. The user and the scope are unused.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGReferenceDateOperandModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Date;

public class ReferenceDateOperandValueProvider implements OperandValueProvider<BTGReferenceDateOperandModel>
{
	@Override
	public Object getValue(final BTGReferenceDateOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		// The date is produced at call time from the unit and value pair and is not read from a
		// stored field.
		return OperandValueProviderUtils.getDateFromInterval(operand.getUnit(), operand.getValue());
	}

	@Override
	public Class getValueType(final BTGReferenceDateOperandModel operand)
	{
		// Reported as Date whatever the unit is, so comparisons treat the result as a point in
		// time.
		return Date.class;
	}
}
