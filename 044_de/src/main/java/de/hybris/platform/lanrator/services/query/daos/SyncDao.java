/*
 * Declares a typed lookup of one item model by a string id and another object.
 */
package de.hybris.platform.lanrator.services.query.daos;

import de.hybris.platform.core.model.ItemModel;

public interface SyncDao<M extends ItemModel> {

	M findById(String productId, Object item);
}
