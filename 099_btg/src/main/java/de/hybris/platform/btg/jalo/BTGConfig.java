package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGConfig, the single configuration of the rule types and their operands.
 */
public class BTGConfig extends GeneratedBTGConfig
{
	private static final long serialVersionUID = 1L;
}
