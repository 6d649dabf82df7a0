package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGRule, a rule of a segment whose conditions must all be fulfilled.
 */
public class BTGRule extends GeneratedBTGRule
{
	private static final long serialVersionUID = 1L;
}
