package de.hybris.platform.auditreport.service;

import de.hybris.platform.auditreport.model.AuditReportDataModel;
import de.hybris.platform.core.model.ItemModel;

/**
 * Interface of the AuditReportDataService.
 */
public interface AuditReportDataService
{
	/**
	 * Returns the created report. The customer cleanup hook uses only deleteReportsForItem.
	 */
	AuditReportDataModel createReport(CreateAuditReportParams params);

	/**
	 * Removes all data related with Audit feature.
	 *
	 * @param item Item to remove report data.
	 */
	void deleteReportsForItem(ItemModel item);
}
