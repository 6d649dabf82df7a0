package de.hybris.platform.cockpit.reports.widgets.factory;

import de.hybris.platform.cockpit.model.WidgetPreferencesModel;

import java.util.Collection;


/**
 * Supplies the preferences of the report widgets that a dashboard shows.
 */
public interface ReportWidgetFactory
{
	Collection<WidgetPreferencesModel> getConfigurations();
}
