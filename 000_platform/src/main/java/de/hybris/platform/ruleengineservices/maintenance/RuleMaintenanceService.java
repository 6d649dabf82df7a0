package de.hybris.platform.ruleengineservices.maintenance;

import de.hybris.platform.ruleengineservices.RuleEngineServiceException;
import de.hybris.platform.ruleengineservices.model.AbstractRuleModel;

import java.util.List;


/**
 * Compiles rules and publishes them to the rule engine's rules module, and archives published rules (bean
 * <code>ruleMaintenanceService</code>).
 */
public interface RuleMaintenanceService
{
	/**
	 * Compiles the rules and, where all of them compile, publishes them in a new version of the rules module.
	 */
	RuleCompilerPublisherResult compileAndPublishRules(List<? extends AbstractRuleModel> rules);

	/**
	 * Takes a published rule out of the rules module and marks it archived.
	 *
	 * @throws RuleEngineServiceException
	 *            where the rule is not published
	 */
	void archiveRule(AbstractRuleModel rule);
}
