package de.hybris.platform.ruleengineservices;

/**
 * A rule maintenance operation that the rule's state does not allow, or that the rule engine refused.
 */
public class RuleEngineServiceException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public RuleEngineServiceException(final String message)
	{
		super(message);
	}
}
