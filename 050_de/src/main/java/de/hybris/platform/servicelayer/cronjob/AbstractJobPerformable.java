package de.hybris.platform.servicelayer.cronjob;

import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.session.SessionService;

/**
 * A job performable with the model, session and flexible search services at hand; it can always perform and can't be
 * stopped on request.
 *
 * @param <T>
 *           the type of cron job it performs
 */
public abstract class AbstractJobPerformable<T extends CronJobModel> implements JobPerformable<T>
{
	protected ModelService modelService;
	protected SessionService sessionService;
	protected FlexibleSearchService flexibleSearchService;

	@Override
	public abstract PerformResult perform(T cronJob);

	@Override
	public boolean isAbortable()
	{
		return false;
	}

	@Override
	public boolean isPerformable()
	{
		return true;
	}

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
