package de.hybris.platform.oblarix.jalo;

/**
 * The jalo item of the type Hyend2Property.
 */
public class Hyend2Property extends GeneratedHyend2Property
{
	private static final long serialVersionUID = 1L;
}
