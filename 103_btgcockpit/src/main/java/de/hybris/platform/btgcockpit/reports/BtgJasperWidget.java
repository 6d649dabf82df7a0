/*
 * Adapts the BTG widget preferences to the report widget interface by forwarding initialize, with
 * configuration and view unchanged, to an injected JasperWidget.
 */
package de.hybris.platform.btgcockpit.reports;

import de.hybris.platform.btg.model.BtgJasperWidgetPreferencesModel;
import de.hybris.platform.cockpit.reports.widgets.JasperWidget;
import de.hybris.platform.cockpit.reports.widgets.ReportWidget;

import org.zkoss.zul.api.Div;

public class BtgJasperWidget implements ReportWidget<BtgJasperWidgetPreferencesModel>
{
	/**
	 * Must be set through setJasperWidget before initialize, which otherwise throws
	 * NullPointerException.
	 */
	private JasperWidget jasperWidget;

	public void setJasperWidget(final JasperWidget jasperWidget)
	{
		this.jasperWidget = jasperWidget;
	}

	@Override
	public void initialize(final BtgJasperWidgetPreferencesModel configuration, final Div view)
	{
		jasperWidget.initialize(configuration, view);
	}

}
