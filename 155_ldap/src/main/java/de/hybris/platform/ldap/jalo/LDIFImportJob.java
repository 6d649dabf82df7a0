package de.hybris.platform.ldap.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.jalo.AbortCronJobException;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.ldap.jobs.impl.DefaultLDIFImportStrategy;
import de.hybris.platform.ldap.model.LDIFImportCronJobModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.io.IOException;

import javax.naming.NamingException;


/**
 * The jalo item of the type LDIFImportJob: imports an {@link LDIFImportCronJob}'s LDIF file, or the entries of its
 * directory query, through the LDIF import strategy (bean <code>ldifImportStrategy</code>).
 */
public class LDIFImportJob extends Job
{
	private static final long serialVersionUID = 1L;

	@Override
	protected CronJob.CronJobResult performCronJob(final CronJob cronJob) throws AbortCronJobException
	{
		try
		{
			importEntries((LDIFImportCronJob) cronJob);
			return cronJob.getFinishedResult(true);
		}
		catch (final IOException | NamingException | RuntimeException e)
		{
			cronJob.appendLogText("LDIF import failed: " + e.getMessage());
			return cronJob.getFinishedResult(false);
		}
	}

	/**
	 * Imports the entries that the cron job names, keeping the ImpEx script made of them as its destination media.
	 */
	protected void importEntries(final LDIFImportCronJob cronJob) throws IOException, NamingException
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final LDIFImportCronJobModel model = (LDIFImportCronJobModel) modelService.toModelLayer(cronJob);
		Registry.getApplicationContext().getBean("ldifImportStrategy", DefaultLDIFImportStrategy.class).importLDIF(model);
	}
}
