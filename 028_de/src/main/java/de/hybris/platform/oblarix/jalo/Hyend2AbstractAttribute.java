package de.hybris.platform.oblarix.jalo;

/**
 * The jalo item of the type Hyend2AbstractAttribute.
 */
public class Hyend2AbstractAttribute extends GeneratedHyend2AbstractAttribute
{
	private static final long serialVersionUID = 1L;
}
