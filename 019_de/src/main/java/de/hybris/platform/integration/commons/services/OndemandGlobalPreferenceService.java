package de.hybris.platform.integration.commons.services;

import java.util.Date;


/**
 * Keeps the on-demand preferences that apply to the whole system.
 */
public interface OndemandGlobalPreferenceService
{
	/**
	 * Records the time of the latest change of the quantities available to sell that was imported.
	 */
	void setLastLanmeRioPollingTime(Date time);
}
