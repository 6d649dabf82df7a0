package de.hybris.platform.entitlementservices.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type Entitlement.
 */
public class Entitlement extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
