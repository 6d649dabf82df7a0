package de.hybris.platform.oblarix.jalo;

/**
 * The jalo item of the type Hyend2EndecaDimensionConfiguration.
 */
public class Hyend2EndecaDimensionConfiguration extends GeneratedHyend2EndecaDimensionConfiguration
{
	private static final long serialVersionUID = 1L;
}
