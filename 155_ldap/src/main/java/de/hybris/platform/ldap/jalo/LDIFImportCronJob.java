package de.hybris.platform.ldap.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;

/**
 * The jalo item of the type LDIFImportCronJob.
 */
public class LDIFImportCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
