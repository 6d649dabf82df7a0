package de.hybris.platform.oblarix.jalo;

/**
 * The jalo item of the type Hyend2Dimension.
 */
public class Hyend2Dimension extends GeneratedHyend2Dimension
{
	private static final long serialVersionUID = 1L;
}
