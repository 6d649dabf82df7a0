package de.hybris.platform.jalo.flexiblesearch;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type SavedQuery; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class SavedQuery extends GenericItem
{
	// no members of its own
}
