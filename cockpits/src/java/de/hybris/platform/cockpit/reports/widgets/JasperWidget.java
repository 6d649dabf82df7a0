/*
 * Renders a report widget as HTML from its preferences. initialize first checks for a compiled
 * design, then takes the filled report from the shared cache or fills it and stores it, exports it
 * to HTML and appends it to the view. Filling maps each widget parameter by name to its value and
 * runs the compiled design over a connection of the current tenant's data source. The cache and
 * media service are set by injection before initialize is called. A failure while filling or
 * exporting is logged and the view shows a message label instead.
 */
package de.hybris.platform.cockpit.reports.widgets;

import de.hybris.platform.cockpit.model.WidgetParameterModel;
import de.hybris.platform.cockpit.reports.jasperreports.JasperReportsCache;
import de.hybris.platform.cockpit.reports.model.CompiledJasperMediaModel;
import de.hybris.platform.cockpit.reports.model.JasperWidgetPreferencesModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.media.MediaService;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.HtmlExporter;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleHtmlExporterConfiguration;
import net.sf.jasperreports.export.SimpleHtmlExporterOutput;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Html;
import org.zkoss.zul.Label;
import org.zkoss.zul.api.Div;


/**
 * Draws the Jasper report of widget preferences as HTML: the compiled design of the preferences' report, filled with
 * the preferences' parameters (name to value) over the platform's database, and kept in the report cache until the
 * preferences change or the cache is cleared. A report without a compiled design, or one that fails, draws a message.
 */
public class JasperWidget implements ReportWidget<JasperWidgetPreferencesModel>
{
	private static final Logger LOG = Logger.getLogger(JasperWidget.class);

	/**
	 * Keyed by the preferences' PK: preferences without a PK are never cached, so their report is
	 * filled on every call.
	 */
	private JasperReportsCache jasperReportsCache;
	private MediaService mediaService;

	@Override
	public void initialize(final JasperWidgetPreferencesModel configuration, final Div view)
	{
		final CompiledJasperMediaModel report = configuration.getReport();
		// A missing report or one without compiled bytes is not an error: the view shows a notice
		// and nothing is filled.
		if (report == null || report.getCompiledReport() == null)
		{
			view.appendChild(message("cockpit.reports.nocompiledreport"));
			return;
		}
		try
		{
			// A cached report skips the database query until the preferences are updated or the
			// cache is cleared.
			JasperPrint print = jasperReportsCache.get(configuration);
			if (print == null)
			{
				print = fill(report, configuration);
				// Stored only after a successful fill, so a failing report is filled again next
				// time.
				jasperReportsCache.put(configuration, print);
			}
			final HtmlExporter exporter = new HtmlExporter();
			exporter.setExporterInput(new SimpleExporterInput(print));
			final StringWriter html = new StringWriter();
			exporter.setExporterOutput(new SimpleHtmlExporterOutput(html));
			// a fragment of the page: no document head and body of its own
			final SimpleHtmlExporterConfiguration fragment = new SimpleHtmlExporterConfiguration();
			fragment.setHtmlHeader("");
			// Empty separator too, so the pages of a multi-page report follow each other inside
			// the widget's div.
			fragment.setBetweenPagesHtml("");
			fragment.setHtmlFooter("");
			exporter.setConfiguration(fragment);
			exporter.exportReport();
			final Html content = new Html(html.toString());
			content.setSclass("jasperReport");
			view.appendChild(content);
		}
		catch (final Exception e)
		{
			// The full exception goes to the log; the view gets only the generic message.
			LOG.error("report " + report.getCode() + " failed", e);
			view.appendChild(message("cockpit.reports.failed"));
		}
	}

	private JasperPrint fill(final CompiledJasperMediaModel report, final JasperWidgetPreferencesModel configuration)
			throws Exception
	{
		final Map<String, Object> parameters = new HashMap<String, Object>();
		for (final WidgetParameterModel parameter : configuration.getParameters())
		{
			// A duplicate parameter name keeps the value of the later parameter, as the map holds
			// one value per name.
			parameters.put(parameter.getName(), parameter.getValue());
		}
		// try-with-resources closes the connection after filling, also when filling fails.
		try (Connection connection = Registry.getCurrentTenant().getDataSource().getConnection())
		{
			// The compiled design is read from the media in full into memory before filling.
			return JasperFillManager.fillReport(new ByteArrayInputStream(mediaService.getDataFromMedia(report.getCompiledReport())),
					parameters, connection);
		}
	}

	private static Label message(final String key)
	{
		// The key is resolved through ZK's label resources for the current locale.
		final Label label = new Label(Labels.getLabel(key));
		label.setSclass("jasperReportMessage");
		return label;
	}

	@Required
	public void setJasperReportsCache(final JasperReportsCache jasperReportsCache)
	{
		this.jasperReportsCache = jasperReportsCache;
	}

	@Required
	public void setMediaService(final MediaService mediaService)
	{
		this.mediaService = mediaService;
	}
}
