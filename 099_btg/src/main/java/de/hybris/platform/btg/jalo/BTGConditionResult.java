package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGConditionResult, the result of a condition for a user.
 */
public class BTGConditionResult extends GeneratedBTGConditionResult
{
	private static final long serialVersionUID = 1L;
}
