package de.hybris.platform.btg.rule.impl;

import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGRuleResultModel;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.core.model.user.UserModel;

/**
 * Rule evaluator that ignores invalidation of the last result; only a forced last result is reused.
 * 
 */
@Deprecated
public class IgnoreInvalidatedRuleEvaluator extends DefaultRuleEvaluator
{
	/**
	 * Unlike the parent, a fulfilled result is never reused, even in PERMANENT scope, and
	 * invalidation flags are neither read nor cleared. Every unforced last result leads to full
	 * evaluation.
	 */
	@Override
	protected Boolean earlyEvaluate(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context,
			final BTGRuleResultModel lastRuleResult)
	{
		if (lastRuleResult == null)
		{
			return null;
		}
		// in case if last rule result explicitly fulfilled true/false we cannot reevaluate because it was forced rule
		if (lastRuleResult.isForced())
		{
			return lastRuleResult.isFulfilled();
		}
		return null;
	}
}
