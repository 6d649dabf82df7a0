package de.hybris.platform.auditreport.service;

/**
 * The parameters of an audit report that {@link AuditReportDataService#createReport(CreateAuditReportParams)} creates;
 * no caller in the tree creates a report yet, so it carries none.
 */
public class CreateAuditReportParams
{
	// no parameters are read by any caller
}
