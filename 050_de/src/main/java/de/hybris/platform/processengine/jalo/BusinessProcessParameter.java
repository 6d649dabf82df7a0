package de.hybris.platform.processengine.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type BusinessProcessParameter.
 */
public class BusinessProcessParameter extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
