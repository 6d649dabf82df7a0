/*
 * Passes a segment uid from the dashboard model down to the BTG report widget factory, reached
 * through its widget map provider.
 */
package de.hybris.platform.btgcockpit.reports;

import de.hybris.platform.cockpit.reports.widgets.util.ReportWidgetMapProvider;
import de.hybris.platform.cockpit.widgets.browsers.WidgetDashboardBrowserModel;

public class BtgWidgetDashboardBrowserModel extends WidgetDashboardBrowserModel
{
	/**
	 * The casts require exactly these provider and factory types; call this before the factory
	 * loads its configurations.
	 */
	public void setSegmentUid(final String segmentUid)
	{
		((BtgReportWidgetFactoryImpl) ((ReportWidgetMapProvider) this.getWidgetMapProvider()).getReportWidgetFactory())
				.setSegmentUid(segmentUid);
	}
}
