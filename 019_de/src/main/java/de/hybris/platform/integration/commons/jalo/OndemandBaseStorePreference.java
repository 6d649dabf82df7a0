package de.hybris.platform.integration.commons.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type OndemandBaseStorePreference.
 */
public class OndemandBaseStorePreference extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
