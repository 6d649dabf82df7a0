package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGCondition, the base of the conditions of a rule.
 */
public class BTGCondition extends GeneratedBTGCondition
{
	private static final long serialVersionUID = 1L;
}
