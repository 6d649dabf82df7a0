/*
 * Connects the jalo cron job machinery to the service layer. The job's springId attribute names a
 * JobPerformable bean in the application context, and that bean both decides whether the job may
 * perform and does the work on the cron job's model. The bean's PerformResult is turned back into
 * the jalo enumeration values of the cron job's result and status.
 */
package de.hybris.platform.servicelayer.internal.jalo;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.servicelayer.cronjob.JobPerformable;
import de.hybris.platform.servicelayer.cronjob.PerformResult;
import de.hybris.platform.servicelayer.model.ModelService;

/**
 * The jalo item of the type ServicelayerJob: performs its cron jobs by the {@link JobPerformable} bean that its springId
 * names, with the cron job's model.
 */
public class ServicelayerJob extends Job
{
	private static final long serialVersionUID = 1L;

	public static final String SPRING_ID = "springId";

	public String getSpringId()
	{
		try
		{
			return (String) getAttribute(SPRING_ID);
		}
		catch (final JaloBusinessException e)
		{
			// The checked jalo error becomes an unchecked one that carries the job's pk.
			throw new JaloSystemException(e, "cannot read the spring ID of job " + getPK(), 0);
		}
	}

	/**
	 * @return whether the cron job isn't running and the job's performable can perform now
	 */
	@Override
	public boolean isPerformable(final CronJob cronJob, final int nodeID)
	{
		// Both checks must pass, and the bean is looked up anew on each call.
		return super.isPerformable(cronJob, nodeID)
				&& Registry.getApplicationContext().getBean(getSpringId(), JobPerformable.class).isPerformable();
	}

	@Override
	protected CronJob.CronJobResult performCronJob(final CronJob cronJob)
	{
		final JobPerformable<CronJobModel> performable = Registry.getApplicationContext().getBean(getSpringId(),
				JobPerformable.class);
		if (!performable.isPerformable())
		{
			// A performable that refuses at run time makes the run fail with an exception instead
			// of returning a result.
			throw new JaloSystemException("job performable " + getSpringId() + " can't perform now", 0);
		}
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final CronJobModel model = modelService.get(cronJob);
		// Refreshing gives the performable the values stored for the cron job, not ones cached in
		// the model.
		modelService.refresh(model);
		final PerformResult result = performable.perform(model);
		// A null PerformResult gives a null jalo result.
		return result == null ? null : new CronJob.CronJobResult(toJalo(result.getResult()), toJalo(result.getStatus()));
	}

	private static de.hybris.platform.jalo.enumeration.EnumerationValue toJalo(final HybrisEnumValue value)
	{
		// Maps a service layer enum value to the jalo enumeration value with the same type and
		// code; null stays null.
		return value == null ? null : EnumerationManager.getInstance().getEnumerationValue(value.getType(), value.getCode());
	}
}
