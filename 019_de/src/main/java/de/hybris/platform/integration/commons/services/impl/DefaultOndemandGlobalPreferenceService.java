/*
 * Stores global on-demand settings in a single OndemandGlobalPreference item. Each setter reads
 * the item through getGlobalPreference, changes it and saves it; when there is no item yet, the
 * first save creates it, and from then on later calls find it.
 */
package de.hybris.platform.integration.commons.services.impl;

import de.hybris.platform.integration.commons.model.OndemandGlobalPreferenceModel;
import de.hybris.platform.integration.commons.services.OndemandGlobalPreferenceService;
import de.hybris.platform.servicelayer.internal.dao.GenericDao;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Keeps the global preferences in the one OndemandGlobalPreference item, which it creates when there is none.
 */
public class DefaultOndemandGlobalPreferenceService implements OndemandGlobalPreferenceService
{
	private GenericDao<OndemandGlobalPreferenceModel> ondemandGlobalPreferenceDao;
	private ModelService modelService;

	@Override
	public void setLastLanmeRioPollingTime(final Date time)
	{
		final OndemandGlobalPreferenceModel preference = getGlobalPreference();
		preference.setLastLanmeRioPollingTime(time);
		// Saving persists a newly created model as well as changes to an existing one.
		getModelService().save(preference);
	}

	protected OndemandGlobalPreferenceModel getGlobalPreference()
	{
		final List<OndemandGlobalPreferenceModel> preferences = getOndemandGlobalPreferenceDao().find(Collections.<String, Object> emptyMap());
		// With no stored item, this returns a new, still unsaved model; with several, it takes the
		// first that the DAO returns, so the others are never updated.
		return preferences.isEmpty() ? getModelService().create(OndemandGlobalPreferenceModel.class) : preferences.get(0);
	}

	protected GenericDao<OndemandGlobalPreferenceModel> getOndemandGlobalPreferenceDao()
	{
		return ondemandGlobalPreferenceDao;
	}

	@Required
	public void setOndemandGlobalPreferenceDao(final GenericDao<OndemandGlobalPreferenceModel> ondemandGlobalPreferenceDao)
	{
		this.ondemandGlobalPreferenceDao = ondemandGlobalPreferenceDao;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
