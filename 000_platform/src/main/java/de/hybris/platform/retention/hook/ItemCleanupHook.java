package de.hybris.platform.retention.hook;

import de.hybris.platform.core.model.ItemModel;


/**
 * Removes what an extension keeps about an item that is cleaned up (a customer, say), before the item itself goes.
 */
public interface ItemCleanupHook<T extends ItemModel>
{
	/**
	 * Removes the objects of the hook's extension that belong to the item.
	 */
	void cleanupRelatedObjects(T item);
}
