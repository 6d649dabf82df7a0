package de.hybris.platform.oblarix.jalo;

/**
 * The jalo item of the type Hyend2Range.
 */
public class Hyend2Range extends GeneratedHyend2Range
{
	private static final long serialVersionUID = 1L;
}
