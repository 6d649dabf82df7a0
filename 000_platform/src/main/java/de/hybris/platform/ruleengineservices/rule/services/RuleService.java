package de.hybris.platform.ruleengineservices.rule.services;

import de.hybris.platform.ruleengineservices.model.AbstractRuleModel;

import java.util.List;


/**
 * Finds rules (bean <code>ruleService</code>).
 */
public interface RuleService
{
	/**
	 * @return the current versions of the rules that wait to be published: unpublished or modified since
	 */
	List<AbstractRuleModel> getAllToBePublishedRules();

	/**
	 * @return the current versions of the rules of the type (and its sub types) that wait to be published
	 */
	List<AbstractRuleModel> getAllToBePublishedRulesForType(Class<? extends AbstractRuleModel> type);
}
