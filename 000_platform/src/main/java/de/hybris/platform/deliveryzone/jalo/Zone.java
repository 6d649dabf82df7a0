package de.hybris.platform.deliveryzone.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type Zone: a group of countries that deliveries cost the same to.
 */
public class Zone extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
