package de.hybris.platform.ruleengine.event;

import de.hybris.platform.servicelayer.event.events.AbstractEvent;


/**
 * The rule engine has swapped its rules module for a new version of it (or failed to, and keeps the old one).
 */
public class RuleEngineModuleSwapCompletedEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;

	private final String rulesModuleName;
	private final String previousRulesModuleVersion;
	private final String rulesModuleVersion;
	private final String failureReason;

	private RuleEngineModuleSwapCompletedEvent(final String rulesModuleName, final String previousRulesModuleVersion,
			final String rulesModuleVersion, final String failureReason)
	{
		this.rulesModuleName = rulesModuleName;
		this.previousRulesModuleVersion = previousRulesModuleVersion;
		this.rulesModuleVersion = rulesModuleVersion;
		this.failureReason = failureReason;
	}

	/**
	 * @return the event of a swap from the previous version of the module to the new one
	 */
	public static RuleEngineModuleSwapCompletedEvent ofSuccess(final String rulesModuleName,
			final String previousRulesModuleVersion, final String rulesModuleVersion)
	{
		return new RuleEngineModuleSwapCompletedEvent(rulesModuleName, previousRulesModuleVersion, rulesModuleVersion, null);
	}

	/**
	 * @return the event of a failed swap, the module staying at its version
	 */
	public static RuleEngineModuleSwapCompletedEvent ofFailure(final String rulesModuleName, final String rulesModuleVersion,
			final String failureReason)
	{
		return new RuleEngineModuleSwapCompletedEvent(rulesModuleName, rulesModuleVersion, rulesModuleVersion, failureReason);
	}

	public boolean isFailed()
	{
		return failureReason != null;
	}

	public String getRulesModuleName()
	{
		return rulesModuleName;
	}

	public String getPreviousRulesModuleVersion()
	{
		return previousRulesModuleVersion;
	}

	public String getRulesModuleVersion()
	{
		return rulesModuleVersion;
	}

	public String getFailureReason()
	{
		return failureReason;
	}
}
