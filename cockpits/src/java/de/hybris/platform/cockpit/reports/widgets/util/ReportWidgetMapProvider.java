package de.hybris.platform.cockpit.reports.widgets.util;

import de.hybris.platform.cockpit.model.WidgetPreferencesModel;
import de.hybris.platform.cockpit.reports.widgets.ReportWidget;
import de.hybris.platform.cockpit.reports.widgets.factory.ReportWidgetFactory;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.WidgetConfig;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;
import de.hybris.platform.cockpit.widgets.models.impl.AbstractWidgetModel;
import de.hybris.platform.cockpit.widgets.renderers.WidgetRenderer;
import de.hybris.platform.cockpit.widgets.util.WidgetMapProvider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * The widgets of a report dashboard: one for each preferences of its report widget factory (under the PK of the
 * preferences), drawn with a caption of their title by the report widget of their type (by type code).
 */
public class ReportWidgetMapProvider implements WidgetMapProvider
{
	private static final Logger LOG = Logger.getLogger(ReportWidgetMapProvider.class);

	private ReportWidgetFactory reportWidgetFactory;
	private Map<String, ReportWidget> reportWidgets = Collections.emptyMap();

	/**
	 * @return a widget configuration for each preferences whose type has a report widget, in the factory's order
	 */
	@Override
	public Map<String, WidgetConfig> getWidgetMap()
	{
		final Map<String, WidgetConfig> widgetMap = new LinkedHashMap<String, WidgetConfig>();
		for (final WidgetPreferencesModel preferences : reportWidgetFactory.getConfigurations())
		{
			final ReportWidget reportWidget = reportWidgets.get(preferences.getItemtype());
			if (reportWidget == null)
			{
				LOG.warn("no report widget draws the preferences of the type " + preferences.getItemtype());
			}
			else
			{
				widgetMap.put(preferences.getPk().toString(), new ReportWidgetConfig(preferences, reportWidget));
			}
		}
		return widgetMap;
	}

	public ReportWidgetFactory getReportWidgetFactory()
	{
		return reportWidgetFactory;
	}

	@Required
	public void setReportWidgetFactory(final ReportWidgetFactory reportWidgetFactory)
	{
		this.reportWidgetFactory = reportWidgetFactory;
	}

	/**
	 * @param reportWidgets
	 *           the report widgets by the type code of the preferences they draw
	 */
	@Required
	public void setReportWidgets(final Map<String, ReportWidget> reportWidgets)
	{
		this.reportWidgets = reportWidgets;
	}

	/**
	 * The configuration of the widget of one report: its title is the report's; its content is drawn by the report
	 * widget.
	 */
	private static class ReportWidgetConfig implements WidgetConfig, WidgetRenderer<Widget>
	{
		private final WidgetPreferencesModel preferences;
		private final ReportWidget reportWidget;
		private WidgetModel widgetModel;

		ReportWidgetConfig(final WidgetPreferencesModel preferences, final ReportWidget reportWidget)
		{
			this.preferences = preferences;
			this.reportWidget = reportWidget;
		}

		@Override
		public String getWidgetTitle()
		{
			return preferences.getTitle();
		}

		@Override
		public String getWidgetSclass()
		{
			return "reportWidget";
		}

		@Override
		public WidgetModel createWidgetModel()
		{
			widgetModel = new AbstractWidgetModel()
			{
				// the report widget reads its preferences
			};
			return widgetModel;
		}

		@Override
		public WidgetModel getWidgetModel()
		{
			return widgetModel;
		}

		@Override
		public WidgetRenderer getWidgetRenderer()
		{
			return this;
		}

		@Override
		public WidgetController getWidgetController()
		{
			return null;
		}

		@Override
		public HtmlBasedComponent createCaption(final Widget widget)
		{
			final Div caption = new Div();
			caption.setSclass("reportWidgetCaption");
			caption.appendChild(new Label(widget.getWidgetTitle() == null ? "" : widget.getWidgetTitle()));
			return caption;
		}

		@Override
		public HtmlBasedComponent createContent(final Widget widget)
		{
			final Div content = new Div();
			content.setSclass("reportWidgetContent");
			reportWidget.initialize(preferences, content);
			return content;
		}
	}
}
