/*
 * Stand-in for the availability export API of the order management client library com.calvitro.oms (not served by any
 * public registry).
 */
package com.calvitro.oms.export.api.ats;

import java.util.Date;


/**
 * The export of the products whose quantities available to sell changed.
 */
public interface ATSExportFacade
{
	/**
	 * Takes the products whose changes up to the time were imported off the export.
	 */
	void unmarkSkuForExport(Date latestChange);
}
