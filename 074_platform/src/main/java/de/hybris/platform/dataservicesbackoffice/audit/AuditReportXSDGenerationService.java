package de.hybris.platform.dataservicesbackoffice.audit;

import javax.xml.bind.JAXBException;

/**
 * Turns a named audit report configuration into an XSD document returned as a string.
 */
public interface AuditReportXSDGenerationService
{
	/**
	 * Generate audit report XSD for the audit report configuration
	 *
	 * @param auditConfigName
	 * 		audit report configuration name
	 * @return audit report XSD
	 * @throws JAXBException
	 * 		throws exception if XSD generation fails
	 */
	String generate(String auditConfigName) throws JAXBException;
}
