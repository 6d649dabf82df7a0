package de.hybris.platform.util;

import de.hybris.platform.jalo.Item;

/**
 * The jalo item of the types RelationTypeUsageView and CustomerOrderOverview; its attributes are read and written
 * by qualifier through {@link de.hybris.platform.jalo.Item}.
 */
public class ViewResultItem extends Item
{
	// no members of its own
}
