/*
 * Deletes a customer's audit report data when the retention cleanup runs for that customer, by
 * passing the customer to the injected AuditReportDataService. The service has to be set through
 * the setter before cleanup is called.
 */
package de.hybris.platform.auditreport.retention.impl;

import de.hybris.platform.auditreport.service.AuditReportDataService;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.retention.hook.ItemCleanupHook;

import org.springframework.beans.factory.annotation.Required;

/**
 * This cleanup hook should be registered in {@link de.hybris.platform.retention.hook.ItemCleanupHooksProvider} to delete all data related with Audit module.
 */
public class AuditServicesCustomerCleanupHook implements ItemCleanupHook<CustomerModel>
{
	private AuditReportDataService auditReportDataService;

	@Override
	public void cleanupRelatedObjects(final CustomerModel customer)
	{
		// A null customer is skipped, so deleteReportsForItem is only ever called with a real
		// item.
		if (customer != null )
		{
			getAuditReportDataService().deleteReportsForItem(customer);
		}
	}

	protected AuditReportDataService getAuditReportDataService()
	{
		return auditReportDataService;
	}

	@Required
	public void setAuditReportDataService(final AuditReportDataService auditReportDataService)
	{
		this.auditReportDataService = auditReportDataService;
	}
}
