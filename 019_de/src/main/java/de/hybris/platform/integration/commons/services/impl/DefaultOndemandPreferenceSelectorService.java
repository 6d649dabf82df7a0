/*
 * Picks the on-demand preference of the session's base store, failing fast when there is no store
 * or the store has no preference.
 */
package de.hybris.platform.integration.commons.services.impl;

import de.hybris.platform.integration.commons.model.OndemandBaseStorePreferenceModel;
import de.hybris.platform.integration.commons.services.OndemandPreferenceSelectorService;
import de.hybris.platform.store.BaseStoreModel;
import de.hybris.platform.store.services.BaseStoreService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;


/**
 * Takes the first on-demand preference of the session's base store.
 */
public class DefaultOndemandPreferenceSelectorService implements OndemandPreferenceSelectorService
{
	private BaseStoreService baseStoreService;

	/**
	 * @throws IllegalArgumentException
	 *            if the session has no base store, or the store has no on-demand preference
	 */
	@Override
	public OndemandBaseStorePreferenceModel getCurrentOndemandPreference()
	{
		final BaseStoreModel baseStore = getBaseStoreService().getCurrentBaseStore();
		Assert.notNull(baseStore, "BaseStore can not be null");
		final Collection<OndemandBaseStorePreferenceModel> preferences = baseStore.getOndemandBaseStorePreferences();
		Assert.notEmpty(preferences, String.format("No on-demand preferences exist for base store %s", baseStore.getUid()));
		// With several preferences, the one returned depends on the iteration order of the store's
		// collection.
		return preferences.iterator().next();
	}

	protected BaseStoreService getBaseStoreService()
	{
		return baseStoreService;
	}

	@Required
	public void setBaseStoreService(final BaseStoreService baseStoreService)
	{
		this.baseStoreService = baseStoreService;
	}
}
