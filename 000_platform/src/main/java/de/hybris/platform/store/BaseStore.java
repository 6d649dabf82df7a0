package de.hybris.platform.store;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type BaseStore.
 */
public class BaseStore extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
