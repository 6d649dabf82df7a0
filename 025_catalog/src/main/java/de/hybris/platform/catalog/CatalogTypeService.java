package de.hybris.platform.catalog;

import de.hybris.platform.core.model.ItemModel;


/**
 * Tells which items belong to a catalog version: those whose type is a catalog item type.
 */
public interface CatalogTypeService
{
	/**
	 * @return whether the item's type is a catalog item type (its items are kept per catalog version and synchronized
	 *         between versions)
	 */
	boolean isCatalogVersionAwareModel(ItemModel model);
}
