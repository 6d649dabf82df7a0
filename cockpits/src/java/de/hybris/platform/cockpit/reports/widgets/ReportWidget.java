package de.hybris.platform.cockpit.reports.widgets;

import de.hybris.platform.cockpit.model.WidgetPreferencesModel;

import org.zkoss.zul.api.Div;


/**
 * Draws a report of the cockpit's report widgets, as its preferences describe it.
 */
public interface ReportWidget<T extends WidgetPreferencesModel>
{
	/**
	 * Draws the report of the preferences into the view.
	 */
	void initialize(T configuration, Div view);
}
