package de.hybris.platform.oblarix.jalo;

/**
 * The jalo item of the type Hyend2PrecedenceRule.
 */
public class Hyend2PrecedenceRule extends GeneratedHyend2PrecedenceRule
{
	private static final long serialVersionUID = 1L;
}
