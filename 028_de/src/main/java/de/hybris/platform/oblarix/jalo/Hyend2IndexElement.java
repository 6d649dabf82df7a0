package de.hybris.platform.oblarix.jalo;

/**
 * The jalo item of the type Hyend2IndexElement.
 */
public class Hyend2IndexElement extends GeneratedHyend2IndexElement
{
	private static final long serialVersionUID = 1L;
}
