package de.hybris.platform.cms2.servicelayer.daos;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.servicelayer.internal.dao.Dao;

import java.util.Collection;


/**
 * Finds content catalogs and asks whether a catalog version holds CMS items.
 */
public interface CMSContentCatalogDao extends Dao
{
	/**
	 * @param orderField
	 *           the qualifier of the ContentCatalog attribute to sort by
	 * @return every content catalog, sorted by the attribute
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if content catalogs have no such attribute
	 */
	Collection<ContentCatalogModel> findAllContentCatalogsOrderedBy(String orderField);

	/**
	 * @param typeCode
	 *           the item type: CMSItem, CMSRelation or one of their sub types
	 * @return whether the catalog version holds an item of the type
	 */
	boolean hasItemsOfType(String typeCode, CatalogVersionModel catalogVersion);
}
