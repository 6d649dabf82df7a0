package de.hybris.platform.cms2.servicelayer.daos;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.internal.dao.Dao;

import java.util.Collection;


/**
 * Finds CMS pages.
 */
public interface CMSPageDao extends Dao
{
	/**
	 * @param composedType
	 *           the page type; pages of its sub types count too
	 * @param catalogVersions
	 *           the catalog versions that the pages belong to
	 * @param defaultPagesOnly
	 *           whether only the pages marked as default page are asked for
	 * @return the pages found, ordered by uid; an empty collection if there are none or no catalog versions are given
	 */
	Collection<AbstractPageModel> findPagesByType(ComposedTypeModel composedType,
			Collection<CatalogVersionModel> catalogVersions, boolean defaultPagesOnly);
}
