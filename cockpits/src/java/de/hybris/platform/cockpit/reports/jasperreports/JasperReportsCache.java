package de.hybris.platform.cockpit.reports.jasperreports;

import de.hybris.platform.cockpit.model.WidgetPreferencesModel;
import de.hybris.platform.core.PK;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


/**
 * The filled Jasper reports of the cockpit's report widgets, by the PK of the widget preferences they were filled
 * with (bean <code>jasperReportCache</code>). Changed preferences drop their report, so that the widget fills it anew.
 * (The report widgets that fill it, 103's BtgJasperWidget on the portal widgets, are not in the build yet.)
 */
public class JasperReportsCache
{
	private final Map<PK, Object> reports = new ConcurrentHashMap<PK, Object>();

	/**
	 * Drops the report filled with the preferences.
	 */
	public void update(final WidgetPreferencesModel preferences)
	{
		if (preferences != null && preferences.getPk() != null)
		{
			reports.remove(preferences.getPk());
		}
	}

	/**
	 * Drops every report.
	 */
	public void invalidateAll()
	{
		reports.clear();
	}
}
