/*
 * Runs LDIF import cron jobs by handing each cron job to the Spring bean ldifImportStrategy. Any
 * exception the import throws becomes an ERROR result with status ABORTED instead of reaching the
 * caller, and a successful import finishes with SUCCESS.
 */
package de.hybris.platform.ldap.jobs;

import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.ldap.jobs.impl.DefaultLDIFImportStrategy;
import de.hybris.platform.ldap.model.LDIFImportCronJobModel;
import de.hybris.platform.servicelayer.cronjob.AbstractJobPerformable;
import de.hybris.platform.servicelayer.cronjob.PerformResult;

import org.apache.log4j.Logger;


/**
 * The job of LDIF import cron jobs: runs the import strategy (bean <code>ldifImportStrategy</code>) on the cron job.
 */
public class LDIFImportJobPerformable extends AbstractJobPerformable<LDIFImportCronJobModel>
{
	/**
	 * Import failures are logged here with the cron job's code, because perform does not pass the
	 * exception on.
	 */
	private static final Logger LOG = Logger.getLogger(LDIFImportJobPerformable.class);

	@Override
	public PerformResult perform(final LDIFImportCronJobModel cronJob)
	{
		try
		{
			// The strategy is looked up on every run rather than held in a field; it reads the
			// cron job's media or queries the directory, then imports the resulting script.
			lookupLDIFImportStrategy().importLDIF(cronJob);
			return new PerformResult(CronJobResult.SUCCESS, CronJobStatus.FINISHED);
		}
		catch (final Exception e)
		{
			// Catching Exception covers the IOException and NamingException that importLDIF
			// declares as well as runtime failures.
			LOG.error("LDIF import " + cronJob.getCode() + " failed", e);
			return new PerformResult(CronJobResult.ERROR, CronJobStatus.ABORTED);
		}
	}

	/**
	 * A subclass can override this to supply another strategy. getBean with a required type fails
	 * if the bean is not a DefaultLDIFImportStrategy.
	 */
	protected DefaultLDIFImportStrategy lookupLDIFImportStrategy()
	{
		return Registry.getApplicationContext().getBean("ldifImportStrategy", DefaultLDIFImportStrategy.class);
	}
}
