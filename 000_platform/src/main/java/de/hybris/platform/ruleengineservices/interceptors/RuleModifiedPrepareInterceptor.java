package de.hybris.platform.ruleengineservices.interceptors;

import de.hybris.platform.ruleengineservices.enums.RuleStatus;
import de.hybris.platform.ruleengineservices.model.AbstractRuleModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;


/**
 * Marks a published rule modified when its conditions or actions change, so that it waits to be published again.
 */
public class RuleModifiedPrepareInterceptor implements PrepareInterceptor<AbstractRuleModel>
{
	@Override
	public void onPrepare(final AbstractRuleModel rule, final InterceptorContext ctx)
	{
		if (!ctx.isNew(rule) && rule.getStatus() == RuleStatus.PUBLISHED && !ctx.isModified(rule, AbstractRuleModel.STATUS)
				&& (ctx.isModified(rule, AbstractRuleModel.CONDITIONS) || ctx.isModified(rule, AbstractRuleModel.ACTIONS)))
		{
			rule.setStatus(RuleStatus.MODIFIED);
		}
	}
}
