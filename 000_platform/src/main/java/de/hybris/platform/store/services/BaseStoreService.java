package de.hybris.platform.store.services;

import de.hybris.platform.store.BaseStoreModel;


/**
 * The stores.
 */
public interface BaseStoreService
{
	/**
	 * @return the first store of the session's site, null if the session has no site or the site no store
	 */
	BaseStoreModel getCurrentBaseStore();
}
