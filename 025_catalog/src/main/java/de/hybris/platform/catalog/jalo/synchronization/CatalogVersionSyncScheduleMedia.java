package de.hybris.platform.catalog.jalo.synchronization;

import de.hybris.platform.jalo.media.Media;

/**
 * The jalo item of the type CatalogVersionSyncScheduleMedia.
 */
public class CatalogVersionSyncScheduleMedia extends Media
{
	private static final long serialVersionUID = 1L;
}
