package de.hybris.platform.jalo.order;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type AbstractOrderEntry; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class AbstractOrderEntry extends GenericItem
{
	// no members of its own
}
