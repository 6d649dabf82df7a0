package de.hybris.platform.oblarix.jalo;

/**
 * The jalo item of the type Hyend2IndexSchema.
 */
public class Hyend2IndexSchema extends Hyend2AbstractItem
{
	private static final long serialVersionUID = 1L;
}
