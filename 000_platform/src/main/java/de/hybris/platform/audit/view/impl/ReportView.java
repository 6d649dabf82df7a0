package de.hybris.platform.audit.view.impl;

/**
 * One view of an audited item in an audit report, as the report's data that a
 * {@link de.hybris.platform.auditreport.service.ReportViewConverterStrategy} converts for rendering.
 */
public class ReportView
{
	// no member of it is used yet
}
