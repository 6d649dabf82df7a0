/*
 * Seeds essential data for the extension. It creates number series for four BTG types, imports
 * report definitions from classpath ImpEx CSV files, and then compiles the stored Jasper report
 * media into separate compiled media. The import reads a common CSV first and then one chosen by
 * the database in use. Compilation runs last so its search can find media those imports may have
 * created. Any exception after the number series step stops the rest of the sequence and is only
 * logged.
 */
package de.hybris.platform.btgcockpit.jalo;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.btgcockpit.constants.BtgcockpitConstants;
import de.hybris.platform.cockpit.reports.jalo.CompiledJasperMedia;
import de.hybris.platform.core.Registry;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaManager;
import de.hybris.platform.jalo.numberseries.NumberSeriesManager;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.JspContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperCompileManager;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class BtgcockpitManager extends GeneratedBtgcockpitManager
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(BtgcockpitManager.class.getName());

	public static final BtgcockpitManager getInstance()
	{
		// Resolves the extension registered under the extension name in the current tenant and
		// casts it; the cast throws ClassCastException if another class is registered under that
		// name.
		final ExtensionManager em = Registry.getCurrentTenant().getJaloConnection().getExtensionManager();
		return (BtgcockpitManager) em.getExtension(BtgcockpitConstants.EXTENSIONNAME);
	}

	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// Each series is created on its own; createNumberSeries swallows the duplicate case, so
		// running this method again is tolerated.
		createNumberSeries(GeneratedBtgConstants.TC.BTGSEGMENT);
		createNumberSeries(GeneratedBtgConstants.TC.BTGRULE);
		createNumberSeries(GeneratedBtgConstants.TC.BTGASSIGNTOGROUPDEFINITION);
		createNumberSeries(GeneratedBtgConstants.TC.BTGOUTPUTACTIONDEFINITION);
		try
		{
			importCSVFromResources("/reports/common/reports.csv");

			String folder = null;
			// The first matching database check wins; if none match, folder stays null,
			// StringUtils.isNotEmpty rejects it, and only the common CSV is imported.
			if (Config.isMySQLUsed())
			{
				folder = "mysql";
			}
			else if (Config.isHSQLDBUsed())
			{
				folder = "hsqldb";
			}
			else if (Config.isOracleUsed())
			{
				folder = "oracle";
			}
			else if (Config.isSQLServerUsed())
			{
				folder = "sqlserver";
			}
			else if (Config.isHanaUsed())
			{
				folder = "hana";
			}
			else
			{
				LOG.warn("Report import: no reports specific to database were imported");
			}
			if (StringUtils.isNotEmpty(folder))
			{
				importCSVFromResources("/reports/" + folder + "/reports.csv");
			}
			compileAndStoreReports();
		}
		catch (final Exception e)
		{
			LOG.error("Error during Jasper Report files import " + e);
		}
	}

	private void compileAndStoreReports() throws JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
	{
		// Only these four codes are compiled; the widget factory links reports to media by the
		// same codes.
		final List<String> jasperMediaCodes = Arrays.asList("AuthAnonymReport", "SuccessRate", "RuleSuccessRate",
				"SegmSuccessOverTime");
		final SearchResult<CompiledJasperMedia> jasperMediaResult = FlexibleSearch.getInstance().search(
				"SELECT {PK} FROM {CompiledJasperMedia} WHERE {code} IN (?codes)",
				Collections.singletonMap("codes", jasperMediaCodes), CompiledJasperMedia.class);

		final List<CompiledJasperMedia> list = jasperMediaResult.getResult();
		for (final CompiledJasperMedia jasperMedia : list)
		{
			createCompiledCounterpart(jasperMedia);
		}
	}

	private void createCompiledCounterpart(final CompiledJasperMedia xmlReportModel)
			throws JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
	{
		// Any existing compiled media is removed first, so repeated runs replace compiled
		// counterparts rather than pile them up; for example, code SuccessRate yields a new media
		// named "SuccessRate (compiled)".
		if (xmlReportModel.getCompiledReport() != null)
		{
			xmlReportModel.getCompiledReport().remove();
		}
		final Media compiledReportMedia = MediaManager.getInstance().createMedia(xmlReportModel.getCode() + " (compiled)");
		try
		{
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The stored data is the report's XML source; the link to the compiled media is set
			// only after the compiled bytes have been written.
			JasperCompileManager.compileReportToStream(new ByteArrayInputStream(xmlReportModel.getData()), out);
			compiledReportMedia.setData(out.toByteArray());
			xmlReportModel.setCompiledReport(compiledReportMedia);
		}
		catch (final Throwable t)
		{
			// Throwable is caught so a failing report is logged with its code and title and the
			// loop in compileAndStoreReports moves on to the next one.
			LOG.error("Exception occurred while compiling report " + xmlReportModel.getCode() + " (" + xmlReportModel.getTitle()
					+ ")", t);
		}
	}

	private void createNumberSeries(final String name)
	{
		try
		{
			NumberSeriesManager.getInstance().createNumberSeries(name, "0", 1, 5);

			if (LOG.isDebugEnabled())
			{
				LOG.debug("created NumberSeries for " + name);
			}
		}
		catch (final JaloInvalidParameterException e)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("NumberSeries " + name + " is already created");
			}
		}
	}

	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// no project data
	}

	private void importCSVFromResources(final String csv)
	{
		importCSVFromResources(csv, "UTF-8", ';', '"', true);
	}

	private void importCSVFromResources(final String csv, final String encoding, final char fieldSeparator,
			final char quoteCharacter, final boolean codeExecution)
	{
		LOG.info("importing resource " + csv);
		// The leading slash in every path passed here makes the lookup start at the classpath
		// root; a missing resource is warned about and skipped without an exception.
		final InputStream input = BtgcockpitManager.class.getResourceAsStream(csv);
		if (input == null)
		{
			LOG.warn("Import resource '" + csv + "' not found!");
			return;
		}
		try
		{
			ImpExManager.getInstance().importData(input, encoding, fieldSeparator, quoteCharacter, codeExecution);
		}
		finally
		{
			IOUtils.closeQuietly(input);
		}
	}
}
