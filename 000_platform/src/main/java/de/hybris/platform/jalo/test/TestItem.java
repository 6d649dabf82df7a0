package de.hybris.platform.jalo.test;

import de.hybris.platform.jalo.c2l.LocalizableItem;

/**
 * The jalo item of the types TestItem and TestItemType2; its attributes are read and written by qualifier through
 * {@link de.hybris.platform.jalo.Item}.
 */
public class TestItem extends LocalizableItem
{
	// no members of its own
}
