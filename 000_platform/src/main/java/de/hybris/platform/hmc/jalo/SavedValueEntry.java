package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type SavedValueEntry; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class SavedValueEntry extends GenericItem
{
	// no members of its own
}
