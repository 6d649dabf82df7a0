package de.hybris.platform.cockpit.reports.jasperreports;

import de.hybris.platform.cockpit.model.WidgetPreferencesModel;
import de.hybris.platform.core.PK;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.jasperreports.engine.JasperPrint;


/**
 * The filled Jasper reports of the cockpit's report widgets, by the PK of the widget preferences they were filled
 * with (bean <code>jasperReportCache</code>). Changed preferences drop their report, so that the widget fills it anew.
 */
public class JasperReportsCache
{
	private final Map<PK, JasperPrint> reports = new ConcurrentHashMap<PK, JasperPrint>();

	/**
	 * @return the report filled with the preferences, null if there is none
	 */
	public JasperPrint get(final WidgetPreferencesModel preferences)
	{
		return preferences.getPk() == null ? null : reports.get(preferences.getPk());
	}

	/**
	 * Keeps the report filled with the (saved) preferences.
	 */
	public void put(final WidgetPreferencesModel preferences, final JasperPrint report)
	{
		if (preferences.getPk() != null)
		{
			reports.put(preferences.getPk(), report);
		}
	}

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
