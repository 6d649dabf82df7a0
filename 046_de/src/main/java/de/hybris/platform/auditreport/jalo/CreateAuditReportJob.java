package de.hybris.platform.auditreport.jalo;

import de.hybris.platform.servicelayer.internal.jalo.ServicelayerJob;

/**
 * The jalo item of the type CreateAuditReportJob.
 */
public class CreateAuditReportJob extends ServicelayerJob
{
	private static final long serialVersionUID = 1L;
}
