package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGExpression.
 */
public class BTGExpression extends BTGCondition
{
	private static final long serialVersionUID = 1L;
}
