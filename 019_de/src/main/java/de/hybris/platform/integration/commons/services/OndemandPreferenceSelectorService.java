package de.hybris.platform.integration.commons.services;

import de.hybris.platform.integration.commons.model.OndemandBaseStorePreferenceModel;


/**
 * Finds the on-demand preference that applies now.
 */
public interface OndemandPreferenceSelectorService
{
	/**
	 * @return the on-demand preference of the session's base store
	 */
	OndemandBaseStorePreferenceModel getCurrentOndemandPreference();
}
