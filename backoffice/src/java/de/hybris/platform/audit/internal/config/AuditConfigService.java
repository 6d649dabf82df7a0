package de.hybris.platform.audit.internal.config;

import java.util.List;


/**
 * The audit report configurations: which types and attributes a report of personal data covers.
 */
public interface AuditConfigService
{
	/**
	 * @throws IllegalArgumentException
	 *            if there is no configuration of the name
	 */
	AuditReportConfig getConfigForName(String name);

	/**
	 * @return the names of all configurations
	 */
	List<String> getConfigNames();
}
