package de.hybris.platform.commerceservices.jalo.storelocator;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type StoreLocatorFeature.
 */
public class StoreLocatorFeature extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
