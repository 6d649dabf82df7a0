package de.hybris.platform.ordersplitting.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type Consignment.
 */
public class Consignment extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
