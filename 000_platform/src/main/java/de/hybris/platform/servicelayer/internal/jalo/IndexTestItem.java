package de.hybris.platform.servicelayer.internal.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type IndexTestItem; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class IndexTestItem extends GenericItem
{
	// no members of its own
}
