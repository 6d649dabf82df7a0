/*
 * Supplies referral URLs as a UrlSet built from every String held in the rule data container,
 * which comes from the WCMS base class.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.UrlSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGReferalUrlOperandModel;
import de.hybris.platform.btg.rule.RuleDataContainer;
import de.hybris.platform.core.model.user.UserModel;

public class ReferalUrlOperandValueProvider extends AbstractWCMSOperandValueProvider<String> implements
		CollectionOperandValueProvider<BTGReferalUrlOperandModel>
{

	@Override
	public Class getValueType(final BTGReferalUrlOperandModel operand)
	{
		return UrlSet.class;
	}

	@Override
	public Object getValue(final BTGReferalUrlOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		// The operand, the user and the scope do not filter the values; each entry the container
		// holds goes into the set.
		final RuleDataContainer<String> rdc = getRuleDataContainer();
		return new UrlSet(rdc.getAll());
	}

	@Override
	public Class getAtomicValueType(final BTGReferalUrlOperandModel operand)
	{
		return String.class;
	}


}
