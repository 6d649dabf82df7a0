package de.hybris.platform.auditreport.service;

/**
 * The data of an audit report in the form that its rendering takes, which a {@link ReportViewConverterStrategy}
 * converts the report's views into.
 */
public class ReportConversionData
{
	// no member of it is used yet
}
