package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.catalog.jalo.CatalogVersion;

/**
 * The jalo item of the type ClassificationSystemVersion.
 */
public class ClassificationSystemVersion extends CatalogVersion
{
	private static final long serialVersionUID = 1L;
}
