package de.hybris.platform.promotionengineservices.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type ExcludedCatForRule.
 */
public class ExcludedCatForRule extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
