package de.hybris.platform.oblarix.jalo;

/**
 * The jalo item of the type Hyend2CategoryDimension.
 */
public class Hyend2CategoryDimension extends GeneratedHyend2CategoryDimension
{
	private static final long serialVersionUID = 1L;
}
