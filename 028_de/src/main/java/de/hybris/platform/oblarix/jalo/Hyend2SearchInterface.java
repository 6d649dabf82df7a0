package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.hyend2.jalo.GeneratedHyend2SearchInterface;

/**
 * The jalo item of the type Hyend2SearchInterface.
 */
public class Hyend2SearchInterface extends GeneratedHyend2SearchInterface
{
	private static final long serialVersionUID = 1L;
}
