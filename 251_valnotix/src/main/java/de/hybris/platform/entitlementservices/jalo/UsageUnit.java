package de.hybris.platform.entitlementservices.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type UsageUnit.
 */
public class UsageUnit extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
