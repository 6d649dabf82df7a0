package de.hybris.platform.btg.rule;

import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGRuleResultModel;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.core.model.user.UserModel;

/**
 * RuleEvaluator interface defines evaluation of condition definitions.
 * 
 * Given the evaluation context, it returns if that condition evaluates to true or false for the given user.
 * 
 */
public interface RuleEvaluator<T extends BTGRuleModel>
{

	/**
	 * Evaluate triggering of the rule for the given user.
	 * 
	 * @param user
	 *           to evaluate for
	 * @param rule
	 *           to evaluate
	 * @param context
	 *           of the rule evaluation. providing context service, rule condition service and is intended to provide data
	 *           storage, e.g. for saved variables.
	 * 
	 * @return if the condition was triggered or not
	 * 
	 * @throws RuleEvaluationException
	 */
	boolean evaluate(UserModel user, T rule, BTGEvaluationContext context) throws RuleEvaluationException;

	/**
	 * Adds a user, rule pair to a data store for later use. E.g. all logged in users are added when logging in. All
	 * users which does not have such a marker are removed.
	 * 
	 * This way, basic performance characteristics are the same when proceeding e.g. cron-jobs for only a single user, and
	 * e.g. for the full userbase, as the data structure used prevents a full load.
	 * 
	 */
	void setRuleResult(UserModel user, T rule, BTGResultScope resultScope, boolean ruleTriggered, String verificationIID,
			boolean varsSet);

	/**
	 * The rule parameter is typed BTGRuleModel rather than T, so any rule can be passed here, not
	 * only the evaluator's own rule type.
	 */
	BTGRuleResultModel checkRuleForUser(UserModel user, BTGRuleModel rule, BTGEvaluationContext evaluationContext);

	/**
	 * Like checkRuleForUser, this method takes any BTGRuleModel rather than T. The boolean it
	 * returns is left to each implementation.
	 */
	boolean invalidateRule(UserModel user, BTGRuleModel btgRuleModel, BTGEvaluationContext evaluationContext);

}
