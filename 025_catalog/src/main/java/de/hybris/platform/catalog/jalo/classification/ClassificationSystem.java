package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogVersion;

/**
 * The jalo item of the type ClassificationSystem.
 */
public class ClassificationSystem extends Catalog
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the version of this system of the name, null if it has none
	 */
	public ClassificationSystemVersion getSystemVersion(final String version)
	{
		for (final CatalogVersion candidate : getCatalogVersions())
		{
			if (candidate instanceof ClassificationSystemVersion && version.equals(candidate.getVersion()))
			{
				return (ClassificationSystemVersion) candidate;
			}
		}
		return null;
	}
}
