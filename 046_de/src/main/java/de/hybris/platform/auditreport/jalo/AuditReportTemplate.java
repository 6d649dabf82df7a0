package de.hybris.platform.auditreport.jalo;

import de.hybris.platform.commons.jalo.renderer.RendererTemplate;

/**
 * The jalo item of the type AuditReportTemplate.
 */
public class AuditReportTemplate extends RendererTemplate
{
	private static final long serialVersionUID = 1L;
}
