package de.hybris.platform.catalog.jalo;

import de.hybris.platform.jalo.media.Media;

/**
 * The jalo item of the type CatalogUnawareMedia.
 */
public class CatalogUnawareMedia extends Media
{
	private static final long serialVersionUID = 1L;
}
