package de.hybris.platform.auditreport.jalo;

import de.hybris.platform.catalog.jalo.CatalogUnawareMedia;

/**
 * The jalo item of the type AuditReportData.
 */
public class AuditReportData extends CatalogUnawareMedia
{
	private static final long serialVersionUID = 1L;
}
