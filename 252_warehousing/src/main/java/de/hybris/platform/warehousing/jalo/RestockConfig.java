package de.hybris.platform.warehousing.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type RestockConfig.
 */
public class RestockConfig extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
