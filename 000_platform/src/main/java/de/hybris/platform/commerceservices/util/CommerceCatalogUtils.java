package de.hybris.platform.commerceservices.util;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.catalog.model.classification.ClassificationSystemVersionModel;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


/**
 * Sorts catalog versions by what their catalogs hold.
 */
public final class CommerceCatalogUtils
{
	private CommerceCatalogUtils()
	{
		// static use only
	}

	/**
	 * @return the versions of product catalogs among the catalog versions: those of neither a content catalog nor a
	 *         classification system
	 */
	public static List<CatalogVersionModel> findProductCatalogVersions(final Collection<CatalogVersionModel> catalogVersions)
	{
		final List<CatalogVersionModel> result = new ArrayList<>();
		for (final CatalogVersionModel catalogVersion : catalogVersions)
		{
			if (!(catalogVersion instanceof ClassificationSystemVersionModel)
					&& !(catalogVersion.getCatalog() instanceof ContentCatalogModel))
			{
				result.add(catalogVersion);
			}
		}
		return result;
	}
}
