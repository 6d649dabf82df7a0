package de.hybris.platform.cms2.jalo.contents;

import de.hybris.platform.catalog.jalo.Catalog;

/**
 * The jalo item of the type ContentCatalog.
 */
public class ContentCatalog extends Catalog
{
	private static final long serialVersionUID = 1L;
}
