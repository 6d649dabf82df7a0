package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGRuleResult, the result of a rule for a user.
 */
public class BTGRuleResult extends BTGAbstractResult
{
	private static final long serialVersionUID = 1L;
}
