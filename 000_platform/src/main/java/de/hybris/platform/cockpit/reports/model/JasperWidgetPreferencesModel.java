/*
 * Adds a report attribute, a reference to a CompiledJasperMediaModel, to the widget preferences
 * model. A widget's title, owner and parameters come from the parent class, and its report comes
 * from this one.
 */
package de.hybris.platform.cockpit.reports.model;

import de.hybris.platform.cockpit.model.WidgetPreferencesModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type JasperWidgetPreferences.
 */
public class JasperWidgetPreferencesModel extends WidgetPreferencesModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "JasperWidgetPreferences";
	/**
	 * Qualifier of the report reference in the persistence context.
	 */
	public static final String REPORT = "report";

	public JasperWidgetPreferencesModel()
	{
		super();
	}

	public JasperWidgetPreferencesModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public CompiledJasperMediaModel getReport()
	{
		return getPersistenceContext().getPropertyValue(REPORT);
	}

	public void setReport(final CompiledJasperMediaModel value)
	{
		getPersistenceContext().setPropertyValue(REPORT, value);
	}
}
