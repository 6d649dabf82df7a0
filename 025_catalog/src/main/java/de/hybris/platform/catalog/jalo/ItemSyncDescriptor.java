package de.hybris.platform.catalog.jalo;

import de.hybris.platform.cronjob.jalo.ChangeDescriptor;

/**
 * The jalo item of the type ItemSyncDescriptor.
 */
public class ItemSyncDescriptor extends ChangeDescriptor
{
	private static final long serialVersionUID = 1L;
}
