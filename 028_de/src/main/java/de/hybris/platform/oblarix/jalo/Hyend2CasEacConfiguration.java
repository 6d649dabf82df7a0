package de.hybris.platform.oblarix.jalo;

/**
 * The jalo item of the type Hyend2CasEacConfiguration.
 */
public class Hyend2CasEacConfiguration extends GeneratedHyend2CasEacConfiguration
{
	private static final long serialVersionUID = 1L;
}
