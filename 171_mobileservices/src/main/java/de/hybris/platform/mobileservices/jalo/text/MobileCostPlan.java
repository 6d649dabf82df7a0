package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type MobileCostPlan.
 */
public class MobileCostPlan extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
