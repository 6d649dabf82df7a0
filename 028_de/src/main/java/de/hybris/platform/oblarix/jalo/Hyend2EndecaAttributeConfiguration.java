package de.hybris.platform.oblarix.jalo;

/**
 * The jalo item of the type Hyend2EndecaAttributeConfiguration.
 */
public class Hyend2EndecaAttributeConfiguration extends GeneratedHyend2EndecaAttributeConfiguration
{
	private static final long serialVersionUID = 1L;
}
