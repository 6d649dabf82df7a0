package de.hybris.platform.auditreport.service;

import de.hybris.platform.audit.view.impl.ReportView;

import java.util.List;
import java.util.Map;

/**
 * The interface is used to convert the report data into a format more suited to rendering
 * 
 */
public interface ReportViewConverterStrategy
{
	/**
	 * Converts a list of audit report data into a list of audit conversion data
	 * 
	 * @param report
	 *           The audit report data to convert
	 * @param context
	 *           A map containing additional objects which may enrich/configure the conversion
	 * @return The list of audit conversion data
	 */
	List<ReportConversionData> convert(List<ReportView> report, Map<String, Object> context);
}
