package de.hybris.platform.order.jalo;

import de.hybris.platform.jalo.GenericItem;


/**
 * The jalo item of the catalog type AbstractOrderEntryProductInfo: what a configurator adds to an ordered product.
 */
public abstract class AbstractOrderEntryProductInfo extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
