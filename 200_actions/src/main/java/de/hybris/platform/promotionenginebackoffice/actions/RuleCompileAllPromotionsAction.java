/*
 * Restricts the inherited compile-all action to promotion rules by overriding its rule-selection
 * hook with a query on the injected rule service.
 */
package de.hybris.platform.promotionenginebackoffice.actions;

import de.hybris.platform.promotionengineservices.model.PromotionSourceRuleModel;
import de.hybris.platform.dralanor.actions.RuleCompileAllAction;
import de.hybris.platform.ruleengineservices.model.AbstractRuleModel;
import de.hybris.platform.ruleengineservices.rule.services.RuleService;

import java.util.List;

import javax.annotation.Resource;

/**
 *
 * Used to compile all Promotion rules.
 *
 */

public class RuleCompileAllPromotionsAction extends RuleCompileAllAction 
{

	@Resource
	private RuleService ruleService;
	@Override
	protected List<AbstractRuleModel> getRulesToCompile() 
	{
		// Only rules the service reports as still to be published, and of the promotion source
		// rule type, are returned.
		return ruleService.getAllToBePublishedRulesForType(PromotionSourceRuleModel.class);
	}
}
