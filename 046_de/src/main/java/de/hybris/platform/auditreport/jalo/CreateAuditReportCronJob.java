package de.hybris.platform.auditreport.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;

/**
 * The jalo item of the type CreateAuditReportCronJob.
 */
public class CreateAuditReportCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
